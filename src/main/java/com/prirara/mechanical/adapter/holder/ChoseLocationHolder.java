/*
 * Binds an AMap PoiItem to a two-line row: the POI title above its snippet, which is shown as the
 * address text.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.prirara.mechanical.R;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * （已废弃）
 * 选择定位适配器
 */
@Deprecated
@Layout(R.layout.chose_location_item_view)
public class ChoseLocationHolder extends BaseHolder {

    @ViewById
    TextView mTitle;
    
    @ViewById
    TextView mAddress;

    @Override
    protected void setData(Context context, Object data) {
        super.setData(context, data);

        // The data must be a PoiItem, or this cast throws.
        PoiItem tip = (PoiItem) data;
        mTitle.setText(tip.getTitle());
        mAddress.setText(tip.getSnippet());
    }
}
