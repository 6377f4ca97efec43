/*
 * Glide bitmap transformation that first scales to the target size according to scaleType and then
 * rounds the corners by radius pixels. equals, hashCode and updateDiskCacheKey are all derived
 * from radius and scaleType, so Glide's memory and disk caches reuse a result only for identical
 * settings. If a field is added, all three must change together.
 */
package cn.renravex.machanical.libcommon.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先按 scaleType 缩放（CENTER_CROP、CENTER_INSIDE、FIT_CENTER），再切圆角（radius 为 0 时不切）
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Prefixed to the key so it does not collide with keys from other transformations.
     */
    private static final String ID = "cn.renravex.machanical.libcommon.util.GlideRoundTransform";

    private final int radius;
    private final ImageView.ScaleType scaleType;

    public GlideRoundTransform(int radius, ImageView.ScaleType scaleType) {
        this.radius = radius;
        this.scaleType = scaleType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap scaled;
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            scaled = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            scaled = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            scaled = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
        } else {
            // Other scale types, such as FIT_XY or MATRIX, keep the source size; only the rounding
            // step applies.
            scaled = toTransform;
        }
        // The radius is applied to the scaled bitmap. A radius of 0 or below returns the scaled
        // bitmap unchanged.
        return radius > 0 ? TransformationUtils.roundedCorners(pool, scaled, radius) : scaled;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also accepts subclasses, so the CENTER_CROP subclass compares by the same
        // fields.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius
                && ((GlideRoundTransform) o).scaleType == scaleType;
    }

    @Override
    public int hashCode() {
        // For radius 8 with CENTER_CROP, this hashes ID + "8CENTER_CROP", because the enum prints
        // its name.
        return (ID + radius + scaleType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same string as hashCode, encoded in UTF-8, so the disk cache key stays the same
        // from run to run.
        messageDigest.update((ID + radius + scaleType).getBytes(Charset.forName("UTF-8")));
    }
}
