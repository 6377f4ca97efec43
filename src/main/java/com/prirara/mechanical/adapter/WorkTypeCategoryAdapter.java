/*
 * Renders the category list with one row, at mCheckedPos, shown as selected: its layout is marked
 * selected, its label icon is visible and its name is fake-bold. setCheckedPosition moves the
 * selection and redraws every row, which clears the old one.
 */
package com.prirara.mechanical.adapter;

import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.WorkTypeBean;

/**
 * 服务范围的配置
 */
public class WorkTypeCategoryAdapter extends BaseAdapter<WorkTypeBean, BaseViewHolder> {
    /**
     * Compared with getAdapterPosition, so header rows count too; the first row starts out
     * selected.
     */
    private int mCheckedPos = 0;

    public WorkTypeCategoryAdapter() {
        super(R.layout.szjx_common_chose_category_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkTypeBean item) {
        int index = helper.getAdapterPosition();
        boolean isChecked = (mCheckedPos == index);

        ViewGroup itemLayout = helper.getView(R.id.item_layout);
        itemLayout.setSelected(isChecked);

        helper.setText(R.id.name, item.getName())
                .setVisible(R.id.icon_label, isChecked);

        TextView name = helper.getView(R.id.name);
        TextPaint paint = name.getPaint();
        // Both branches are needed because the TextPaint belongs to a recycled TextView, which
        // would otherwise keep the previous row's boldness.
        if (isChecked) {//选中加粗
            paint.setFakeBoldText(true);
        } else {//未选中取消加粗
            paint.setFakeBoldText(false);
        }
    }

    /**
     * 设置选中项的pos
     */
    public void setCheckedPosition(int position) {
        // A negative position is clamped to 0 rather than ignored.
        if (position < 0) {
            position = 0;
        }

        mCheckedPos = position;
        notifyDataSetChanged();
    }
}
