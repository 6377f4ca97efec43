/*
 * Shows PoiItem search results from the AMap services library, one row per result with its title
 * and snippet; the list starts empty and is filled later.
 */
package com.prirara.mechanical.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;

public class ChoseLocationSearchAdapter extends BaseAdapter<PoiItem, BaseViewHolder> {

    public ChoseLocationSearchAdapter() {
        super(R.layout.chose_location_item_view, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.mTitle, item.getTitle())
                .setText(R.id.mAddress, item.getSnippet());
    }
}
