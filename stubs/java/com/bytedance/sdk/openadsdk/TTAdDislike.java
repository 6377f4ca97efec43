// Stand-in for the Pangle (CSJ) ad SDK: the "not interested" callback of a feed ad.
package com.bytedance.sdk.openadsdk;

/**
 * Dislike dialog of a feed ad.
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
