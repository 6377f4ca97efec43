/*
 * Binds one city cell in the hot-province grid. It shows the name, shows the location marker only
 * on the first cell when the holder map carries "near" as true, and passes taps with the CityBean
 * to the ProvinceHotClickListener.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.machanical.libcommon.bean.CityBean;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.listener.ProvinceHotClickListener;

import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.address_item_hot_provices_grid)
public class HotProvinceHolder extends BaseHolder<ProvinceHotClickListener> {
    @ViewById
    TextView content;
    @ViewById
    ImageView marker;
    @ViewById
    ConstraintLayout mItemLay;

    @Override
    protected void setData(Context context, Object o, Map map, int position, int positionType) {
        super.setData(context, o, map, position, positionType);
        CityBean cityBean = (CityBean) o;
        content.setText(cityBean.getName());
        boolean near = false;
        // A missing "near" key counts as false; a present value is unboxed as a boolean.
        if (map.containsKey("near")) {
            near = (boolean) map.get("near");
        }
        // Every other cell, and every cell when "near" is false, hides the marker explicitly, so a
        // recycled cell is reset.
        if (near && position == 0) {
            marker.setVisibility(View.VISIBLE);
        } else {
            marker.setVisibility(View.GONE);
        }
        mItemLay.setTag(R.id.mItemLay, cityBean);
        mItemLay.setOnClickListener(view -> {
            // Taps are ignored while no listener is attached.
            if (listener != null) {
                listener.onItemCLick((CityBean) view.getTag(R.id.mItemLay));
            }
        });
    }
}
