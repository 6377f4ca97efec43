// Stand-in for JPush (push notifications): turning push on or off can't reach the push service
// here, so the callback always gets a failure code.
package cn.jpush.android.ups;

import android.content.Context;

/**
 * Switches push delivery for this device.
 */
public final class JPushUPSManager {

    /** Result code of a switch that could not reach the push service. */
    public static final int CODE_FAILED = -1;

    private JPushUPSManager() {
    }

    public static void turnOnPush(Context context, UPSTurnCallBack callBack) {
        if (callBack != null) {
            callBack.onResult(CODE_FAILED);
        }
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callBack) {
        if (callBack != null) {
            callBack.onResult(CODE_FAILED);
        }
    }
}
