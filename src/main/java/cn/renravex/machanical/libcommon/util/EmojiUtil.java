/*
 * Scans a string one code point at a time and reports whether any code point falls in the listed
 * ranges.
 */
package cn.renravex.machanical.libcommon.util;

/**
 * 表情符号判断
 */
public class EmojiUtil {

    /**
     * 是否含有表情符号（补充平面字符、杂项符号、装饰符号等）
     */
    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        // Steps by charCount so a surrogate pair is checked as one code point. In "a😀", U+1F600
        // takes two chars, is one code point at or above 0x1F000, and the method returns true.
        for (int i = 0; i < source.length(); ) {
            int cp = source.codePointAt(i);
            if (isEmoji(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    private static boolean isEmoji(int cp) {
        // Everything from U+1F000 upward counts, as do the single joiner, variation selector and
        // keycap code points.
        return cp >= 0x1F000
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2B00 && cp <= 0x2BFF)
                || (cp >= 0x2300 && cp <= 0x23FF)
                || cp == 0x200D || cp == 0xFE0F || cp == 0x20E3;
    }
}
