// Stand-in for JPush (push notifications): the push service is not available here, so the
// device never registers and has no registration id.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push SDK entry point.
 */
public final class JPushInterface {

    private JPushInterface() {
    }

    /**
     * The device never registered with the push service, so its id is empty.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
