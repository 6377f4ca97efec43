/*
 * Reports a user registration to Umeng analytics through MobclickAgent.onEvent, with the user id
 * as the "userid" attribute. The Long overload turns the id into text and passes it to the String
 * overload. A null id or an empty string is ignored, and nothing is sent.
 */
package cn.renravex.machanical.libcommon.util.business;

import android.content.Context;

import cn.hutool.core.util.StrUtil;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AdEventHelper {

    public static void onRegisterEvent(Context context, Long userId) {
        if (userId == null) {
            return;
        }
        String userIdStr = userId.toString();
        onRegisterEvent(context, userIdStr);
    }

    public static void onRegisterEvent(Context context, String userId) {
        if (StrUtil.isEmpty(userId)) {
            return;
        }
        Map<String, String> attributes = new HashMap<>();
        attributes.put("userid", userId);
        MobclickAgent.onEvent(context, "__register", attributes);
    }
}
