/*
 * Grid adapter for model entries that allows at most one checked item at a time. setChecked
 * toggles or moves the selection, keeping the item flags and the mChecked index in step, then
 * redraws the whole grid. convert turns each item's flag into a selected or unselected background
 * with white or black text, and getCheckedItem reads back the current choice.
 */
package com.prirara.mechanical.adapter;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.MerchantModelChildBean;

import java.util.List;

public class ChoseModelGridAdapter extends BaseAdapter<MerchantModelChildBean, BaseViewHolder> {
    /**
     * Index of the checked item, or -1 when none is checked.
     */
    private int mChecked = -1;

    public ChoseModelGridAdapter(List<MerchantModelChildBean> data) {
        super(R.layout.chose_model_general_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MerchantModelChildBean item) {

        helper.setText(R.id.name, item.getName());

        helper.itemView.setBackgroundResource(item.isCheck() ? R.drawable.chose_model_grid_selected : R.drawable.chose_model_grid_unselected);
        helper.setTextColor(R.id.name, item.isCheck() ? ContextCompat.getColor(mContext, R.color.white_color) : ContextCompat.getColor(mContext, R.color.color_text_black));
    }

    public void setChecked(int position) {
        if (position < 0) {
            return;
        }

        MerchantModelChildBean item = getItem(position);
        if (item == null) {
            return;
        }

        // Tapping the checked position again clears it. Tapping another, e.g. 5 while 2 is
        // checked, checks 5, clears 2 and stores 5.
        if (mChecked == position) {
            item.setCheck(false);
            mChecked = -1;
        } else {
            item.setCheck(true);
            MerchantModelChildBean itemed = getItem(mChecked);
            if (itemed != null) {
                itemed.setCheck(false);
            }
            mChecked = position;
        }
        notifyDataSetChanged();
    }
    public MerchantModelChildBean getCheckedItem() {
        return getItem(mChecked);
    }


}
