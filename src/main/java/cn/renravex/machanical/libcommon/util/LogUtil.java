/*
 * Wraps android.util.Log. d, i and w log only when enabled, while e always logs. The
 * single-argument forms use the tag "LogUtil".
 */
package cn.renravex.machanical.libcommon.util;

import android.util.Log;

/**
 * 日志，只写调试包的日志
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    private static boolean enabled() {
        // Before AppUtil.init there is no app, so logging is on; early messages appear in every
        // build.
        return AppUtil.getApp() == null || AppUtil.isDebug();
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (enabled()) {
            // String.valueOf prints a null message as "null" instead of passing null to Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (enabled()) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (enabled()) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        // Has no enabled check, so errors are logged in every build.
        Log.e(tag, String.valueOf(msg));
    }
}
