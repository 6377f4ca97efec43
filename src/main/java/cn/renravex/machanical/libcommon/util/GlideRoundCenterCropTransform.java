/*
 * Fixes the scale type to CENTER_CROP. Equality and the cache key are inherited, so it equals a
 * GlideRoundTransform with the same radius and CENTER_CROP.
 */
package cn.renravex.machanical.libcommon.util;

import android.widget.ImageView;

/**
 * Glide 圆角变换：居中裁剪后切圆角
 */
public class GlideRoundCenterCropTransform extends GlideRoundTransform {

    public GlideRoundCenterCropTransform(int radius) {
        super(radius, ImageView.ScaleType.CENTER_CROP);
    }
}
