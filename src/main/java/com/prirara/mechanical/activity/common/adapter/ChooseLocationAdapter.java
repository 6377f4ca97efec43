/*
 * Shows a list of PoiItem search results, one row per item, using the choose_location_item row
 * layout given to the base adapter's constructor.
 */
package com.prirara.mechanical.activity.common.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;

public class ChooseLocationAdapter extends BaseAdapter<PoiItem, BaseViewHolder> {
    public ChooseLocationAdapter() {
        super(R.layout.choose_location_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // Each row shows the item's title in tv_title and its snippet in tv_address; chaining
        // works because setText returns a holder.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_address, item.getSnippet());
    }
}
