/*
 * Draws a thin horizontal divider under each RecyclerView item. getItemOffsets reserves 0.5dp
 * below every item once an adapter is attached. onDraw then paints a rectangle of the same 0.5dp
 * height into that gap for each attached child, using a paint colored from the divider color
 * resource.
 */
package cn.renravex.machanical.libcommon.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.mechanical.lib_common.R;

/**
 * 竖列表分割线
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {
    private int mDividerHeight;
    private Paint mPaint;

    public VerticalItemDecoration(Context ctx) {
        mDividerHeight = DisplayUtil.dp2px(ctx, 0.5f);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(ctx, R.color.szjx_divider));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        Context context = parent.getContext();
        // item position
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter the offset rect is left untouched, so no gap is reserved.
        if (adapter == null) {
            return;
        }
        // item count
        int count = adapter.getItemCount();
        outRect.bottom = DisplayUtil.dp2px(context, 0.5f);
    }

    @Override
    public void onDraw(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        // The divider spans the parent's width inside its left and right padding, not the full
        // view width.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Adding the bottom margin and the current translationY keeps the divider under the
            // item while it is moved or animated.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());

            int bottom = top + mDividerHeight;

            c.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
