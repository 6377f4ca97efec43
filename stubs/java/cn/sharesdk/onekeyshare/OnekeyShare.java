// Stand-in for ShareSDK's one-key share panel: no platform can be reached here, so showing it
// reports a share error to the callback.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * One share: its content, the target platform and the callback.
 */
public class OnekeyShare {

    private String mPlatform;
    private PlatformActionListener mCallback;

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setCallback(PlatformActionListener callback) {
        mCallback = callback;
    }

    /**
     * The share can't be sent, so the callback gets onError.
     */
    public void show(Context context) {
        if (mCallback != null) {
            Platform platform = ShareSDK.getPlatform(mPlatform);
            mCallback.onError(platform, Platform.ACTION_SHARE, new IllegalStateException("share not available"));
        }
    }
}
