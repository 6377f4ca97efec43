// Stand-in for the Pangle (CSJ) ad SDK: hands out ad loaders that never have an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Creates the ad loaders.
 */
public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
