/*
 * Draws a pager indicator as a horizontally centred row of circles, one per page. The current
 * page's circle is filled and the others are stroked. prepareCirclePoints computes the centres
 * from the count, radius and spacing. It runs on each layout and on notifyDataSetChanged. onDraw
 * strokes every circle and then fills the current one. Only onPageSelected changes the index; the
 * scroll callbacks are empty, so the fill jumps between circles instead of sliding. setCount and
 * the style setters neither re-layout nor redraw, so notifyDataSetChanged or the next layout has
 * to follow them.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * 圆圈指示器
 * 实心圈为选中状态，其他为可选状态
 */
public class CommonCircleNavigator extends View implements IPagerNavigator {

    /**
     * These sizes are used directly as pixels, with no density conversion.
     */
    public static final int DEFAULT_RADIUS = 6;
    public static final int DEFAULT_SELECTED_COLOR = Color.WHITE;
    public static final int DEFAULT_DESELECTED_COLOR = Color.BLACK;
    public static final int DEFAULT_STROKE_WIDTH = 1;
    public static final int DEFAULT_SPACING = 10;

    /**
     * Set only through setCount. While it is 0 no points are built and nothing is drawn.
     */
    private int mCount;
    private int mCurrentIndex;

    private int mRadius = DEFAULT_RADIUS;  //圆圈半径
    private int mSelectedColor = DEFAULT_SELECTED_COLOR;
    private int mDeselectedColor = DEFAULT_DESELECTED_COLOR;
    private int mStrokeWidth = DEFAULT_STROKE_WIDTH;
    private int mSpacing = DEFAULT_SPACING;


    private Paint mPaint;
    private List<PointF> mCirclePoints;


    public CommonCircleNavigator(Context context) {
        super(context);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePoints = new ArrayList<>();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The centres depend on the view's width and height, so they are rebuilt on every layout
        // pass.
        prepareCirclePoints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawDeselectedCircles(canvas);
        drawSelectedCircle(canvas);
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        prepareCirclePoints();
        invalidate();
    }

    private void prepareCirclePoints() {
        mCirclePoints.clear();
        if (mCount > 0) {
            int y = getHeight() / 2;
            // Total row width. Example: count 3, radius 6, spacing 10 gives 3*12 + 2*10 = 56.
            int totalRadius = mCount * mRadius * 2 + (mCount - 1) * mSpacing;
            // Distance from one centre to the next: one diameter plus the gap, 22 in the example.
            int totalSpacing = (mRadius * 2 + mSpacing);
            // With width 100 the first centre is (100-56)/2 + 6 = 28, and the rest follow at 50
            // and 72.
            int startX = (getWidth() - totalRadius) / 2 + mRadius;
            for (int i = 0; i < mCount; i++) {
                PointF point = new PointF(startX, y);
                mCirclePoints.add(point);
                startX += totalSpacing;
            }
        }
    }

    private void drawDeselectedCircles(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(mDeselectedColor);
        for (int i = 0, j = mCirclePoints.size(); i < j; i++) {
            PointF pointF = mCirclePoints.get(i);
            canvas.drawCircle(pointF.x, pointF.y, mRadius, mPaint);
        }
    }

    private void drawSelectedCircle(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mSelectedColor);
        if (mCirclePoints.size() > 0) {
            // mCurrentIndex must be below the number of points. The y value is recomputed from the
            // height, matching the stored centre.
            PointF point = mCirclePoints.get(mCurrentIndex);
            canvas.drawCircle(point.x,getHeight() / 2,mRadius,mPaint);
        }
    }


    public void setCount(int count) {
        mCount = count;
    }

    /**
     * Negative values fall back to the default and 0 is accepted. Like the other setters, this
     * takes effect only at the next point rebuild and draw.
     */
    public void setRadius(int mRadius) {
        this.mRadius = mRadius < 0 ? DEFAULT_RADIUS : mRadius;
    }

    public void setSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    public void setUnselectedColor(int mNomalColor) {
        this.mDeselectedColor = mNomalColor;
    }

    public void setStrokeWidth(int mStrokeWidth) {
        this.mStrokeWidth = mStrokeWidth < 0 ? DEFAULT_STROKE_WIDTH : mStrokeWidth;
    }

    public void setSpacing(int mSpacing) {
        this.mSpacing = mSpacing < 0 ? DEFAULT_SPACING : mSpacing;
    }
}
