/*
 * Lays out search keywords as wrapping tags in a row-direction flexbox list and tracks which tags
 * are checked. In single-selection mode the adapter keeps one checked id; in multi-selection mode
 * it keeps a set. Each mode reads and writes only its own store. A tap first toggles the tag's
 * CheckedTextView, then brings the stored ids in line with it, and tells the click listener the
 * new state. Reloading data either drops all checks or keeps those whose ids are still in the new
 * list.
 */
package com.prirara.mechanical.job.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.common.bean.SearchKeyword;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class HotKeyView extends FrameLayout {

    private Adapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The inner adapter reads this on every bind; switching it does not carry checks from one
     * store to the other.
     */
    private boolean mMultiSelection = false;

    public HotKeyView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HotKeyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HotKeyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.hot_key_view, this);
        RecyclerView rvTags = findViewById(R.id.rv_tags);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(ctx);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvTags.setLayoutManager(layoutManager);
        mAdapter = new Adapter();
        // Taps arrive through the child-click listener because convert registers the tag view for
        // child clicks.
        mAdapter.setOnItemChildClickListener(mOnAdapterItemChildClickListener);
        rvTags.setAdapter(mAdapter);
    }

    private final BaseQuickAdapter.OnItemChildClickListener mOnAdapterItemChildClickListener =
            (adapter, view, position) -> {
                SearchKeyword item = (SearchKeyword) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (view.getId() == R.id.tag) {
                    boolean checked;
                    // Multi-selection: the toggled view decides, and its id is added to or removed
                    // from the set; no other row needs redrawing.
                    if (mMultiSelection) {
                        CheckedTextView checkedView = (CheckedTextView) view;
                        checkedView.toggle();
                        checked = checkedView.isChecked();
                        if (checked) {
                            mAdapter.addCheckedId(item.getId());
                        } else {
                            mAdapter.removeCheckedId(item.getId());
                        }
                    } else {
                        CheckedTextView checkedView = (CheckedTextView) view;
                        checkedView.toggle();
                        checked = checkedView.isChecked();
                        // Single selection: every stored check is dropped first. If the tap
                        // checked the tag, its id becomes the one checked id, and all rows are
                        // rebound so the tag checked before shows unchecked. Tapping the checked
                        // tag leaves it unchecked with no id stored.
                        mAdapter.clearCheckedId();
                        if (checked) {
                            mAdapter.setCheckedId(item.getId());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item, position, checked);
                    }
                }
            };

    /**
     * Returns, in data order, the ids that are checked now and still present in the new data.
     * Example: checked {3, 7} and new ids [7, 9] give {7}. Null data or no checks give an empty
     * set; the single checked id is not considered.
     */
    private Set<Long> clearOverdueChecked(List<SearchKeyword> data) {
        if (data == null) {
            return new LinkedHashSet<>();
        }
        Set<Long> checkedIds = mAdapter.getCheckedIds();
        if (CollUtil.isEmpty(checkedIds)) {
            return new LinkedHashSet<>();
        }
        Set<Long> result = new LinkedHashSet<>();
        for (SearchKeyword item : data) {
            if (checkedIds.contains(item.getId())) {
                result.add(item.getId());
            }
        }
        return result;
    }

    public void setData(List<SearchKeyword> data) {
        setData(data, false);
    }

    public void setData(List<SearchKeyword> data, boolean saveChecked) {
        // In single-selection mode setCheckedIds ignores the set, so the existing single checked
        // id stays as it is, even if its keyword is gone.
        if (saveChecked) {
            Set<Long> checkedIds = clearOverdueChecked(data);
            mAdapter.setCheckedIds(checkedIds);
        } else {
            mAdapter.clearCheckedId();
        }
        // The ids are updated before the list is replaced, so the rebind that follows reads the
        // updated checks.
        mAdapter.setList(data);
    }

    public List<SearchKeyword> getData() {
        return mAdapter.getData();
    }

    public List<SearchKeyword> getCheckedData() {
        return mAdapter.getCheckedData();
    }

    public void setMultiSelection(boolean isMultiSelection) {
        mMultiSelection = isMultiSelection;
    }

    public void clearChecked() {
        mAdapter.clearCheckedId();
        mAdapter.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(SearchKeyword item, int pos, boolean checked);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private class Adapter extends BaseAdapter<SearchKeyword, BaseViewHolder> {

        private Set<Long> mCheckedIds = new LinkedHashSet<>();
        /**
         * -1 means no tag is checked in single-selection mode.
         */
        private long mCheckedId = -1L;

        public Adapter() {
            super(R.layout.hot_key_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchKeyword item) {
            helper.addOnClickListener(R.id.tag);
            helper.setText(R.id.tag, item.getKeyWord());
            CheckedTextView checkedTextView = (CheckedTextView) helper.getView(R.id.tag);
            if (mMultiSelection) {
                checkedTextView.setChecked(mCheckedIds.contains(item.getId()));
            } else {
                // Every bind sets the check from the stored ids, so a recycled view never keeps
                // the state of a previous keyword.
                checkedTextView.setChecked(item.getId() == mCheckedId);
            }
        }

        public Set<Long> getCheckedIds() {
            // Returns the live set, not a copy; clearOverdueChecked only reads it and builds a new
            // one.
            return this.mCheckedIds;
        }

        public long getCheckedId() {
            return this.mCheckedId;
        }

        /**
         * Walks the data in list order; in single-selection mode it stops at the first matching
         * keyword, so at most one is returned.
         */
        public List<SearchKeyword> getCheckedData() {
            List<SearchKeyword> result = new ArrayList<>();
            for (SearchKeyword item : getData()) {
                if (mMultiSelection) {
                    if (mCheckedIds.contains(item.getId())) {
                        result.add(item);
                    }
                } else {
                    if (mCheckedId == item.getId()) {
                        result.add(item);
                        break;
                    }
                }
            }
            return result;
        }

        public void setCheckedIds(Set<Long> checkedIds) {
            if (!mMultiSelection) {
                return;
            }
            // A null set is replaced by an empty one, so later contains, add and remove calls need
            // no null check.
            this.mCheckedIds = checkedIds == null ? new LinkedHashSet<>() : checkedIds;
        }

        public void setCheckedId(long checkedId) {
            this.mCheckedId = checkedId;
        }

        public void clearCheckedId() {
            mCheckedIds.clear();
            mCheckedId = -1L;
        }

        public void addCheckedId(long id) {
            if (!mMultiSelection) {
                return;
            }
            this.mCheckedIds.add(id);
        }

        public void removeCheckedId(long id) {
            if (!mMultiSelection) {
                return;
            }
            this.mCheckedIds.remove(id);
        }
    }

}
