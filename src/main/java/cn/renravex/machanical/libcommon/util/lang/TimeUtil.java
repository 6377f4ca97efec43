/*
 * Formats and parses timestamps with one SimpleDateFormat per thread, held in a ThreadLocal. Each
 * public method fetches that formatter through getDateFormat, which applies the requested pattern,
 * so one instance on a thread is reused across all patterns.
 */
package cn.renravex.machanical.libcommon.util.lang;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    
    /**
     * Stored per thread because SimpleDateFormat is not thread-safe. The field itself is never
     * null, but each thread's value starts out null.
     */
    @NonNull
    private static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL = new ThreadLocal<>();
    
    private static SimpleDateFormat getDefaultDateFormat() {
        return getDateFormat("yyyy-MM-dd HH:mm:ss");
    }
    
    private static SimpleDateFormat getDateFormat(String pattern) {
        SimpleDateFormat sdf = SDF_THREAD_LOCAL.get();
        if (sdf == null) {
            sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            SDF_THREAD_LOCAL.set(sdf);
        } else {
            // A reused instance gets the requested pattern applied, and keeps the locale it was
            // created with.
            sdf.applyPattern(pattern);
        }
        return sdf;
    }
    
    /**
     * 时间戳格式化成时间
     *
     * @param time     时间戳
     * @param pattern 时间模式
     */
    @SuppressWarnings("JavaDoc")
    public static String format(long time, String pattern) {
        return getDateFormat(pattern).format(time);
    }
    
    /**
     * 时间戳格式化成时间
     *
     * @param timestamp 时间戳
     * @param pattern 时间模式
     */
    public static String format(String timestamp, String pattern) {
        if (StrUtil.isEmpty(timestamp)) {
            return "";
        }
        
        long t;
        try {
            // Non-numeric text returns an empty string instead of throwing.
            t = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            return "";
        }
        return format(t, pattern);
    }
    
    /**
     * parse date
     * @return date time, -1 invalid
     */
    public static long parse(String date, String pattern) {
        Date date1;
        try {
            date1 = getDateFormat(pattern).parse(date);
            // -1 is returned both for a null parse result and, below, for a ParseException.
            if (date1 == null) {
                return -1;
            }
        } catch (ParseException e) {
            return -1;
        }
        return date1.getTime();
    }
}
