/*
 * Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter): keeps the header
 * of the group at the top of a list pinned while the list scrolls.
 */
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Holds one RecyclerView with a GroupedRecyclerViewAdapter. While sticky, a copy of the header of
 * the group at the top of the list is drawn over it, pushed up by the next group's header as that
 * one arrives.
 */
public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView mRecyclerView;
    private final FrameLayout mStickyLayout;
    private boolean mSticky = true;
    private BaseViewHolder mStickyHolder;
    private int mStickyViewType = -1;
    private int mStickyGroup = -1;

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStickyLayout = new FrameLayout(context);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof RecyclerView && mRecyclerView == null) {
            mRecyclerView = (RecyclerView) child;
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    updateStickyView();
                }
            });
            mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this::updateStickyView);
            super.addView(mStickyLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setSticky(boolean sticky) {
        mSticky = sticky;
        updateStickyView();
    }

    public boolean isSticky() {
        return mSticky;
    }

    private void clearStickyView() {
        mStickyLayout.removeAllViews();
        mStickyHolder = null;
        mStickyViewType = -1;
        mStickyGroup = -1;
    }

    private void updateStickyView() {
        if (mRecyclerView == null || !mSticky
                || !(mRecyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter)
                || mRecyclerView.getChildCount() == 0) {
            clearStickyView();
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) mRecyclerView.getAdapter();
        int firstPosition = mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(0));
        int group = firstPosition == RecyclerView.NO_POSITION ? -1 : adapter.getGroupPositionForPosition(firstPosition);
        int headerPosition = group < 0 ? -1 : adapter.getPositionForGroupHeader(group);
        if (headerPosition < 0) {
            clearStickyView();
            return;
        }
        int viewType = adapter.getItemViewType(headerPosition);
        if (mStickyHolder == null || viewType != mStickyViewType) {
            mStickyLayout.removeAllViews();
            mStickyHolder = adapter.onCreateViewHolder(mStickyLayout, viewType);
            mStickyViewType = viewType;
            mStickyGroup = -1;
            mStickyLayout.addView(mStickyHolder.itemView);
        }
        // The copy is rebound only when the top group changes, and this stub never watches the
        // adapter for data changes. The library's StickyHeaderLayout does watch them and refreshes
        // the pinned header when the adapter reports a change.
        if (group != mStickyGroup) {
            adapter.onBindViewHolder(mStickyHolder, headerPosition);
            mStickyGroup = group;
        }
        // The next group's header pushes the pinned one up as it reaches it.
        float offset = 0;
        int nextHeader = adapter.getPositionForGroupHeader(group + 1);
        RecyclerView.ViewHolder next = nextHeader < 0 ? null : mRecyclerView.findViewHolderForAdapterPosition(nextHeader);
        int stickyHeight = mStickyHolder.itemView.getHeight();
        if (next != null && next.itemView.getTop() < stickyHeight) {
            offset = next.itemView.getTop() - stickyHeight;
        }
        mStickyLayout.setTranslationY(offset);
    }
}
