/*
 * Maps a real-name verification status string to display text and to a resolved text color; both
 * methods switch on the four constants below, so only an exact match gets a non-empty result.
 */
package cn.renravex.machanical.libcommon.util.business;

import android.content.Context;
import android.text.TextUtils;

import cn.renravex.mechanical.lib_common.R;

/**
 * 实名认证状态帮助类
 */
public class UserRealNameVerifyHelper {

    /**
     * Compared by exact string match; any other value falls to each method's default branch.
     */
    public static final String NEVER = "AUTH_NEVER";
    public static final String REVIEWING = "AUTH_REVIEWING";
    public static final String PASS = "AUTH_PASS";
    public static final String FAIL = "AUTH_FAIL";

    /**
     * 根据状态获得状态对应字符串
     *
     * @param status 状态
     * @return 状态字符
     */
    public static String getTextByStatus(String status) {
        // Returning early keeps a null status out of the switch, where a null String would throw
        // NullPointerException.
        if (TextUtils.isEmpty(status)) {
            return "";
        }

        switch (status) {
            case NEVER:
                return "未认证";
            case REVIEWING:
                return "审核中";
            case PASS:
                return "已认证";
            case FAIL:
                return "审核失败";
            default:
                return "";
        }
    }

    /**
     * 根据状态获得状态颜色
     *
     * @param status 状态
     * @return 状态颜色
     */
    public static int getTextColorByStatus(Context context, String status) {
        if (TextUtils.isEmpty(status)) {
            // An empty or null status returns -1, whereas an unknown status or a null context
            // returns 0 below.
            return -1;
        }

        int color = 0;
        switch (status) {
            case NEVER:
                color = R.color.real_name_status_text_never;
                break;
            case REVIEWING:
                color = R.color.real_name_status_text_reviewing;
                break;
            case PASS:
                color = R.color.real_name_status_text_pass;
                break;
            case FAIL:
                color = R.color.real_name_status_text_fail;
                break;
            default:
                break;
        }

        if (color == 0 || context == null) {
            return 0;
        }

        // Only reached with a matched status and a non-null context.
        return context.getResources().getColor(color);
    }
}
