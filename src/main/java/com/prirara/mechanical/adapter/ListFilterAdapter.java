/*
 * Lays out a horizontal row of filter chips and keeps their widths in step with the data. An
 * observer registered in the constructor recomputes the layout mode after every data change. In
 * split mode each item, and the reset footer when present, gets an equal share of the screen
 * width. In max mode items wrap their content, and long labels are capped to the width of their
 * first five characters. Items show as selected only when they use highlighting and are checked.
 * The remaining methods find, update, remove and scroll to items by id, with positions offset by
 * the header count.
 */
package com.prirara.mechanical.adapter;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;

import java.util.List;

public class ListFilterAdapter extends BaseAdapter<ListFilterBean, BaseViewHolder> {
    private static final int MODE_NONE = 0;
    private static final int MODE_SPLIT = 1;
    private static final int MODE_MAX = 2;

    /**
     * Layout mode applied by convert; onItemChanged rewrites it after each data change.
     */
    private int mMode = MODE_NONE;
    /**
     * Per-item width used in split mode, computed in onItemChanged.
     */
    private int mSplitWidth;
    /**
     * Size of the list last passed to setNewData; having more entries than this switches to max
     * mode.
     */
    private int mInitDataCount;
    private View mResetFooter;

    public ListFilterAdapter() {
        super(R.layout.szjx_list_filter_view_item);
        setEmptyViewEnable(false);
        // Registered here so every later data change, whole or ranged, recomputes the mode and
        // widths.
        registerAdapterDataObserver(new DataObserver());
    }

    @Override
    protected void convert(BaseViewHolder helper, ListFilterBean item) {
        if (mMode == MODE_SPLIT) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            params.width = mSplitWidth;
            helper.itemView.setLayoutParams(params);
        } else if (mMode == MODE_MAX) {
            TextView nameView = helper.getView(R.id.name);
            String display = item.getDisplay();
            // Labels of five or more characters are capped at the width of their first five
            // characters plus padding, drawable padding and the right drawable. For example, 60 px
            // of text, 8 px padding on each side, 4 px drawable padding and a 12 px drawable give
            // a cap of 92 px. Shorter labels are uncapped.
            if (display != null && display.length() >= 5) {
                String substring = display.substring(0, 5);
                float textWidth = nameView.getPaint().measureText(substring);
                Drawable[] drawables = nameView.getCompoundDrawables();
                int drawableRightW = 0;
                // Index 2 is the right compound drawable. When it is absent, the exception is
                // swallowed and its width counts as zero.
                try {
                    if (drawables != null) {
                        drawableRightW = drawables[2].getIntrinsicWidth();
                    }
                } catch (Exception ignored) {
                }
                int maxWidth = (int) textWidth + nameView.getPaddingStart() + nameView.getPaddingEnd() +
                        nameView.getCompoundDrawablePadding() +
                        drawableRightW;
                nameView.setMaxWidth(maxWidth);
            } else {
                nameView.setMaxWidth(Integer.MAX_VALUE);
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            helper.itemView.setLayoutParams(params);
        }

        // Selection is set on every bind, so a reused row does not keep the previous item's
        // highlight.
        if (item.isUseHighlight()) {
            helper.itemView.setSelected(item.isChecked());
        } else {
            helper.itemView.setSelected(false);
        }

        helper.setText(R.id.name, item.getDisplay());
    }

    /**
     * Chooses the mode and split width from the item count. Reserved space is 5 dp per item plus
     * 15 dp on each side, minus one pixel. Four or fewer entries, footers included, use split mode
     * with the footers in the divisor. More entries than the initial data use max mode, and
     * otherwise split mode shows at most four per screen. Example: a 1080 px screen at density 3
     * with 3 items and 1 footer reserves 45 + 90 - 1 = 134 px, so each entry gets (1080 - 134) / 4
     * = 236 px.
     */
    private void onItemChanged() {
        Application application = AppUtil.getApp();
        int screenWidth = DisplayUtil.getScreenWidth(application);
        int itemCount = getData().size();
        int spaceWidth = DisplayUtil.dp2px(application, 5) * itemCount + DisplayUtil.dp2px(application, 15) * 2 - 1;
        int totalCount = itemCount + getFooterLayoutCount();

        boolean hasFooterView = false;

        if (totalCount <= 4) {
            mMode = MODE_SPLIT;
            hasFooterView = true;
            itemCount = totalCount;
        } else if (totalCount > mInitDataCount) {
            mMode = MODE_MAX;
        } else {
            mMode = MODE_SPLIT;
        }

        int showItemCount = Math.min(itemCount, 4);

        // showItemCount is zero only when there are no items and no footer, and this check skips
        // the division in that case.
        if (mMode == MODE_SPLIT && showItemCount > 0) {
            mSplitWidth = (screenWidth - spaceWidth) / showItemCount;

            if (hasFooterView) {
                // The footer is resized only once it is attached to a parent.
                if (mResetFooter != null && mResetFooter.getParent() != null) {
                    ViewGroup.LayoutParams layoutParams = mResetFooter.getLayoutParams();
                    layoutParams.width = mSplitWidth;
                    mResetFooter.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Adds the footer at index 0 with horizontal orientation, so it sits in the same row and
     * counts toward the split width.
     */
    public void setResetFooter(View footer) {
        mResetFooter = footer;

        if (footer != null) {
            addFooterView(footer, 0, LinearLayout.HORIZONTAL);
        }
    }

    public void removeResetFooter() {
        removeFooterView(mResetFooter);
    }

    /**
     * Scrolls only when the layout manager is a CenterLinearLayoutManager; otherwise nothing
     * happens. A fresh RecyclerView.State is passed each time.
     */
    public void smoothScrollToPosition(int position) {
        if (getRecyclerView().getLayoutManager() instanceof CenterLinearLayoutManager) {
            ((CenterLinearLayoutManager) getRecyclerView().getLayoutManager()).
                    smoothScrollToPosition(getRecyclerView(),
                            new RecyclerView.State(),
                            position);
        }
    }

    public void smoothScrollToPosition(ListFilterBean item) {
        smoothScrollToPosition(getPositionByItem(item));
    }

    /**
     * Matches by id, not by object identity. Returns the adapter position including headers, or -1
     * when no item has that id.
     */
    public int getPositionByItem(ListFilterBean item) {
        List<ListFilterBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == item.getId()) {
                return i + getHeaderLayoutCount();
            }
        }
        return -1;
    }

    public void notifyItemChanged(ListFilterBean item) {
        notifyItemChanged(getPositionByItem(item));
    }

    public void remove(ListFilterBean item) {
        int position = getPositionByItem(item);
        if (position >= 0) {
            remove(position);
        }
    }

    /**
     * 设置当前工作模式
     *
     * @param mode 只能传 {@link #MODE_SPLIT} 和 {@link #MODE_MAX} 中的一个
     */
    public void setMode(int mode) {
        // The mode set here holds only until the next data change, when the observer recomputes
        // it.
        mMode = mode;
    }

    @Override
    public void setNewData(List<ListFilterBean> data) {
        // Records the initial size before the base call, because that call's change notification
        // triggers the observer that compares against it.
        mInitDataCount = data != null ? data.size() : 0;
        super.setNewData(data);
    }

    /**
     * Every change, whether whole-list or ranged, leads to the same full recomputation.
     */
    private class DataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            onItemChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    }
}
