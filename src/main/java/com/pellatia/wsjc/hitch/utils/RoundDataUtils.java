/*
 * Time helpers for a departure time. getTimeMill moves the current time forward by a number of
 * minutes and rounds the minutes up to the next ten-minute mark, and getStartTime formats that
 * result. The string and timestamp converters and the day-period labeller turn times into display
 * text. Each call builds its own SimpleDateFormat, which uses the device's default locale and time
 * zone.
 */
package com.pellatia.wsjc.hitch.utils;

import android.text.TextUtils;

import com.pellatia.wsutils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RoundDataUtils {
    //获得当前计算出来的最新时间 将时间戳转化为可以阅读的字符串并返回
    public static String getStartTime(int maxMinutes) {
        return TimeUtils.getMDHm(getTimeMill(maxMinutes));
    }

    /**
     * 获得最新分钟时间
     */
    public static long getTimeMill(int maxMinutes) {
        // maxMinutes is turned into seconds and then into milliseconds by HitchTimeUtils before
        // being added to now.
        long newTime = HitchTimeUtils.seconds2Millis(maxMinutes * 60) + System.currentTimeMillis();
        String newTimes = RoundDataUtils.getDateToString(newTime, "yyyy-MM-dd HH:mm");
        // The pattern has a single colon, so split[0] holds the date plus the hour.
        String[] split = newTimes.split(":"); //获取时分
        // Takes the tens digit of the minutes; e.g. 14:37 gives 3, so the result is 14:40, and
        // 14:30 also becomes 14:40.
        String timeCut = newTimes.substring(newTimes.length() - 2, newTimes.length() - 1);    //时间裁剪 获取分钟的十位
        int currentTime = Integer.parseInt(timeCut) + 1;    //分钟十位加一
        // For 14:52 this yields 14:60, which the default lenient parse rolls over to 15:00.
        String newCurTime = split[0] + ":" + currentTime + "0"; //十位加一、个位变零，如 3:5x 变为 3:60
        return getStringToDate(newCurTime, "yyyy-MM-dd HH:mm");
    }

    //将时间戳转化为可以阅读的日期
    public static String getDateToString(long time, String formatDataType) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(formatDataType);
        return sf.format(d);
    }

    //将时间转化为时间戳
    public static long getStringToDate(String time, String formatDataType) {
        SimpleDateFormat sf = new SimpleDateFormat(formatDataType);
        // If parsing fails, the method returns the current time instead of throwing.
        Date date = new Date();
        try {
            date = sf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //根据时间显示昼夜
    public static String getStringToDateOrNight(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Expects H:mm or HH:mm; a string without a colon or with non-numeric parts throws.
        String[] pointsDataLimit = time.split(":");
        //将时间转为秒
        int time_sart = Integer.parseInt(pointsDataLimit[0]) * 60 * 60 + Integer.parseInt(pointsDataLimit[1]) * 60;
        String date = "";
        // Boundaries are in seconds since midnight: 5:00 itself is still 凌晨 and 7:00 starts 早上;
        // e.g. 06:30 is 23400 s, which falls in 清晨. Anything past 24:00 returns an empty string.
        if (time_sart >= 0 && time_sart <= 60 * 60 * 5) {
            date = "凌晨 " + time;
        } else if (time_sart > 60 * 60 * 5 && time_sart < 60 * 60 * 7) {
            date = "清晨 " + time;
        } else if (time_sart >= 60 * 60 * 7 && time_sart < 60 * 60 * 9) {
            date = "早上 " + time;
        } else if (time_sart >= 60 * 60 * 9 && time_sart < 60 * 60 * 12) {
            date = "上午 " + time;
        } else if (time_sart >= 60 * 60 * 12 && time_sart < 60 * 60 * 14) {
            date = "中午 " + time;
        } else if (time_sart >= 60 * 60 * 14 && time_sart < 60 * 60 * 18) {
            date = "下午 " + time;
        } else if (time_sart >= 60 * 60 * 18 && time_sart < 60 * 60 * 19) {
            date = "傍晚 " + time;
        } else if (time_sart >= 60 * 60 * 19 && time_sart <= 60 * 60 * 24) {
            date = "晚上 " + time;
        }
        return date;
    }
}
