// Stand-in for the Pangle (CSJ) ad SDK: the ad service is not available here, so init reports
// failure and every ad request reports "no ad" through the caller's error callback.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Entry point of the ad SDK stand-in.
 */
public final class TTAdSdk {

    /** Error code handed to every failure callback of this stand-in. */
    static final int CODE_NO_AD = -1;
    /** Error message handed to every failure callback of this stand-in. */
    static final String MSG_NO_AD = "ad service not available";

    private static final TTAdManager sManager = new TTAdManager();

    private TTAdSdk() {
    }

    /**
     * The ad service can't be reached, so the callback always gets fail().
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) {
            callback.fail(CODE_NO_AD, MSG_NO_AD);
        }
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
