/*
 * Single-choice category list: the row whose adapter position equals mCheckedPos is marked
 * selected, shows its icon label and draws its name in fake bold, and setCheckedPosition moves the
 * mark and rebinds every row.
 */
package com.prirara.mechanical.adapter;

import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.MerchantTypeBean;

public class TypeCategoryAdapter extends BaseAdapter<MerchantTypeBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is selected before any call; it is compared with the adapter
     * position.
     */
    private int mCheckedPos = 0;

    public TypeCategoryAdapter() {
        super(R.layout.szjx_common_chose_category_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantTypeBean item) {
        int adapterPosition = helper.getAdapterPosition();
        boolean selected = mCheckedPos == adapterPosition;
        ((ViewGroup) helper.getView(R.id.item_layout)).setSelected(selected);
        helper.setText(R.id.name, item.getName())
                .setVisible(R.id.icon_label, selected);

        TextView textView = helper.getView(R.id.name);
        TextPaint textPaint = textView.getPaint();
        // Both branches are needed because recycled rows reuse the same TextView paint and would
        // otherwise keep a stale bold state.
        if (selected) {
            textPaint.setFakeBoldText(true);
        } else {
            textPaint.setFakeBoldText(false);
        }
    }

    public void setCheckedPosition(int pos) {
        // Negative positions clamp to 0, so -1 selects the first row; the full refresh rebinds
        // every row, clearing the previously selected one.
        mCheckedPos = pos < 0 ? 0 : pos;
        notifyDataSetChanged();
    }
}
