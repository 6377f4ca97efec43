/*
 * Binds one bottom sheet entry. A plain String is shown in the standard black text colour, while
 * an ActionSheetBean supplies both its name and its own colour resource. Any other data type
 * leaves the text view as it was, including a recycled view's old text.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.ActionSheetBean;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 底部弹框 item
 */
@Layout(R.layout.action_sheet_item_view)
public class ActionSheetHolder extends BaseHolder{

    @ViewById
    TextView mActionName;

    @Override
    protected void setData(Context context, Object data) {
        super.setData(context, data);

        if (data instanceof String) {
            mActionName.setText(String.valueOf(data));
            mActionName.setTextColor(context.getResources().getColor(R.color.color_text_black));
        } else if (data instanceof ActionSheetBean) {
            ActionSheetBean bean = (ActionSheetBean) data;
            mActionName.setText(bean.getName());
            // getColoRes must return a colour resource id, not a resolved colour value, since it
            // is passed to getColor.
            mActionName.setTextColor(context.getResources().getColor(bean.getColoRes()));
        }
    }
}
