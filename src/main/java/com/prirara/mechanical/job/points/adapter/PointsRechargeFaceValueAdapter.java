/*
 * Lists recharge price options and keeps one selected row, highlighted through the item view's
 * selected state. setCheckedPos moves the selection and getCheckedItem reads it back.
 */
package com.prirara.mechanical.job.points.adapter;

import androidx.annotation.Nullable;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.points.bean.PointsFaceValue;

public class PointsRechargeFaceValueAdapter
        extends BaseAdapter<PointsFaceValue, BaseViewHolder> {

    /**
     * Data index of the selected option; -1 means nothing has been chosen yet.
     */
    private int mCheckedPos = -1;

    public PointsRechargeFaceValueAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsFaceValue item) {
        // Subtracts header rows so the adapter position can be compared with the data index held
        // in mCheckedPos.
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.itemView.setSelected(pos == mCheckedPos);

        String extraText = getContext()
                .getString(R.string.points_recharge_extra_points, item.getPresenterIntegral());
        // intValue drops any fractional part of the price, so 30.00 shows as 30.
        helper.setText(R.id.ctv_money, "" + item.getPrice().intValue())
                .setText(R.id.ctv_points, "" + item.getIntegralOriginal())
                .setText(R.id.ctv_points_extra, extraText);
    }

    public void setCheckedPos(int pos) {
        int lastChecked = mCheckedPos;
        mCheckedPos = pos;
        // Rebinds the previously selected row so its highlight clears, then rebinds the newly
        // selected one.
        if (lastChecked >= 0) {
            notifyItemChanged(lastChecked);
        }
        notifyItemChanged(mCheckedPos);
    }

    @Nullable
    public PointsFaceValue getCheckedItem() {
        return getItem(mCheckedPos);
    }
}
