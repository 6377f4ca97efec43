/*
 * Measures display length by weighing each CJK ideograph as two units and any other char as one,
 * then halving and rounding up.
 */
package com.prirara.mechanical.job.util;

import cn.hutool.core.util.NumberUtil;

public class TextUtil {

    public static int getLengthByChinese(String value) {
        int valueLength = 0;
        String chinese = "[\u4e00-\u9fff]";    //中文占2个字符
        for (int i = 0; i < value.length(); i++) {    //获取一个字符
            String temp = value.substring(i, i + 1);            //判断是否为中文字符
            if (temp.matches(chinese)) {        //中文字符长度为2
                valueLength += 2;
            } else {
                valueLength += 1;
            }
        }
        // For example "ab中" gives 1+1+2=4, so 2, and "a" gives 1, rounded up to 1; a null value
        // throws.
        return NumberUtil.ceilDiv(valueLength, 2);
    }

}
