// Stand-in for the Aliyun player SDK: player settings.
package com.aliyun.player.nativeclass;

/**
 * Player settings.
 */
public class PlayerConfig {

    /** Whether the last frame is cleared when playback stops. */
    public boolean mClearFrameWhenStop;
}
