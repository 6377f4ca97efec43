// Stand-in for ShareSDK (Mob share and third-party sign-in): the WeChat platform, which can't be
// reached here (see Platform).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/**
 * The WeChat platform.
 */
public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
