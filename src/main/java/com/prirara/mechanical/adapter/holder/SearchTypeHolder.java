/*
 * Binds one search business option to a checkable text row, showing its name and checking it when
 * isSelect() is true. The checked state comes only from the bean, so a toggle must update the bean
 * and bind the row again.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.widget.CheckedTextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.SearchBusinessItem;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.search_type_drop_item_view)
public class SearchTypeHolder extends BaseHolder {
    @ViewById
    CheckedTextView mTypeName;

    @Override
    protected void setData(Context context, Object data) {
        super.setData(context, data);
        SearchBusinessItem businessItem= (SearchBusinessItem) data;
        mTypeName.setText(businessItem.getName());
        mTypeName.setChecked(businessItem.isSelect());
    }
}
