/*
 * Lays out a row of filter dropdown tabs whose widths adapt to how many tabs and footers there
 * are, and tracks which single tab is open. A DataObserver registered in the constructor reruns
 * onItemChanged on every data notification; it picks MODE_SPLIT or MODE_FIXED and the width that
 * convert then applies to each row and to the attached reset footer. Taps go through
 * switchSelected, which toggles the affected FilterDropDownBean entries and updates
 * mCurrentPosition before the item click listener is told.
 */
package com.prirara.mechanical.activity.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.FilterDropDownBean;

public class GoodsFilterAdapter extends BaseAdapter<FilterDropDownBean, BaseViewHolder> {
    private static final int MODE_FIXED = 1;
    private static final int MODE_SPLIT = 2;
    private static final int DIVIDING_COUNT = 4;//超过此数量就根据数目切割暂用的布局宽度

    /**
     * Position of the open tab, or -1 when none is open.
     */
    private int mCurrentPosition = -1;
    private int mMode = MODE_SPLIT;
    /**
     * Width used in fixed mode, read once from a dimension resource.
     */
    private int mFixedWidth;
    /**
     * Width used in split mode, recomputed by onItemChanged.
     */
    private int mSplitWidth;
    private View mResetFooter;

    public GoodsFilterAdapter(Context ctx) {
        super(R.layout.goods_filter_view_item);
        setEmptyViewEnable(false);
        mFixedWidth = ctx.getResources().getDimensionPixelOffset(R.dimen.goods_filter_layout_width);
        // Registered here so widths are recalculated on every change, including the
        // notifyItemChanged calls made by switchSelected.
        registerAdapterDataObserver(new DataObserver());
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterDropDownBean item) {
        final int adapterPosition = helper.getAdapterPosition();
        // Each bind rewrites the row width from the current mode, so a mode change reaches rows as
        // they are rebound.
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        if (mMode == MODE_FIXED) {
            params.width = mFixedWidth;
        } else if (mMode == MODE_SPLIT) {
            params.width = mSplitWidth;
        }
        helper.itemView.setLayoutParams(params);
        // Two separate states: name_layout is selected when the entry has any checked filter,
        // while the checked look and bg_name mark only the open tab.
        boolean hasChecked = !CollUtil.isEmpty(item.getCheckedFilter());
        helper.getView(R.id.name_layout).setSelected(hasChecked);
        boolean checked = (mCurrentPosition == adapterPosition);
        helper.setText(R.id.name, item.getDisplay())
                .setChecked(R.id.name, checked)
                .setChecked(R.id.trailer, checked)
                .setVisible(R.id.bg_name, checked);
        // The trailer view handles its own clicks, so it gets the same handler as the whole row.
        helper.itemView.setOnClickListener(v -> {
            switchSelected(adapterPosition);
            getOnItemClickListener().onItemClick(GoodsFilterAdapter.this, v, adapterPosition);
        });
        helper.getView(R.id.trailer).setOnClickListener(v -> {
            switchSelected(adapterPosition);
            getOnItemClickListener().onItemClick(GoodsFilterAdapter.this, v, adapterPosition);
        });
    }

    /**
     * Tapping the open tab toggles it and leaves no tab open; tapping another tab toggles the
     * previously open entry, if any, and the new one, then redraws both. Example: with 2 open,
     * tapping 2 gives -1; tapping 4 instead toggles 2 and 4 and gives 4.
     */
    private void switchSelected(int position) {
        if (position == mCurrentPosition) {
            //toggle current position
            FilterDropDownBean dropDownBean = getItem(position);
            if (dropDownBean != null) {
                dropDownBean.toggle();
            }
            mCurrentPosition = -1;
            notifyItemChanged(position);
        } else {
            //pre position item toggle
            int prePosition = mCurrentPosition;
            // With no tab open, prePosition is -1 and getItem returns null, so only the new entry
            // is toggled.
            FilterDropDownBean dropDownBeanPre = getItem(prePosition);
            if (dropDownBeanPre != null) {
                dropDownBeanPre.toggle();
            }
            mCurrentPosition = position;
            FilterDropDownBean dropDownBean = getItem(position);
            if (dropDownBean != null) {
                dropDownBean.toggle();
            }
            notifyItemChanged(prePosition);
            notifyItemChanged(position);
        }
    }

    /**
     * Widths divide the screen width minus both side margins. Example with a 1080 px screen, 30 px
     * margins and a 200 px fixed width: 3 tabs and footers give 1020/4 = 255; 5 give 200*5+60 =
     * 1060, which fits, so 1020/5 = 204; 6 give 1260 > 1080, so the fixed 200 is used.
     */
    private void onItemChanged() {
        Context ctx = AppUtil.getApp();
        int screenWidth = DisplayUtil.getScreenWidth(ctx);
        int itemCount = getData().size();
        int leftMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.goods_filter_left_right_margin);
        int totalCount = itemCount + getFooterLayoutCount();
        // Up to DIVIDING_COUNT entries the width is always a quarter, so 2 tabs still take a
        // quarter each.
        if (totalCount <= DIVIDING_COUNT) {
            mMode = MODE_SPLIT;
            mSplitWidth = (screenWidth - leftMargin * 2) / DIVIDING_COUNT;
        } else {
            if (mFixedWidth * totalCount + leftMargin * 2 > screenWidth) {
                mMode = MODE_FIXED;
            } else {
                mMode = MODE_SPLIT;
                mSplitWidth = (screenWidth - leftMargin * 2) / totalCount;
            }
        }
        // The reset footer follows the item width in every mode, but only when it is attached.
        if (mResetFooter != null && mResetFooter.getParent() != null) {
            ViewGroup.LayoutParams layoutParams = mResetFooter.getLayoutParams();
            layoutParams.width = mMode == MODE_FIXED ? mFixedWidth : mSplitWidth;
            mResetFooter.setLayoutParams(layoutParams);
        }
    }

    /**
     * Null is only stored; a non-null footer is inserted at footer index 0, and onItemChanged
     * sizes it once it has a parent.
     */
    public void setResetFooter(View resetFooter) {
        this.mResetFooter = resetFooter;
        if (resetFooter != null) {
            addFooterView(resetFooter, 0, 0);
        }
    }

    public void removeResetFooter() {
        removeFooterView(mResetFooter);
    }

    /**
     * Reuses the same-position branch of switchSelected to close the open tab and set
     * mCurrentPosition to -1.
     */
    public void setUnchecked() {
        switchSelected(mCurrentPosition);
    }

    /**
     * Every change callback, including the payload and move variants, leads to the same full width
     * recomputation.
     */
    private class DataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            onItemChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onItemChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onItemChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onItemChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onItemChanged();
        }
    }
}
