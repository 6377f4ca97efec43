package com.prirara.mechanical.job.points.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

/**
 * A day of SignInWeekView's row: a seventh of the row, less the 10dp gaps SignInWeekView puts between the
 * days, so the whole week fits the row.
 */
public class SignInDayLayout extends LinearLayout {

    public SignInDayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getParent() instanceof RecyclerView) {
            RecyclerView.LayoutManager row = ((RecyclerView) getParent()).getLayoutManager();
            int days = row.getWidth() - row.getPaddingLeft() - row.getPaddingRight() - 6 * DisplayUtil.dp2px(getContext(), 10);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(days / 7, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
