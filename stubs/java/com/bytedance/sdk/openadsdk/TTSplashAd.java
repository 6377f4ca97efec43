// Stand-in for the Pangle (CSJ) ad SDK: the splash ad type. The stand-in loader never creates one.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * A loaded splash ad.
 */
public interface TTSplashAd {

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
