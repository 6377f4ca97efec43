/*
 * A single-choice list of filter groups. One row at a time is highlighted, tracked by position.
 * toggleByPosition moves the highlight by rebinding only the old row and the new row.
 */
package com.prirara.mechanical.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.GoodsFilterBean;

public class FilterDropDownLinkageAdapter extends BaseAdapter<GoodsFilterBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected yet. No layout position equals it, so no row shows as checked.
     */
    private int mCurrentPos = -1;

    public FilterDropDownLinkageAdapter() {
        super(R.layout.filter_drop_down_linkage_item);
        setEmptyViewEnable(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsFilterBean item) {
        boolean hasChecked = helper.getLayoutPosition() == mCurrentPos;
        helper.setText(R.id.name, item.getName())
                .setChecked(R.id.name, hasChecked);
    }

    public void toggleByPosition(int position) {
        // Tapping the selected row keeps it selected; this adapter offers no way to deselect.
        if (position == mCurrentPos) {
            return;
        }
        int oldPos = mCurrentPos;
        mCurrentPos = position;
        notifyItemChanged(oldPos);
        notifyItemChanged(mCurrentPos);
    }
}
