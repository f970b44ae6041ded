/*
 * Formats epoch milliseconds as a year-month-day string in the device's default time zone,
 * creating a new formatter on each call.
 */
package com.game.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 毫秒时间转为 yyyy-MM-dd
     */
    public static String getYMD(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
