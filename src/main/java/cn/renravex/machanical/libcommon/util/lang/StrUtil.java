package cn.renravex.machanical.libcommon.util.lang;

/**
 * 字符串工具，在 hutool StrUtil 之上加 {@link #ifEmptyReturn}
 */
public class StrUtil extends cn.hutool.core.util.StrUtil {

    /**
     * 为空（null 或 ""）时返回 defaultStr，否则返回 str
     */
    public static String ifEmptyReturn(CharSequence str, String defaultStr) {
        return isEmpty(str) ? defaultStr : str.toString();
    }
}
