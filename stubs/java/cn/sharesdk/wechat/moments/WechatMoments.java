// Stand-in for ShareSDK (Mob share and third-party sign-in): the WeChat Moments platform, which
// can't be reached here (see Platform).
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

/**
 * The WeChat Moments platform.
 */
public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
