/*
 * Image view that can draw a rectangular stroke border on top of its image, with the color, width
 * and visibility read from XML attributes. onDraw lets the image draw first and then strokes a
 * rectangle inset by half the stroke width inside the canvas clip bounds. setBorderVisible
 * switches the border at runtime and redraws.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.prirara.mechanical.R;

public class BorderImageView extends AppCompatImageView {

    private Paint mBorderPaint;
    private boolean mBorderVisible;
    private int mBorderWidth;
    private Rect rect = new Rect();

    public BorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public BorderImageView(Context context) {
        this(context, null);
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(
                attrs, R.styleable.BorderImageView);
        // styleable indices: 0 = color, 1 = visible, 2 = width
        int borderColor = attributes.getColor(0, 0);
        // If the attributes are missing, the width defaults to 0 and the border is hidden.
        mBorderWidth = attributes.getDimensionPixelSize(2, 0);
        mBorderVisible = attributes.getBoolean(1, false);
        attributes.recycle();

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBorderVisible) {
            // A stroke is centred on the rectangle's edge. With width 4, the rectangle is inset by
            // 2 so the whole stroke stays inside the clip. With an odd width such as 5 the integer
            // inset is 2, so half a pixel can fall outside.
            canvas.getClipBounds(rect);
            rect.left += mBorderWidth / 2;
            rect.top += mBorderWidth / 2;
            rect.right -= mBorderWidth / 2;
            rect.bottom -= mBorderWidth / 2;
            canvas.drawRect(rect, mBorderPaint);
        }
    }

    public void setBorderVisible(boolean visible){ //设置边框是否可见
        mBorderVisible = visible;
        invalidate();
    }
}
