/*
 * Binds string items to the main message row layout, but convert sets nothing, so rows show the
 * bare layout; the class is marked deprecated.
 */
package com.prirara.mechanical.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;

import java.util.List;

@Deprecated
public class MainMessageAdapter extends BaseAdapter<String, BaseViewHolder> {
    public MainMessageAdapter(List<String> data) {
        super(R.layout.main_message_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
