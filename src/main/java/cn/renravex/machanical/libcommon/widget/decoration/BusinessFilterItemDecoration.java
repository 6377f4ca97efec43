/*
 * Builds a horizontal SpaceItemDecoration for a filter row: 15dp before the first and after the
 * last item, 8dp between items, and 7.5dp above and below each item, all converted to pixels for
 * the given context.
 */
package cn.renravex.machanical.libcommon.widget.decoration;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

public class BusinessFilterItemDecoration {

    public static SpaceItemDecoration create(Context ctx) {
        return new SpaceItemDecoration.Builder()
                .setLeftMargin(DisplayUtil.dp2px(ctx, 15f))
                .setRightMargin(DisplayUtil.dp2px(ctx, 15f))
                .setTopMargin(DisplayUtil.dp2px(ctx, 7.5f))
                .setBottomMargin(DisplayUtil.dp2px(ctx, 7.5f))
                .setSpace(DisplayUtil.dp2px(ctx, 8f))
                .setOrientation(RecyclerView.HORIZONTAL)
                .create();
    }
}
