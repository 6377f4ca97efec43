/*
 * Binds one equipment type row. The item's isSelect flag drives both the CheckedTextView state and
 * the check icon's visibility, so the two stay in step on every bind.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.MerchantTypeChildBean;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 选择器械名称
 */
@Layout(R.layout.chose_mechanical_name_item_view)
public class ChoseMechanicalNameHolder extends BaseHolder {

    @ViewById
    CheckedTextView mTypeName;

    @ViewById
    ImageView mCheckImage;

    @Override
    protected void setData(Context context, Object data) {
        super.setData(context, data);

        MerchantTypeChildBean bean = (MerchantTypeChildBean) data;

        mTypeName.setText(bean.getName());
        mTypeName.setChecked(bean.isSelect());
        // GONE rather than INVISIBLE, so an unselected row gives up the icon's space.
        mCheckImage.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
    }
}
