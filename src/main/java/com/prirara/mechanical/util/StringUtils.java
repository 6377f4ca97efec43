package com.prirara.mechanical.util;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;

import java.util.List;

/**
 * 字符串拼接与判断
 */
public class StringUtils {

    /**
     * True for null, "" and text made of whitespace only.
     */
    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String splicingString(List<String> list, String separator) {
        return splicingObject(list, separator);
    }

    /**
     * Joins the items, dictionaries by their names and anything else by toString; null or empty
     * gives "".
     */
    public static String splicingObject(List<?> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (Object item : list) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(item instanceof DictionaryBean ? ((DictionaryBean) item).getName() : item);
            }
        }
        return sb.toString();
    }

    /**
     * Joins the dictionary names.
     */
    public static String splicingDictionary(List<DictionaryBean> list, String separator) {
        return splicingObject(list, separator);
    }
}
