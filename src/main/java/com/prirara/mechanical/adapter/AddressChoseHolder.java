/*
 * Binds one city row in an address picker, showing the city name and, when checking is enabled,
 * its selected state. setData reads an optional hasCheck flag from the shared map passed to every
 * holder. When the flag is true, the check box and the marker follow the city's isSelect.
 * Otherwise the row is always shown unchecked and without a marker.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import cn.renravex.machanical.libcommon.bean.CityBean;

import com.prirara.mechanical.R;

import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.address_item_city)
public class AddressChoseHolder extends BaseHolder {

    @ViewById
    CheckedTextView city;
    @ViewById
    ImageView select_marker;

    @Override
    protected void setData(Context context, Object childData, Map map, int childPosition, int childCount) {
        super.setData(context, childData, map, childPosition, childCount);

        boolean hasCheck = false;
        // hasCheck defaults to false when the key is absent. When present, its value must be a
        // Boolean.
        if (map.containsKey("hasCheck")) {
            hasCheck = (boolean) map.get("hasCheck");
        }

        // childData must be a CityBean, or the cast throws.
        CityBean cityBean = (CityBean) childData;
        city.setText(cityBean.getName());

        if (hasCheck) {
            city.setChecked(cityBean.isSelect());
            select_marker.setVisibility(cityBean.isSelect() ? View.VISIBLE : View.GONE);
        } else {
            // With checking disabled, both views are set explicitly, so a selected city still
            // shows as unchecked.
            city.setChecked(false);
            select_marker.setVisibility(View.GONE);
        }
    }
}
