/*
 * Part of the stand-in for RecyclerViewDecoration (com.arjinmc.recyclerviewdecoration): where a
 * child sits in a grid.
 */
package com.arjinmc.recyclerviewdecoration;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Column, span size and row of a child in a grid (a plain list is one column).
 */
final class GridCell {

    int spanCount = 1;
    int spanSize = 1;
    int column;
    int row;

    static GridCell of(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        GridCell cell = new GridCell();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            cell.spanCount = grid.getSpanCount();
            cell.spanSize = lookup.getSpanSize(position);
            cell.column = lookup.getSpanIndex(position, cell.spanCount);
            cell.row = lookup.getSpanGroupIndex(position, cell.spanCount);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params =
                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            cell.spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            cell.column = params.isFullSpan() ? 0 : params.getSpanIndex();
            cell.spanSize = params.isFullSpan() ? cell.spanCount : 1;
            cell.row = position < cell.spanCount ? 0 : 1;
        } else {
            cell.row = position;
        }
        return cell;
    }
}
