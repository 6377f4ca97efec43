// Stand-in for ShareSDK (Mob share and third-party sign-in): the QQ platform, which can't be
// reached here (see Platform).
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

/**
 * The QQ platform.
 */
public class QQ extends Platform {

    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
