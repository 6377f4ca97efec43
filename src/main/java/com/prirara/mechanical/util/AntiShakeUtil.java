/*
 * Rejects repeat clicks on the same View within a time window, keeping each View's last accepted
 * click time in a static map.
 */
package com.prirara.mechanical.util;

import android.view.View;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 防抖动工具类
 */
public class AntiShakeUtil {

    public static final long INTERNAL_TIME = 1000;

    private static Map<View, Long> sMap = new HashMap<>();

    public static boolean isInvalidClick(View v) {
        return isInvalidClick(v, INTERNAL_TIME);
    }

    /**
     * Returns true for a click that should be ignored; with 1000 ms, clicks at 0 and 400 ms give
     * false and then true.
     */
    public static boolean isInvalidClick(View v, long time) {

        boolean isInvalid = false;
        long curTime = System.currentTimeMillis();
        Long oldTime = sMap.get(v);

        if (oldTime == null) {
            // The entry is dropped 1000 ms after this first click whatever time is passed, and
            // later accepted clicks do not reschedule the removal.
            sMap.put(v, curTime);

            // 1秒后清除旧点击，避免页面没释放
            Flowable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> sMap.remove(v));

        } else {
            isInvalid = curTime - oldTime < time;
        }
        if (!isInvalid) {
            sMap.put(v, curTime);
        }

        return isInvalid;
    }
}
