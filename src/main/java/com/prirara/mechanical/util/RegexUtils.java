package com.prirara.mechanical.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    /**
     * Mainland mobile number: 11 digits starting with 1 and a second digit 3-9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 18-digit resident ID (the last may be X) or the old 15-digit one.
     */
    private static final Pattern ID_CARD = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$"
                    + "|^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isMobile(CharSequence input) {
        return !TextUtils.isEmpty(input) && MOBILE.matcher(input).matches();
    }

    /**
     * An 18-digit ID must also carry the right check digit.
     */
    public static boolean isIDCard(CharSequence input) {
        if (TextUtils.isEmpty(input) || !ID_CARD.matcher(input).matches()) {
            return false;
        }
        String id = input.toString().toUpperCase();
        if (id.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK[sum % 11] == id.charAt(17);
    }
}
