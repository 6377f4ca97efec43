/*
 * Item decoration for a GridLayoutManager list that is split into sections by full-width header
 * items. For each item, it scans backward and forward until it meets a header, which gives the
 * section's first and last positions. It then derives the item's column and row from its index
 * within the section, converts the dp settings to pixels on every call, and sets offsets so that
 * every column ends up equally wide.
 */
package cn.renravex.machanical.libcommon.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

/**
 * 分组网格的间距：组头（占满一行的项）不加间距；每组内各列宽度相同，列间距、行间距一致，
 * 组的左右边距和上下边距另设。参数单位为 dp。
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float sectionEdgeHPaddingDp;
    private final float sectionEdgeVPaddingDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp,
                                               float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.sectionEdgeHPaddingDp = sectionEdgeHPaddingDp;
        this.sectionEdgeVPaddingDp = sectionEdgeVPaddingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as ones being removed, and lists under any other
        // layout manager get no offsets at all.
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        if (isHeader(lookup, position, spanCount)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // 本组第一项和最后一项
        int first = position;
        // Both scans are linear in the section's length and run for every item on each layout
        // pass.
        while (first > 0 && !isHeader(lookup, first - 1, spanCount)) {
            first--;
        }
        int itemCount = state.getItemCount();
        int last = position;
        while (last < itemCount - 1 && !isHeader(lookup, last + 1, spanCount)) {
            last++;
        }
        int index = position - first;
        // Column and row come from the index within the section, which matches the grid only when
        // each non-header item takes a single span.
        int column = index % spanCount;
        int row = index / spanCount;
        int lastRow = (last - first) / spanCount;

        int gapH = DisplayUtil.dp2px(parent.getContext(), gapHorizontalDp);
        int gapV = DisplayUtil.dp2px(parent.getContext(), gapVerticalDp);
        int edgeH = DisplayUtil.dp2px(parent.getContext(), sectionEdgeHPaddingDp);
        int edgeV = DisplayUtil.dp2px(parent.getContext(), sectionEdgeVPaddingDp);

        // 每项左右间距之和相同：(2 * 边距 + (列数 - 1) * 列间距) / 列数
        float share = (2f * edgeH + (spanCount - 1) * gapH) / spanCount;
        // Worked example: with edgeH 16, gapH 8 and 3 columns, share is (32 + 16) / 3 = 16. Column
        // 0 gets left 16 and right 0, column 1 gets 8 and 8, and column 2 gets 0 and 16. Each pair
        // of neighbours therefore sums to 8, and both outer edges are 16.
        float left = edgeH + column * (gapH - share);
        outRect.left = Math.round(left);
        outRect.right = Math.round(share - left);
        // Only the section's first row gets the top edge padding and only its last row gets the
        // bottom edge padding; every other row is separated by gapV above it.
        outRect.top = row == 0 ? edgeV : gapV;
        outRect.bottom = row == lastRow ? edgeV : 0;
    }

    private static boolean isHeader(GridLayoutManager.SpanSizeLookup lookup, int position, int spanCount) {
        // The spanCount > 1 test matters because in a one-column grid every item spans the whole
        // row, and without the test each item would count as a header.
        return spanCount > 1 && lookup.getSpanSize(position) == spanCount;
    }
}
