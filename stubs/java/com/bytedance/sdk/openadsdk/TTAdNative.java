// Stand-in for the Pangle (CSJ) ad SDK: every load ends in the listener's onError (no ad), so
// the app goes on without ads.
package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Ad loader. No ad network is reachable, so each request reports an error.
 */
public final class TTAdNative {

    TTAdNative() {
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (listener != null) {
            listener.onError(TTAdSdk.CODE_NO_AD, TTAdSdk.MSG_NO_AD);
        }
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        if (listener != null) {
            listener.onError(TTAdSdk.CODE_NO_AD, TTAdSdk.MSG_NO_AD);
        }
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
