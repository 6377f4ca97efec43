/*
 * Starts a QQ or WeChat login through ShareSDK. Each call fetches the platform, removes its stored
 * authorization, sets the listener and calls showUser(null), whose outcome comes back through that
 * listener. The no-argument forms pass the logging listeners from this package.
 */
package com.prirara.mechanical.sharesdk;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ThirdPartyLogin {
    public static void qqLogin(PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        // 删除授权
        platform.removeAccount(true);
        platform.setPlatformActionListener(listener);
        platform.showUser(null);
    }

    public static void qqLogin() {
        qqLogin(new QQLoginActionListener());
    }

    public static void wechatLogin(PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // 删除授权
        platform.removeAccount(true);
        platform.setPlatformActionListener(listener);
        platform.showUser(null);
    }

    public static void wechatLogin() {
        wechatLogin(new WeChatLoginActionListener());
    }
}
