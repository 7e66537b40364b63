/*
 * Static time helpers built on TimeUtils: they convert between millisecond timestamps, seconds and
 * date strings, and build display text such as today/tomorrow labels and a days-hours-minutes
 * countdown. A zero timestamp is treated as no time and yields "". Most patterns use the default
 * time zone; getSecond forces UTC so that "HH:mm" becomes a count of seconds since midnight.
 */
package com.pellatia.wsjc.subdrive.utils;

import android.text.TextUtils;

import com.pellatia.wsutils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SubdriveTimeUtils extends TimeUtils{
    /**
     * 将时间戳转为时间字符串
     * <p>格式为用户自定义</p>
     *
     * @param milliseconds 毫秒时间戳
     * @param format       时间格式
     * @return 时间字符串
     */
    public static String timeStamp2Date(long milliseconds, String format) {
        return new SimpleDateFormat(format).format(new Date(milliseconds));
    }

    /**
     * 将时间字符串转为时间戳
     * <p>format为用户自定义</p>
     *
     * @param time 时间字符串
     * @param format 时间格式
     * @return 毫秒时间戳
     */
    public static Long date2TimeStamp(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            // A parse failure, including a null time string, is printed and turns into 0.
            return sdf.parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Long.valueOf(0);
    }

    /**
     * 获取 几月几日时分
     */
    public static String getHitchMDHm(long timeStamp) {
        if (timeStamp == 0) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        // Both day numbers come from the inherited getDay, and only their difference picks the
        // label.
        int daySelected = getDay(new Date(timeStamp));
        int dayToday = getDay(new Date());

        try {
            // Keeps the part after the space, so a time at 14:05 gives "14:05".
            String HmString = sdf.format(timeStamp).split(" ")[1];
            getMD(timeStamp);
            // A difference of 0 gives "今天14:05", 1 gives "明天14:05", and any other value the full
            // "MM月dd日 HH:mm" text.
            switch (daySelected - dayToday) {
                case 0:
                    return "今天" + HmString;

                case 1:
                    return "明天" + HmString;

                default:
                    return sdf.format(timeStamp);

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Reached only when the try block throws, so callers get null here rather than "".
        return null;

    }

    /**
     * Same as getHitchMDHm, but a space separates the label from the time: "今天 14:05".
     */
    public static String getHitchAdapterMDHm(long timeStamp) {
        if (timeStamp == 0) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        int daySelected = getDay(new Date(timeStamp));
        int dayToday = getDay(new Date());

        try {
            String HmString = sdf.format(timeStamp).split(" ")[1];
            getMD(timeStamp);
            switch (daySelected - dayToday) {
                case 0:
                    return "今天 " + HmString;

                case 1:
                    return "明天 " + HmString;

                default:
                    return sdf.format(timeStamp);

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;

    }

    /**
     * 获取 2019-01-29 15:39
     */
    public static String getHitchYMDHM(long timeStamp) {
        if (timeStamp == 0) return "";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date(timeStamp));
    }


    public static String getMD(long timeStamp) {
        if (timeStamp == 0) return "";
        SimpleDateFormat format = new SimpleDateFormat("M月d日", Locale.CHINA);
        return format.format(new Date(timeStamp));
    }


    /**
     * 将毫秒转为秒
     */
    public static int millis2Seconds(Long millis) {
        // Drops the last three decimal digits, truncating toward zero: 1548747540123 becomes
        // 1548747540, and any value of three digits or fewer gives 0.
        String values = String.valueOf(millis);
        int len = values.length();
        int seconds = 0;
        if (len > 3) {
            seconds = Integer.valueOf(values.substring(0, len - 3));
        }
        return seconds;
    }

    /**
     * 秒转毫秒
     */
    public static Long seconds2Millis(int second) {

        // Multiplying as a Long keeps large inputs from overflowing int: 3,000,000 seconds gives
        // 3,000,000,000.
        Long millis = Long.valueOf(second) * 1000;
        return millis;
    }

    public static int dateToS(String date) {
        if (TextUtils.isEmpty(date)) return 0;
        int millis = 0;

        // Parsed in the default time zone; a parse failure leaves the result at 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            long time = format.parse(date).getTime();
            millis = millis2Seconds(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * 时间字符串(HH:mm)转换为秒
     */
    public static int getSecond(String datetime) {
        if(TextUtils.isEmpty(datetime))return 0;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long millisecond = 0;
        int second = 0;

        try {
            // The parsed time lies on 1970-01-01 in UTC, so "01:30" gives 5400 in any zone.
            millisecond = format.parse(datetime).getTime();
            // For "01:30" the parse yields 5,400,000 ms, which becomes 5400 seconds.
            second = millis2Seconds(millisecond);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return second;
    }

    /**
     * @param endTime 截止时间(秒)
     * @return 距截止时间剩余的天、时、分
     */
    public static String[] getTime(int endTime) {
        // Worked example: an end time 90061 seconds ahead gives "1天", "01" and "01"; an end time
        // already past is clamped to 0, giving "0天", "00", "00"; the day count is never padded.
        String[] time = new String[3];
        long sec = endTime - System.currentTimeMillis() / 1000;
        sec = sec < 0 ? 0 : sec;
        time[0] = sec / 3600 / 24 + "天";
        time[1] = (sec / 3600 % 24) + "";// 小时
        time[2] = (sec % 3600 / 60) + "";// 分钟
        if (time[1].length() == 1) time[1] = "0" + time[1];
        if (time[2].length() == 1) time[2] = "0" + time[2];

        return time;
    }
}
