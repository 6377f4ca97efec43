// Stand-in for ShareSDK (Mob share and third-party sign-in): the QZone platform, which can't be
// reached here (see Platform).
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

/**
 * The QZone platform.
 */
public class QZone extends Platform {

    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }
}
