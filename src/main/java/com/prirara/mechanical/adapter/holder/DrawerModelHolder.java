/*
 * Binds one model chip in the drawer list: the name, with the checked flag choosing both the text
 * color and the selected or unselected background.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.MerchantModelChildBean;

import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.drawer_model_list_item_view)
public class DrawerModelHolder extends BaseHolder {
    @ViewById
    TextView mModelName;

    @Override
    protected void setData(Context context, Object object, Map map, int position, int size) {
        super.setData(context, object, map, position, size);
        MerchantModelChildBean modelBean = (MerchantModelChildBean) object;
        mModelName.setText(modelBean.getName());
        mModelName.setTextColor(context.getResources().getColor(modelBean.isCheck() ? R.color.colorPrimaryDark : R.color.color_text_black));
        mModelName.setBackgroundResource(modelBean.isCheck() ? R.drawable.tag_bg_select : R.drawable.tag_bg_unselect);

        //列表至少9项时，最后一项显示为 更多机型
        if (size >= 9 && (position + 1 == size)) {
            // Example: with 9 items, position 8 gives 8 + 1 == 9, so the ninth chip shows this
            // label but keeps the check styling set above. With 8 items, no chip is relabelled.
            mModelName.setText("更多机型");
        }
    }

}
