/*
 * Reads dimension and color resources, and returns 0 instead of failing when the context is null.
 */
package cn.renravex.machanical.libcommon.util.lang;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ResUtil {
    public static float getDimension(Context ctx, int resid) {
        if (ctx == null) {
            return 0;
        }
        // getDimension returns the scaled size in pixels as a float, without rounding.
        return ctx.getResources().getDimension(resid);
    }
    
    public static int getColor(Context ctx, int corResId) {
        if (ctx == null) {
            return 0;
        }
        return ContextCompat.getColor(ctx, corResId);
    }
}
