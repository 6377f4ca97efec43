package com.prirara.mechanical.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期操作类
 */
public class DateUtils {
    /**
     * 字符串转时间
     *
     * @param time    时间
     * @param pattern 格式
     * @return Date
     */
    public static Date parse(String time, String pattern) {
        // Parsing uses the default locale, while the format methods use Locale.CHINESE. Returns
        // null when the text does not match the pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());

        try {
            return sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 按照时间格式字符串匹配长整型时间
     *
     * @param time    时间
     * @param pattern 格式
     * @return 时间
     */
    public static String format(long time, String pattern) {
        // A new formatter is built on each call, so no SimpleDateFormat (which is not thread-safe)
        // is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINESE);
        return sdf.format(time);
    }

    /**
     * 按照时间格式字符串匹配长整型时间
     *
     * @param time    时间
     * @param pattern 格式
     * @return 时间
     */
    public static String format(String time, String pattern) {

        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // The string must be a decimal millisecond timestamp; any other text throws
        // NumberFormatException.
        return format(Long.valueOf(time), pattern);
    }

    /**
     * 按照时间格式字符串匹配时间
     *
     * @param time    时间
     * @param pattern 格式
     * @return 时间
     */
    public static String format(Date time, String pattern) {

        if (time == null) {
            return "";
        }
        return format(time.getTime(), pattern);
    }

    /**
     * Returns an empty string both for empty input and for text that does not match
     * originalFormat. Parse errors are printed, not thrown.
     */
    public static String changeFormat(String time, String originalFormat, String newFormat) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        SimpleDateFormat originalSimpleDateFormat = new SimpleDateFormat(originalFormat, Locale.CHINESE);
        SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat(newFormat, Locale.CHINESE);
        Date date = null;
        try {
            date = originalSimpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) return "";
        return newSimpleDateFormat.format(date);

    }

    /**
     * 判断两个日期是否在同一天
     *
     * @param date1 Date对象1
     * @param date2 Date对象2
     * @throws IllegalArgumentException if the dates are <code>null</code>
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException();
        }
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }

    /**
     * 判断两个日期是否在同一天
     *
     * @param date1 时间戳1
     * @param date2 时间戳2
     * @throws IllegalArgumentException if the dates are not positive
     */
    public static boolean isSameDay(long date1, long date2) throws IllegalArgumentException {
        // Zero and negative timestamps are rejected, so the epoch itself cannot be compared.
        if (date1 <= 0L || date2 <= 0L) {
            throw new IllegalArgumentException();
        }
        // Day boundaries follow the device's default time zone.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(date1);
        cal2.setTimeInMillis(date2);
        return isSameDay(cal1, cal2);
    }

    /**
     * 判断两个日期是否在同一天
     *
     * @param cal1 Calendar对象1
     * @param cal2 Calendar对象2
     * @throws IllegalArgumentException if the dates are <code>null</code>
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // ERA, YEAR and DAY_OF_YEAR together fix a single calendar day. Matching DAY_OF_YEAR alone
        // would equate the same date in different years.
        return (
                cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                        cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                        cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * 列表展示日期格式：
     * 刚刚，几分钟前，今天，昨天，《月日》，《年月日》
     *
     * @param timestamp 时间戳（毫秒）
     */
    public static String formatFriendListTime(Long timestamp) {
        // The year and day steps compare separate calendar fields, not elapsed time. For example,
        // 31 Dec 23:59 seen at 00:01 on 1 Jan still prints the full date with the year.
        if (timestamp == null || timestamp <= 0) {
            return "";
        }
        Calendar todayCalendar = Calendar.getInstance();
        Calendar dataCalendar = Calendar.getInstance();
        dataCalendar.setTimeInMillis(timestamp);

        // 年相差>=1
        if (todayCalendar.get(Calendar.YEAR) - dataCalendar.get(Calendar.YEAR) >= 1) {
            return format(timestamp, "yyyy年MM月dd日 HH:mm");
        }

        // 日相差>=2（=MM月dd日 HH:mm）
        int diffDay = todayCalendar.get(Calendar.DAY_OF_YEAR) - dataCalendar.get(Calendar.DAY_OF_YEAR);
        if (diffDay >= 2) {
            return format(timestamp, "MM月dd日 HH:mm");
        }

        // 日相差>=1（=昨天 HH:mm）
        if (diffDay >= 1) {
            return format(timestamp, "昨天 HH:mm");
        }

        // 小时相差>=1（=今天 HH:mm）
        if (todayCalendar.getTimeInMillis() - timestamp >= 60 * 60 * 1000L) {
            return format(timestamp, "今天 HH:mm");
        }

        // 分钟相差>=1（=xx分钟前）
        int diffMinute = (int) ((todayCalendar.getTimeInMillis() - timestamp) / (60 * 1000L));
        if (diffMinute >= 1) {
            // The built text, for example 5分钟前, has no A-Z or a-z pattern letters, so format
            // returns it unchanged.
            return format(timestamp, diffMinute + "分钟前");
        }

        // 其他（=刚刚）
        return "刚刚";
    }
}
