/*
 * Single-selection category list that highlights one row by position. The row's selected state,
 * marker and arrow are all driven by mCheckedPosition, which starts at 0, so the first row is
 * highlighted until told otherwise. setCheckedPosition moves the highlight, clearChecked removes
 * it, and getPositionById maps a category id to its row.
 */
package com.prirara.mechanical.job.common.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.common.bean.WorkTypeCategory;

public class JobWorkTypeCategoryAdapter extends JobBaseAdapter<WorkTypeCategory, BaseViewHolder> {

    private int mCheckedPosition;

    public JobWorkTypeCategoryAdapter() {
        super(R.layout.worktype_category_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkTypeCategory item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        helper.setText(R.id.tv_title, item.getName());
        // The position is the header-adjusted index, compared against the stored index.
        boolean isSelect = position == mCheckedPosition;
        helper.itemView.setSelected(isSelect);
        helper.setVisible(R.id.iv_sign, isSelect)
                .setVisible(R.id.iv_arrow, isSelect);
    }

    public void setCheckedPosition(int checkedPosition) {
        // Negative positions are ignored; clearChecked is the way to remove the highlight.
        if (checkedPosition < 0) {
            return;
        }

        // The old row is redrawn so its highlight is removed, then the new row is drawn
        // highlighted. Choosing the same row just redraws it twice.
        if (mCheckedPosition >= 0) {
            notifyItemChanged(mCheckedPosition);
        }
        this.mCheckedPosition = checkedPosition;
        notifyItemChanged(mCheckedPosition);
    }

    public void clearChecked() {
        if (mCheckedPosition < 0) {
            return;
        }

        // The old index is kept before resetting to -1 so that row can be redrawn without its
        // highlight.
        int oldChecked = mCheckedPosition;
        mCheckedPosition = -1;
        notifyItemChanged(oldChecked);
    }

    /**
     * Returns -1 when no category has the id.
     */
    public int getPositionById(long pid) {
        for (WorkTypeCategory w : getData()) {
            if (pid == w.getId()) {
                return getItemPosition(w);
            }
        }
        return -1;
    }
}
