/*
 * Single-select work-type list that can start with one item preselected. The preselected WorkType
 * is matched by id as rows bind: the first matching row becomes mCheckedPosition, and the preset
 * is then dropped. After that, taps through setCheckedPosition toggle or move the selection, and
 * the selected row is shown selected with bold text.
 */
package com.prirara.mechanical.job.common.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.common.bean.WorkType;

/**
 * 单选工种（兼容预选）
 */
public class SimpleWorkTypeAdapter extends BaseAdapter<WorkType, BaseViewHolder> {

    /**
     * -1 means no row is selected.
     */
    private int mCheckedPosition = -1;
    /**
     * Consumed on the first bind of a row with the same id; afterwards it is null, so a later user
     * choice is not overridden.
     */
    private WorkType mPreWorkType;

    public SimpleWorkTypeAdapter(WorkType preSelected) {
        super(R.layout.simple_worktype_item);
        this.mPreWorkType = preSelected;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkType item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        helper.setText(R.id.tv_work_name, item.getName());

        // 匹配预设
        if (mPreWorkType != null) {
            // The match happens only when that row is actually bound, so the preselection appears
            // once the row is drawn.
            if (item.getId() == mPreWorkType.getId()) {
                mPreWorkType = null;
                mCheckedPosition = position;
            }
        }

        TextView tvWorkName = helper.getView(R.id.tv_work_name);
        if (position == mCheckedPosition) {
            helper.itemView.setSelected(true);
            tvWorkName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.itemView.setSelected(false);
            tvWorkName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void setCheckedPosition(int checkedPosition) {
        // 更新
        int his = this.mCheckedPosition;
        // Tapping the selected row again deselects it: with row 2 selected, choosing 2 sets the
        // position to -1.
        if (his == checkedPosition) {
            this.mCheckedPosition = -1;
        } else {
            this.mCheckedPosition = checkedPosition;
        }
        // 取消选中
        if (his >= 0) {
            // The previous row is redrawn to drop its highlight; -1 means there is nothing to
            // redraw.
            notifyItemChanged(his);
        }
        // 选中操作
        notifyItemChanged(mCheckedPosition);
    }
}
