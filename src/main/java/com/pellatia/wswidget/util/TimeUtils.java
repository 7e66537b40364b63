package com.pellatia.wswidget.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date building for the date picker wheels.
 */
public class TimeUtils {

    /**
     * 由年、月(1-12)、日、时、分组成日期，秒为0；day/hour/minut为数字文本
     */
    public static Date getDate(int year, int month, String day, String hour, String minut) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, Integer.parseInt(day.trim()), Integer.parseInt(hour.trim()),
                Integer.parseInt(minut.trim()), 0);
        return calendar.getTime();
    }

    /**
     * 格式化为 "MM月dd日 HH:mm"
     */
    public static String getDateTime(Date date) {
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(date);
    }
}
