/*
 * Counts taps that come within 500 ms of each other and runs the action once the count reaches
 * times, then starts over. With times 3, taps at 0, 300 and 700 ms fire the action; a gap longer
 * than 500 ms restarts the count at 1. The state belongs to each instance.
 */
package cn.renravex.machanical.libcommon.util;

import android.os.SystemClock;

/**
 * 连续点击：在间隔内连续点击到指定次数时执行一次动作
 */
public class ContinuousClickHelper {

    /**
     * 两次点击的最大间隔（毫秒）
     */
    private static final long INTERVAL = 500;

    private int mCount;
    private long mLastClickTime;

    public void onContinuousClick(int times, Runnable action) {
        long now = SystemClock.uptimeMillis();
        // uptimeMillis is monotonic, so changing the wall clock does not affect the count. The
        // first tap is compared against 0.
        mCount = now - mLastClickTime <= INTERVAL ? mCount + 1 : 1;
        mLastClickTime = now;
        if (mCount >= times) {
            // Resetting to 0 makes the next tap start a new run at 1, even if it comes quickly.
            mCount = 0;
            action.run();
        }
    }
}
