// Stand-in for ShareSDK's WeChat handler activity: WeChat can't call into the app here, so no
// request ever arrives and the screen closes at once.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * Receives requests from WeChat; subclasses override the two callbacks.
 */
public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No WeChat request can be in the intent, so there is nothing to hand on.
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
