/*
 * Binds a filter drop-down row. The bean's select flag sets the checked state of the name and
 * shows or hides the check image.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import cn.renravex.machanical.libcommon.bean.FilterDropDownBaseBean;

import com.prirara.mechanical.R;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.filter_drop_down_item_view)
public class FilterDropDownHolder extends BaseHolder {
    @ViewById
    CheckedTextView mChoseName;
    @ViewById
    ImageView mChoseImage;

    @Override
    protected void setData(Context context, Object o) {
        super.setData(context, o);
        FilterDropDownBaseBean baseBean = (FilterDropDownBaseBean) o;
        mChoseName.setChecked(baseBean.isSelect());
        mChoseImage.setVisibility(baseBean.isSelect() ? View.VISIBLE : View.GONE);
        // The label is the object's toString() output, so the bean's own toString decides what
        // text appears.
        mChoseName.setText(o.toString());
    }
}
