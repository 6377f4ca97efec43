/*
 * Builds InputFilter lambdas for text input and throttles repeated clicks. Each filter follows the
 * InputFilter contract: returning null keeps the inserted text, returning "" drops it, and any
 * other sequence replaces it. The nickname filter counts ideographs as two units through
 * getStrLengthByChinese. Click throttling puts the clicked object into a shared synchronized set
 * and removes it when an RxJava timer fires, so further clicks on the same object during that
 * window are ignored.
 */
package com.prirara.mechanical.util;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import cn.renravex.machanical.libcommon.util.EmojiUtil;

import com.prirara.mechanical.interf.OnClickListener;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class ViewUtils {

    /**
     * Objects whose clicks are currently blocked, shared by every noMultipleClick overload.
     * Removal runs on the timer's thread, so the set is synchronized.
     */
    private static Set<Object> sClickCache = Collections.synchronizedSet(new HashSet<>());

    public static InputFilter getInputFilterLimitChinese() {

        //过滤器：不允许输入汉字
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // Drops the insertion only when all of it is ideographs; mixed text such as "a中"
            // passes through unchanged.
            String chineseRegex = "^[\\u4e00-\\u9fa5]+$";
            if (Pattern.matches(chineseRegex, source)) {
                return "";
            }
            return null;
        };
        return filter;
    }

    public static InputFilter getInputFilterLimitEmoji() {

        //过滤器：不允许输入表情
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // An emoji anywhere in the inserted text rejects the whole insertion.
            if (EmojiUtil.containsEmoji(source.toString())) {
                return "";
            }
            return null;
        };
        return filter;
    }

    /**
     * 过滤输入的昵称
     */
    public static InputFilter getInputFilterNickName() {

        //过滤器：昵称长度不超过14（汉字按2计算）
        InputFilter inputFilterNickName = (source, start, end, dest, dstart, dend) -> {
            String str = source.toString();
            // The budget is 14 units for the existing text plus the insertion.
            int destLen = getStrLengthByChinese(dest.toString());
            int strLen = getStrLengthByChinese(str);

            // Example: dest "张三" is 4 units, so 10 remain. "李四王五六" (10 units) passes unchanged,
            // while "李四王五六七" (12) is cut to its first five characters.
            if (strLen + destLen > 14) {

                int tLen = 14 - destLen;

                StringBuilder sAll = new StringBuilder();
                // Walks one char at a time (j is always i + 1) and appends each char that still
                // fits, skipping any that don't. With 1 unit left, "中a" gives "a": "中" needs 2 and
                // is skipped, "a" needs 1 and is kept.
                for (int i = 0, j = 1; tLen > 0 && i < source.length(); i++, j++) {
                    CharSequence charSequence = source.subSequence(i, j);
                    int len = getStrLengthByChinese(charSequence.toString());
                    if (tLen >= len) {
                        sAll.append(charSequence);
                        tLen -= len;
                    }
                }

                return sAll.toString();
            }

            // Returning source keeps the insertion, the same as returning null.
            return source;
        };
        return inputFilterNickName;
    }

    public static InputFilter getInputFilterChineseOnly() {

        //过滤器：只允许输入汉字
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // The whole insertion must be ideographs to be kept; anything else, including mixed
            // text, is dropped.
            String chineseRegex = "[\u4E00-\u9FFF]+";
            if (Pattern.matches(chineseRegex, source)) {
                return source;
            }
            return "";
        };
        return filter;
    }

    /**
     * Counts each char in U+4E00–U+9FFF as 2 and every other char as 1, so "ab中" gives 4. Counting
     * is per UTF-16 char, so a surrogate pair counts as 2.
     */
    public static int getStrLengthByChinese(String str) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            String tmp = str.substring(i, i + 1);
            if (tmp.matches("[\u4E00-\u9FFF]")) {
                count = count + 2;
            } else {
                count++;
            }
        }
        return count;
    }

    /**
     * Limits input to maxFactor chars in total and two digits after a single point. Decisions look
     * at dest as a whole; the cursor matters only when typing left of an existing point.
     */
    public static InputFilter getInputFilterLimitDecimal(int maxFactor) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {

            if (TextUtils.isEmpty(dest)) {//第一个位置不能输入.
                if (source.toString().startsWith(".")) {
                    return "";
                }
            }

            // Example: maxFactor 8 and dest "123" leave 5 chars of room.
            int allLength = maxFactor - dest.length();
            if (allLength <= 0) {
                return "";
            }


            int fIndex = -1;
            boolean isContainsF = false;
            //2.是否包含点.已经输入一个点.只能输入整数
            if (dest.toString().contains(".")) {
                isContainsF = true;
                fIndex = dest.toString().indexOf(".");
            }

            //3.如果当前输入的是点.后续不能输入
            if (".".equals(source.toString())) {
                if (isContainsF) {
                    return "";
                }
                return ".";
            }

            //如果当前输入的内容含点，去掉末尾的.0或.00
            if (source.toString().contains(".")) {
                if (isContainsF) {
                    return "";
                }
                String[] split = source.toString().split("\\.");
                if (split.length > 1) {
                    if (split[1].equals("0") || split[1].equals("00")) {
                        return split[0];
                    }
                }
                return source;
            }


            //如果当前光标是有.，且选择的位置在点.左边，那么可以正常输入
            if (isContainsF && dend <= fIndex) {
                return source;
            }

            // Number of decimal digits already used, or a reserve of 2 when dest has no point.
            int tRemain = 2;
            if (isContainsF) {
                String[] split = dest.toString().split("\\.");
                // Example: dest "3.1" splits into ["3", "1"]. One decimal is used, so only the
                // first char of source is kept.
                if (split.length == 2) {
                    tRemain = split[1].length();
                    if (tRemain == 2) {
                        return "";
                    }
                    if (tRemain < 2) {
                        return source.subSequence(0, Math.min(2 - tRemain, source.length()));
                    }
                } else {
                    // Dest "3." splits to ["3"] because split drops trailing empty strings, so up
                    // to two chars are allowed.
                    if (split.length == 1) {
                        tRemain = 2;
                        return source.subSequence(0, Math.min(tRemain, source.length()));
                    }
                }
            }
            // Without a point, room is kept for a later point plus two decimals. With maxFactor 8
            // and dest "123", that leaves 5 − 3 = 2 chars of source.
            allLength = allLength - (tRemain + 1);
            if (allLength <= 0) {
                return "";
            }
            return source.subSequence(0, Math.min(allLength, source.length()));
        };
        return filter;
    }



    /**
     * 点击过滤事件
     */
    public static void noMultipleClick(Object object, OnClickListener onClickListener) {

        // A click on an object still in the set is ignored.
        if (sClickCache.contains(object)) {
            return;
        }
        if (onClickListener != null) {
            // Added before onClick runs, so a click triggered from inside the listener is blocked
            // too. A null listener blocks nothing.
            sClickCache.add(object);
            onClickListener.onClick();
            // The object leaves the set 1000 ms after the click.
            Flowable.timer(1000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                        sClickCache.remove(object);
                    }
            );
        }
    }

    /**
     * Uses a default window of 1000 ms.
     */
    public static void noMultipleClick(View view, View.OnClickListener onClickListener) {
        noMultipleClick(view, onClickListener, 1000);
    }

    /**
     * delay is in milliseconds. Views share the same set as the Object overload.
     */
    public static void noMultipleClick(View view, View.OnClickListener onClickListener, int delay) {
        if (sClickCache.contains(view)) {
            return;

        }
        if (onClickListener != null) {
            sClickCache.add(view);
            onClickListener.onClick(view);
            Flowable.timer(delay, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                        sClickCache.remove(view);
                    }
            );
        }
    }

}
