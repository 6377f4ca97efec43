package cn.renravex.machanical.libcommon.util.business;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面间传递的一次性参数，取出后即移除
 */
public class ResultExtra {
    public static final String USER_DETAIL_PRE_LOGIN = "user_detail_pre_login";

    private static Map<String, Object> mMap = new HashMap<>();

    public static void put(String key, Object value) {
        mMap.put(key, value);
    }

    /**
     * The value comes back as the type the caller assigns it to (a stored Long to a long, say).
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        // Removes on read, so a second call with the same key returns null.
        return (T) mMap.remove(key);
    }

}
