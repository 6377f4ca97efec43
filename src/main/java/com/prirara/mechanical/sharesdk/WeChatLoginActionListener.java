/*
 * Logs each ShareSDK callback with its action code, and errors also print their stack trace. The
 * result map and platform are not read. The no-argument wechatLogin in ThirdPartyLogin uses this
 * listener by default.
 */
package com.prirara.mechanical.sharesdk;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class WeChatLoginActionListener implements PlatformActionListener {
    private static final String TAG = "WeChatLoginAction";

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        Log.d(TAG, "onComplete: action=" + action);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        Log.d(TAG, "onError: action=" + action);
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Log.d(TAG, "onCancel: action=" + action);
    }
}
