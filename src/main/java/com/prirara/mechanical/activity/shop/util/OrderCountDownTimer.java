/*
 * Runs one Android CountDownTimer per integer id, ticking once a second until a given wall-clock
 * timestamp, and forwards each tick and the finish to the listener stored under the same id.
 * Timers, a reused DateTime per id and listeners sit in three SparseArrays keyed by id. Listeners
 * are looked up when each callback fires, so they may be registered before or after add.
 * mLastPosition makes a repeated add for the same id do nothing until another id is added or
 * cancel clears it.
 */
package com.prirara.mechanical.activity.shop.util;

import android.os.CountDownTimer;
import android.util.SparseArray;

import cn.hutool.core.date.DateTime;

/**
 * 订单倒计时
 */
public class OrderCountDownTimer {
  private int mLastPosition = -1;
  private SparseArray<CountDownTimer> mTimers = new SparseArray<>();
  private SparseArray<DateTime> mTime = new SparseArray<>();
  private SparseArray<OnOrderTimerListener> mListeners = new SparseArray<>();

  /**
   * Negative ids or timestamps are ignored. A timestamp at or before now creates no timer but
   * still records id as the last one.
   */
  public void add(final int id, long timestamp) {
    if (id < 0 || timestamp < 0) {
      return;
    }

    // 避免重复处理最后一个
    if (mLastPosition == id) {
      return;
    }
    // For a timestamp 90000 ms ahead, diff is 90000 and the timer ticks about every second for 90
    // seconds.
    long diff = timestamp - System.currentTimeMillis();
    if (diff > 0) {
      // The DateTime for an id is created once and reused on later adds; cancel and cancelAll
      // leave it in place.
      DateTime t = mTime.get(id);
      if (t == null) {
        t = DateTime.now();
        mTime.put(id, t);
      }

      final DateTime finalT = t;
      CountDownTimer timer = mTimers.get(id);
      // Re-adding an id stops its old timer first, so one id never has two timers driving its
      // listener.
      if (timer != null) {
        timer.cancel();
      }
      timer = new CountDownTimer(diff, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          OnOrderTimerListener l = mListeners.get(id);
          if (l != null) {
            // The same object is overwritten with the remaining milliseconds, so the listener
            // reads remaining time as an instant that far after the epoch.
            finalT.setTime(millisUntilFinished);
            l.onTick(finalT);
          }
        }

        @Override
        public void onFinish() {
          OnOrderTimerListener l = mListeners.get(id);
          if (l != null) {
            l.onFinish();
          }
        }
      };
      mTimers.put(id, timer);
      timer.start();
    }
    mLastPosition = id;
  }

  public void addOnOrderTimerListener(int position, OnOrderTimerListener l) {
    mListeners.put(position, l);
  }

  /**
   * Stops the countdown of id and drops its listener, so the next add for id starts anew.
   */
  public void cancel(int id) {
    CountDownTimer timer = mTimers.get(id);
    if (timer != null) {
      timer.cancel();
      mTimers.remove(id);
    }
    mListeners.remove(id);
    if (mLastPosition == id) {
      mLastPosition = -1;
    }
  }

  /**
   * Stops every countdown and drops every listener.
   */
  public void cancelAll() {
    for (int i = 0; i < mTimers.size(); i++) {
      mTimers.valueAt(i).cancel();
    }
    mTimers.clear();
    mListeners.clear();
    mLastPosition = -1;
  }

  public interface OnOrderTimerListener {
    void onTick(DateTime t);

    void onFinish();
  }
}
