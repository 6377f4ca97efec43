// Stand-in for the Aliyun player SDK: creates the list player.
package com.aliyun.player;

import android.content.Context;

/**
 * Creates players.
 */
public final class AliPlayerFactory {

    private AliPlayerFactory() {
    }

    public static AliListPlayer createAliListPlayer(Context context) {
        return new AliListPlayer();
    }
}
