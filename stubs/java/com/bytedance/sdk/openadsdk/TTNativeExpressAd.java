// Stand-in for the Pangle (CSJ) ad SDK: the feed ad type. The stand-in loader never creates one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/**
 * A loaded feed ad.
 */
public interface TTNativeExpressAd {

    void render();

    View getExpressAdView();

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void destroy();
}
