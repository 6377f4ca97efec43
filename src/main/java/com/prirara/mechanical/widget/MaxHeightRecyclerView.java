/*
 * Caps a RecyclerView's measured height at a set number of pixels, so that longer content scrolls
 * within that height. The cap is held in one field: setMaxHeight changes it and onMeasure reads it
 * on every layout pass.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可限制最大高度的 RecyclerView，内容超过最大高度时在该高度内滚动
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * 最大高度（px），不大于 0 表示不限制
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int maxHeight) {
        // Setting the same value again skips the relayout. A new value needs requestLayout,
        // because the cap takes effect only in the next onMeasure.
        if (mMaxHeight != maxHeight) {
            mMaxHeight = maxHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            int size = MeasureSpec.getSize(heightSpec);
            int mode = MeasureSpec.getMode(heightSpec);
            // With a cap of 300, a parent's EXACTLY 500 or AT_MOST 500 becomes AT_MOST 300, while
            // AT_MOST 200 is kept. UNSPECIFIED carries no limit, so it is always capped.
            if (mode == MeasureSpec.UNSPECIFIED || size > mMaxHeight) {
                heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
