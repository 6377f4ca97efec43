/*
 * Stand-in for RecyclerViewDecoration (com.arjinmc.recyclerviewdecoration): empty space between
 * the items of a linear list.
 */
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;

/**
 * A gap of {@code margin} px between neighbouring items, nothing drawn.
 */
public class RecyclerViewLinearSpaceItemDecoration extends RecyclerViewLinearItemDecoration {

    RecyclerViewLinearSpaceItemDecoration() {
    }

    /**
     * Options of the gap; create() makes the decoration.
     */
    public static class Builder {

        private final RecyclerViewLinearSpaceItemDecoration mDecoration = new RecyclerViewLinearSpaceItemDecoration();

        public Builder(Context context) {
        }

        public Builder margin(int margin) {
            mDecoration.mThickness = margin;
            return this;
        }

        public RecyclerViewLinearSpaceItemDecoration create() {
            return mDecoration;
        }
    }
}
