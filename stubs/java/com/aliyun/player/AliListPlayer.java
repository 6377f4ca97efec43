// Stand-in for the Aliyun player SDK: a list player with no decoder. It keeps the list of urls
// and the player's state codes, so the app's controls work, but it decodes and draws nothing
// (no native player runs here), so it never reports a rendered frame.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.nativeclass.PlayerConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Plays one of a list of urls, picked by its uid.
 */
public class AliListPlayer implements IPlayer {

    private final Map<String, String> mUrls = new LinkedHashMap<>();
    private String mCurrentUid;
    private PlayerConfig mConfig = new PlayerConfig();
    private boolean mAutoPlay;
    private int mState = idle;
    private OnPreparedListener mOnPreparedListener;
    private OnStateChangedListener mOnStateChangedListener;

    AliListPlayer() {
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        // Nothing is ever drawn, so the first-frame callback never comes.
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void enableHardwareDecoder(boolean enable) {
    }

    public PlayerConfig getConfig() {
        return mConfig;
    }

    public void setConfig(PlayerConfig config) {
        mConfig = config;
    }

    public void setLoop(boolean loop) {
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return mAutoPlay;
    }

    public void setPreloadCount(int count) {
    }

    public void setSurface(Surface surface) {
    }

    public void redraw() {
    }

    public void addUrl(String url, String uid) {
        mUrls.put(uid, url);
    }

    public void clear() {
        mUrls.clear();
        mCurrentUid = null;
        setState(idle);
    }

    /**
     * Makes the url of that uid current and prepares it; a uid not in the list does nothing.
     */
    public void moveTo(String uid) {
        if (!mUrls.containsKey(uid)) {
            return;
        }
        mCurrentUid = uid;
        setState(initialized);
        prepare();
    }

    /**
     * Prepares the current url; with auto-play on, playback starts right after.
     */
    public void prepare() {
        if (mCurrentUid == null) {
            return;
        }
        setState(prepared);
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared();
        }
        if (mAutoPlay) {
            start();
        }
    }

    public void start() {
        if (mState == prepared || mState == paused || mState == started) {
            setState(started);
        }
    }

    public void pause() {
        if (mState == started) {
            setState(paused);
        }
    }

    public void release() {
        mUrls.clear();
        mCurrentUid = null;
        mOnPreparedListener = null;
        mOnStateChangedListener = null;
        mState = idle;
    }

    private void setState(int state) {
        if (mState == state) {
            return;
        }
        mState = state;
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onStateChanged(state);
        }
    }
}
