package com.nornezo.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class TimeUtil {

    /**
     * 解析服务器HTTP头Date的值，如 "Sat, 12 Dec 2026 19:43:28 GMT"，无法解析时返回null
     */
    public static Date getDateAsctime(String httpDate) {
        try {
            // A new format is made per call because SimpleDateFormat isn't thread-safe. Locale.US
            // lets English day and month names parse on any device.
            return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(httpDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 日期转为 "yyyy-MM-dd HH:mm:ss"，null时返回空串
     */
    public static String dateToStr(Date date) {
        // Formats in the device's default time zone, so the same Date prints differently across
        // zones.
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }
}
