/*
 * Loads a drawable resource, sizes it to its intrinsic width and height, and hands it to
 * VerticalAlignImageSpan for centred drawing.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.widget.VerticalAlignImageSpan;

/**
 * 与文字竖直居中对齐的 ImageSpan，图片取自资源，按其原始大小
 */
public class VerticalImageSpan extends VerticalAlignImageSpan {

    public VerticalImageSpan(@NonNull Context context, @DrawableRes int resourceId) {
        super(withIntrinsicBounds(ContextCompat.getDrawable(context, resourceId)));
    }

    private static Drawable withIntrinsicBounds(Drawable drawable) {
        // A Drawable's bounds start out empty, so without this call the span would measure and
        // draw the image at zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
