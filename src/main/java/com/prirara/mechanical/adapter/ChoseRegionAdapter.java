/*
 * Simple list adapter that shows each RegionBean's name in one row. It is built without data, so
 * rows appear only once the caller supplies regions.
 */
package com.prirara.mechanical.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.RegionBean;

public class ChoseRegionAdapter extends BaseAdapter<RegionBean, BaseViewHolder> {

    public ChoseRegionAdapter() {
        super(R.layout.chose_region_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean item) {
        helper.setText(R.id.name, item.getName());
    }

}
