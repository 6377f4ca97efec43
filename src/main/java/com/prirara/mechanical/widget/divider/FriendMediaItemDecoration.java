/*
 * Spaces grid cells of an image list: each cell gets a left gap, and every row after the first
 * gets a top gap.
 */
package com.prirara.mechanical.widget.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FriendMediaItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpace;
    private final int mColumn;
    
    public FriendMediaItemDecoration(int space,int mColumn) {
        mSpace = space;
        this.mColumn = mColumn;
    }
    
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int space = mSpace;
        // Column index of the cell, from 0 to mColumn - 1, so mColumn must be non-zero.
        int x = childAdapterPosition % mColumn;
        // The terms cancel, so left always equals space: with space 10 and x 2, 30 - 20 = 10, and
        // right is 30 - 30 = 0.
        outRect.left = space * (x + 1) - x * space;
        outRect.right = space * (x + 1) - (x + 1) * space;
        // Positions below mColumn are in the first row, so they get no top gap.
        if (childAdapterPosition >= mColumn) {
            outRect.top = mSpace;
        }
    }
}
