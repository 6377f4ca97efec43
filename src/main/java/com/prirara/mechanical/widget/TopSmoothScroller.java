/*
 * A RecyclerView smooth scroller that brings the target item to the start edge, which is the top
 * or left, on either axis, instead of the nearest visible edge.
 */
package com.prirara.mechanical.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        //Align top with top of RecyclerView
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
