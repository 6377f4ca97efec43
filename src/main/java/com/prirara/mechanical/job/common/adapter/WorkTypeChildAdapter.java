/*
 * Renders each child work type as a grid cell whose selected state and bold text follow the item's
 * checked flag. The parent adapter changes that flag and rebinds the cells.
 */
package com.prirara.mechanical.job.common.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.common.bean.WorkType;

public class WorkTypeChildAdapter extends JobBaseAdapter<WorkType, BaseViewHolder>{

    public WorkTypeChildAdapter() {
        super(R.layout.worktype_item_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkType item) {
        helper.setText(R.id.tv_work_name, item.getName());
        TextView tvWorkName = helper.getView(R.id.tv_work_name);

        // The state comes only from item.isChecked(), which JobWorkTypeAdapter toggles on tap and
        // sets in setCheckedTraversal, so this adapter keeps no selection of its own.
        if (item.isChecked()) {
            helper.itemView.setSelected(true);
            tvWorkName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.itemView.setSelected(false);
            tvWorkName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
