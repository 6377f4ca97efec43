// Stand-in for the Aliyun player SDK: the player's listener types and state codes.
package com.aliyun.player;

/**
 * Player callbacks and the state codes handed to OnStateChangedListener.
 */
public interface IPlayer {

    int idle = 0;
    int initialized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }
}
