/*
 * Horizontal bar of equal-width filter tabs. Each tab is a FilterItemView paired with its
 * FilterItem, and thin divider views separate the tabs. Tapping a tab toggles it and unchecks any
 * other checked tab; it then shows or hides the DropDownView registered under each affected item's
 * id and notifies OnFilterSelectedListener. When a drop-down reports a choice through
 * onCheckedResult, the bar stores it on the checked item, unchecks that tab and refreshes its
 * label. Callers read chosen values back by item id through getItem, getFilter and getFilterData.
 */
package com.prirara.mechanical.job.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.bean.Filter;
import com.prirara.mechanical.job.widget.bean.FilterItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FilterBar extends LinearLayout implements OnFilterResultListener {

    private List<FilterItem> mItems;

    /**
     * Linked so iteration follows the order in which tabs were added. Every id lookup scans this
     * map.
     */
    private LinkedHashMap<FilterItemView, FilterItem> mViewMap;

    private OnFilterSelectedListener mOnFilterSelectedListener;

    /**
     * Drop-downs keyed by FilterItem id. A tab whose id has no entry still toggles, but nothing is
     * shown.
     */
    private HashMap<Long, DropDownView> mDropDownViewMap;

    /**
     * Walks only FilterItemView children, skipping dividers. Example with tabs A (checked) and B:
     * tapping B checks B and shows its drop-down, unchecks A and hides A's, then calls
     * onSelected(B) and onUnselected(A).
     */
    private OnClickListener mItemViewClickListener = v -> {
        FilterItemView selectedItemView = null;

        List<FilterItemView> unselectedViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof FilterItemView)) {
                continue;
            }
            DropDownView dropDownView = null;

            FilterItemView itemView = (FilterItemView) getChildAt(i);
            boolean invisibileNext = false;
            if (itemView == v) {
                invisibileNext = true;
                selectedItemView = itemView;
                // Toggled, so tapping an open tab closes it. onSelected still receives that view,
                // so listeners must read isChecked to tell opening from closing.
                itemView.toggle();
            } else if (itemView.isChecked()) {
                invisibileNext = true;
                itemView.setChecked(false);
                unselectedViews.add(itemView);
            }
            if (invisibileNext) {
                FilterItem filterItem = itemView.getItem();
                if (filterItem != null) {
                    dropDownView = mDropDownViewMap.get(filterItem.getId());
                }
                if (dropDownView != null) {
                    // Read after the toggle, so it gives the new state for the tapped tab and
                    // false for tabs just unchecked.
                    if (itemView.isChecked()) {
                        dropDownView.show();
                    } else {
                        dropDownView.hide();
                    }
                }
            }
        }
        if (mOnFilterSelectedListener != null) {
            mOnFilterSelectedListener.onSelected(selectedItemView, mViewMap.get(selectedItemView));
            for (FilterItemView itemView : unselectedViews) {
                mOnFilterSelectedListener.onUnselected(itemView, mViewMap.get(itemView));
            }
        }
    };

    public FilterBar(Context context) {
        super(context);
        init(context);
    }

    public FilterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mItems = new ArrayList<>();
        mViewMap = new LinkedHashMap<>();
        mDropDownViewMap = new HashMap<>();
        // Deferred with post so getLayoutParams is read after the parent has assigned params; the
        // bar is then fixed at 40dp tall.
        post(() -> {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = DisplayUtil.dp2px(context, 40);
            setLayoutParams(lp);
        });
        setOrientation(HORIZONTAL);
    }

    /**
     * Scans every entry without stopping, so if two items share an id the last-added view wins.
     * Returns null when no item has the id.
     */
    private FilterItemView getItemView(long itemId) {
        FilterItemView view = null;
        for (Map.Entry<FilterItemView, FilterItem> entry : mViewMap.entrySet()) {
            if (entry.getValue().getId() == itemId) {
                view = entry.getKey();
            }
        }
        return view;
    }


    private void addViewByItem(FilterItem item) {
        //添加FilterItemView，并且设置监听事件
        FilterItemView view = createItemView(item);
        //添加分隔器
        if (getChildCount() > 0) {
            // A divider goes before every tab except the first, so n items produce 2n-1 children.
            addView(createDividerView());
        }
        view.setOnClickListener(mItemViewClickListener);
        addView(view, generateItemLayoutParams());
        mViewMap.put(view, item);
    }

    private LinearLayout.LayoutParams generateItemLayoutParams() {
        // Zero width with weight 1 splits the bar's width equally among the tabs, while dividers
        // keep their fixed 0.5dp width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        return lp;
    }

    private View createDividerView() {
        Context context = getContext();
        View dividerView = new View(context);
        int lineColor = ContextCompat.getColor(context, R.color.sz_list_divider);
        dividerView.setBackgroundColor(lineColor);
        LayoutParams lp = new LayoutParams(DisplayUtil.dp2px(context, 0.5F),
                DisplayUtil.dp2px(context, 27));
        lp.gravity = Gravity.CENTER_VERTICAL;
        dividerView.setLayoutParams(lp);
        return dividerView;
    }

    private FilterItemView createItemView(FilterItem item) {
        FilterItemView view = new FilterItemView(getContext());
        view.setItem(item);
        return view;
    }

    public void addItem(FilterItem item) {
        mItems.add(item);
        addViewByItem(item);
    }

    public void addItem(FilterItem... items) {
        mItems.addAll(CollUtil.toList(items));
        for (FilterItem item : items) {
            addViewByItem(item);
        }
    }

    /**
     * Registered drop-downs in mDropDownViewMap are left in place, so an item re-added with the
     * same id gets its old drop-down again.
     */
    public void clearAllItems() {
        mItems.clear();
        mViewMap.clear();
        removeAllViews();
    }

    /**
     * Changes only the checked state; no drop-down is hidden and no listener is told.
     */
    public void setAllUnChecked() {
        for (Map.Entry<FilterItemView, FilterItem> entry : mViewMap.entrySet()) {
            FilterItemView itemView = entry.getKey();
            itemView.setChecked(false);
        }
    }

    /**
     * Expects an id that was added, since getItemView returns null for an unknown one. Resets the
     * item to its null filter and redraws the tab.
     */
    public void removeFilterData(long id) {
        FilterItemView itemView = getItemView(id);
        itemView.getItem().setNullFilter();
        itemView.refreshItem();
    }

    /**
     * 根据id刷新
     */
    public void refreshItem(long id) {
        getItemView(id).refreshItem();
    }

    /**
     * 根据FilterItem刷新
     */
    public void refreshItem(FilterItem item) {
        refreshItem(item.getId());
    }

    /**
     * Returns the first item whose id matches, or null.
     */
    public FilterItem getItem(long id) {
        for (Map.Entry<FilterItemView, FilterItem> entry : mViewMap.entrySet()) {
            FilterItem item = entry.getValue();
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    public Filter getFilter(long id) {
        FilterItem item = getItem(id);
        if (item == null) {
            return null;
        }
        return item.getFilter();
    }

    /**
     * Returns null both for an unknown id and for a filter holding no data, so callers cannot tell
     * the two apart.
     */
    public Object getFilterData(long id) {
        Filter filter = getFilter(id);
        if (filter == null || filter.isDataEmpty()) {
            return null;
        }
        return filter.getData();
    }

    @Override
    public void onCheckedResult(int position, Filter filter) {
        // Picks the checked tab, normally the one opened by the click handler, which unchecks all
        // others. If none is checked, the result is dropped.
        FilterItem filterItem = null;
        FilterItemView itemView = null;
        for (Map.Entry<FilterItemView, FilterItem> entry : mViewMap.entrySet()) {
            FilterItemView view = entry.getKey();
            if (view.isChecked()) {
                itemView = view;
                filterItem = entry.getValue();
            }
        }
        if (filterItem == null) {
            return;
        }

        // An empty result resets the item to its null filter instead of storing the empty filter.
        if (filter.isDataEmpty()) {
            filterItem.setNullFilter();
        } else {
            filterItem.setFilter(filter);
        }
        // Unchecks the tab without calling its drop-down's hide or the selection listener.
        itemView.setChecked(false);
        refreshItem(filterItem);
    }

    /**
     * 设置FilterItem选择监听事件，可以监听item的选中和取消
     */
    public void setOnFilterSelectedListener(OnFilterSelectedListener onFilterSelectedListener) {
        mOnFilterSelectedListener = onFilterSelectedListener;
    }

    /**
     * Replaces any drop-down already registered under the same id.
     */
    public void addDropDownView(final DropDownView dropDownView, long filterItemId) {
        mDropDownViewMap.put(filterItemId, dropDownView);
    }

    public void removeDropDownView(long filterItemId) {
        mDropDownViewMap.remove(filterItemId);
    }

    public interface DropDownView {

        void show();

        void hide();
    }

    /**
     * filter监听事件
     */
    public interface OnFilterSelectedListener {
        void onSelected(FilterItemView view, FilterItem item);

        void onUnselected(FilterItemView view, FilterItem item);
    }

}
