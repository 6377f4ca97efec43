/*
 * Binds Filter items to a single-choice drop-down list, checking both CheckedTextViews of the row
 * whose position equals mCheckedPos. Callers move the selection with setCheckedPos, reset it to
 * the first row with clearChecked, and read it back with getCheckedItem.
 */
package com.prirara.mechanical.job.widget.adapter;

import android.widget.CheckedTextView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.bean.Filter;

public class FilterDropDownAdapter extends BaseAdapter<Filter, BaseViewHolder> {

    public static final int DEFAULT_POS = 0;

    private int mCheckedPos = DEFAULT_POS;

    public FilterDropDownAdapter() {
        super(R.layout.filter_drop_down_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Filter item) {
        // Header rows are subtracted so pos counts data items only, like mCheckedPos; with one
        // header, adapter position 3 gives pos 2.
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.setText(R.id.ctv_name, item.getName());
        CheckedTextView ctvChecked = helper.getView(R.id.ctv_checked);
        CheckedTextView ctvName = helper.getView(R.id.ctv_name);
        boolean isChecked = mCheckedPos == pos;
        ctvChecked.setChecked(isChecked);
        ctvName.setChecked(isChecked);
    }

    public void setCheckedPos(int pos) {
        int oldPos = mCheckedPos;
        mCheckedPos = pos;
        // The old row is skipped only when a negative position was set earlier; the new row is
        // always redrawn so convert re-checks it.
        if (oldPos >= 0) {
            notifyItemChanged(oldPos);
        }
        notifyItemChanged(pos);
    }

    public void clearChecked() {
        int oldPos = mCheckedPos;
        if (oldPos < 0) {
            return;
        }
        notifyItemChanged(oldPos);
        mCheckedPos = DEFAULT_POS;
        notifyItemChanged(DEFAULT_POS);
    }

    public Filter getCheckedItem() {
        return getItem(mCheckedPos);
    }
}
