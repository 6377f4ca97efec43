/*
 * Spaces grid items so every gap between columns equals space while the outer edges stay flush.
 */
package cn.renravex.machanical.libcommon.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridEvenItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpanCount;
    private int mSpace;

    public GridEvenItemDecoration(int spanCount, int space) {
        mSpanCount = spanCount;
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // The column comes from the position alone, which assumes every item fills one span.
        int column = itemPosition % mSpanCount;
        // Each item gets space*(spanCount-1)/spanCount in total; with 3 columns and 30px, columns
        // get left/right 0/20, 10/10 and 20/0, so each gap sums to 30.
        outRect.left = mSpace * column / mSpanCount;
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;
        // Only rows after the first get a top gap.
        if (itemPosition >= mSpanCount) {
            outRect.top = mSpace;
        }
    }
}
