/*
 * Converts between epoch-millisecond timestamps, Date objects and formatted strings, and compares
 * two instants by calendar day. It also shifts dates by a number of days and renders chat-list
 * style relative times. Each call builds its own SimpleDateFormat or Calendar, so no state is
 * shared between calls or threads. The String and Date format overloads end in the long-based
 * format, and the Date and long day checks end in the Calendar overload of isSameDay.
 */
package cn.renravex.machanical.libcommon.util.lang;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    
    /**
     * 时间戳格式化成时间
     *
     * @param time     时间戳
     * @param template 时间模板
     */
    public static String format(long time, String template) {
        // Creates a new formatter on every call. The long is treated as epoch milliseconds and
        // rendered in the default time zone and locale.
        return new SimpleDateFormat(template, Locale.getDefault()).format(time);
    }
    
    /**
     * 时间戳格式化成时间
     *
     * @param time     时间戳
     * @param template 时间模板
     */
    public static String format(String time, String template) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Only null or empty text returns early. Non-numeric text reaches parseLong, which throws
        // NumberFormatException.
        return format(Long.parseLong(time), template);
    }
    
    /**
     * 时间格式化
     *
     * @param date     时间
     * @param template 时间模板
     */
    public static String format(Date date, String template) {
        if (date == null) {
            return "";
        }
        return format(date.getTime(), template);
    }
    
    /**
     * 根据指定的格式将字符串转换成Date
     * <br>如输入:2003-11-19 11:20:20将按照这个转成时间
     *
     * @param dateStr    需要转换的字符串
     * @param dateFormat 需要格式的目标字符串 如 yyyy-MM-dd HH:mm:ss
     *
     * @return Date 返回转换后的时间
     */
    @Nullable
    public static Date parse(String dateStr, String dateFormat) {
        // Returns null on null input, or when the text does not match the pattern; in that case
        // the ParseException is printed and swallowed.
        if (dateStr == null || dateFormat == null) {
            return null;
        }
        Date date = null;
        // 格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    
    /**
     * 将日期字符串改为另一种规定格式的字符串
     * <pre>
     * String result = DateUtil.changeFormat("2018年06月15日 15:15", "yyyy年MM月dd日 HH:mm", "yyyyMMddHHmm");
     * will be result = "201806151515"
     * </pre>
     * @param dateStrTobeConverted 待转换的日期字符串
     * @param DateFormat_Original 日期原格式
     * @param DateFormat_Changed 转换后的格式
     */
    public static String changeFormat(String dateStrTobeConverted, String DateFormat_Original, String DateFormat_Changed) {
        if(TextUtils.isEmpty(dateStrTobeConverted)){
            return "";
        }
        // Both formatters use the Chinese locale rather than the default one. For the documented
        // example, 2018年06月15日 15:15 parses and reformats as 201806151515.
        SimpleDateFormat sdf_original = new SimpleDateFormat(DateFormat_Original, Locale.CHINESE);
        SimpleDateFormat sdf_changed = new SimpleDateFormat(DateFormat_Changed, Locale.CHINESE);
        Date date = null;
        try {
            date = sdf_original.parse(dateStrTobeConverted);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure leaves date null, so the method returns an empty string instead of
        // formatting.
        if(date == null){
            return "";
        }
        return sdf_changed.format(date);
    }

    /**
     * 比较两个时间是否是同一天
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Null dates are rejected with an exception rather than being treated as different days.
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException();
        }
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }
    
    public static boolean isSameDay(long time1, long time2) throws IllegalArgumentException {
        // Zero and negative millisecond values throw, so instants at or before the epoch cannot be
        // compared through this overload.
        if (time1 <= 0 || time2 <= 0) {
            throw new IllegalArgumentException();
        }
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(time1);
        cal2.setTimeInMillis(time2);
        return isSameDay(cal1, cal2);
    }
    
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // Era, year and day-of-year together identify a calendar day in each Calendar's own time
        // zone. For example, 23:59 and 00:01 on the next morning differ in DAY_OF_YEAR, so the
        // result is false.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }
    
    
    /**
     * 在日期上加减天数
     *
     * @param day 天数，可为负数
     */
    public static Date offsetDay(Date date, int day) {
        return offset(date, Calendar.DAY_OF_YEAR, day);
    }
    
    private static Date offset(Date date, int calendarField, int offset) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int calValue = cal.get(calendarField);
        // The Calendar is lenient by default, so an out-of-range value rolls over. Day 365 plus 3
        // in a 365-day year lands on the 3rd day of the next year.
        cal.set(calendarField, calValue + offset);
        return cal.getTime();
    }
    
    /**
     * 格式化消息列表时间
     */
    public static String formatFriendListTime(Long time) {
        // Null, zero and negative times all produce an empty string.
        if (time != null && time > 0) {
            Calendar nowCal = Calendar.getInstance();
            Calendar timeCal = Calendar.getInstance();
            timeCal.setTimeInMillis(time);
            // Any earlier calendar year shows the full date, even for a time a few minutes before
            // last New Year's midnight.
            if (nowCal.get(Calendar.YEAR) - timeCal.get(Calendar.YEAR) >= 1) {// 一年前
                return format(time, "yyyy年MM月dd日 HH:mm");
            } else {
                // This branch is only reached when both times are in the same calendar year, so
                // day-of-year values compare directly. Two or more days back shows month and day,
                // and exactly one day back shows 昨天.
                if (nowCal.get(Calendar.DAY_OF_YEAR) - timeCal.get(Calendar.DAY_OF_YEAR) >= 2) {// 两天及以上
                    return format(time, "MM月dd日 HH:mm");
                } else if (nowCal.get(Calendar.DAY_OF_YEAR) - timeCal.get(Calendar.DAY_OF_YEAR) >= 1) {// 昨天
                    return format(time, "昨天 HH:mm");
                } else {// 今天
                    // Same day: a time an hour or more ago shows 今天 with the clock time.
                    if (nowCal.getTimeInMillis() - time >= 60 * 60 * 1000L) {// 1个小时前
                        return format(time, "今天 HH:mm");
                    } else {
                        // Counts whole minutes elapsed, truncated: 150 seconds ago gives 2. A
                        // later time on the same day gives a negative count and falls through to
                        // 刚刚.
                        int minutes = (int) ((nowCal.getTimeInMillis() - time) / (60 * 1000L));
                        if (minutes >= 1) {
                            // The count becomes the whole pattern, for example 2分钟前. Digits and
                            // Chinese characters are not pattern letters, so SimpleDateFormat
                            // copies them as is and no clock time appears.
                            return format(time, minutes + "分钟前");
                        } else {
                            return "刚刚";
                        }
                    }
                }
            }
        }
        return "";
    }
}
