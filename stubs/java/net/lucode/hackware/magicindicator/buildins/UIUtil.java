/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): size helpers.
 */
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/**
 * dp to px by the screen density.
 */
public final class UIUtil {

    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
