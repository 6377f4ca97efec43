/*
 * Draws a header background: the bitmap at its natural size from the top-left corner when a bitmap
 * is set and the layout height is a positive pixel value, and otherwise a fill of the primary
 * color. The setSrc overloads only store the bitmap for the next draw.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.prirara.mechanical.R;

/**
 * 首页顶部背景View，已废弃
 */
@Deprecated
public class HomeTopBarBgView extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mBitmap;

    public HomeTopBarBgView(Context context) {
        super(context);
    }

    public HomeTopBarBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTopBarBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // MATCH_PARENT and WRAP_CONTENT are negative, so the bitmap is drawn only for a fixed
        // height. The bitmap is not scaled, so parts beyond the view are clipped.
        if (mBitmap == null || getLayoutParams().height <= 0) {
            canvas.drawColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            canvas.drawBitmap(mBitmap, 0, 0, mPaint);
        }
    }

    /**
     * Any drawable other than a BitmapDrawable throws ClassCastException here.
     */
    public void setSrc(Drawable drawable) {
        mBitmap = ((BitmapDrawable) drawable).getBitmap();
    }

    public void setSrc(Bitmap bm) {
        mBitmap = bm;
    }

    /**
     * A resource id of 0 leaves the previous bitmap in place.
     */
    public void setSrc(@DrawableRes int resId) {
        if (resId != 0) {
            mBitmap = BitmapFactory.decodeResource(getResources(), resId);
        }
    }
}
