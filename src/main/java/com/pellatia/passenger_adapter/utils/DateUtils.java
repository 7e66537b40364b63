/*
 * Converts between "yyyy-MM-dd HH:mm:ss" strings (or a pattern the caller gives), millisecond
 * timestamps, weekday numbers and display strings such as "今天 08:30", "1:02:05" or "1小时2分钟5秒".
 * Several methods parse through dateToMs, which yields 0 for an empty or unparseable string. The
 * weekday and reformatting methods then return 0 or "" for that case. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between threads. Parsing and formatting always use
 * the device's default time zone.
 */
package com.pellatia.passenger_adapter.utils;

import android.text.TextUtils;

import com.pellatia.wsutils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * 将 yyyy-MM-dd HH:mm:ss 字符串转为时间戳，并获取星期
     */
    public static int getDayOfWeek(String time) {
        // The result is Calendar.DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday, so a Monday
        // gives 2; 0 means the string was empty or did not parse. The String.valueOf and parseLong
        // round trip leaves the value unchanged.
        long timeStamp = Long.parseLong(String.valueOf(DateUtils.dateToMs(time)));
        if (timeStamp == 0) return 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeStamp));
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 根据提供的timeStamp获取星期
     */
    public static int getDayOfWeek(long timeStamp) {
        // Uses the same numbering as the string overload. Because 0 stands for "no timestamp", the
        // epoch instant itself also returns 0.
        if (timeStamp == 0L)
            return 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeStamp));
        return calendar.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * 毫秒时间戳格式化为 今天/明天 HH:mm 或 MM月dd日 HH:mm
     */
    public static String getMDHm(long date) {
        if (date == 0)
            return "";
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
        Date d1 = new Date(date);
        int today = TimeUtils.getDayCount(d1);
        int day = TimeUtils.getDayCount(new Date());
        try {
            // Splitting on the space keeps only the HH:mm part, which the 今天 and 明天 cases show
            // after their prefix. Any other day difference falls to the default branch and prints
            // the full MM月dd日 HH:mm.
            String d = format.format(date).split(" ")[1];
            // Compares the values from TimeUtils.getDayCount for the given date and for now: 0 gives 今天
            // and 1 gives 明天.
            int x = today - day;
            switch (x) {
                case 0:
                    return "今天 " + d;
                case 1:
                    return "明天 " + d;
                default:
                    return format.format(date);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A failure returns null, while a zero timestamp returns "", so callers must handle
            // both.
            return null;
        }

    }

    /***
     * MM-dd
     */
    public static String getDateFormatMMDD(long date) {
        // There is no zero check here, so 0 formats as the epoch date in the local time zone
        // rather than as "".
        Date d = new Date(date);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(d);

    }

    /**
     * Reformats directly without dateToMs, dropping the year and the seconds. It returns "" for
     * empty input and null when the text does not match yyyy-MM-dd HH:mm:ss.
     */
    public static String getMMDDHM(String date) {
        if (TextUtils.isEmpty(date))
            return "";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        try {
            return format.format(sf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将字符串按提供的格式转为时间戳，并获取星期
     */
    public static int getDayOfWeek(String time, String fromat) {
        // The pattern has to cover the full date, or the parsed day and so the weekday will not
        // match the text. It returns 0 when the string is empty or cannot be parsed.
        long timestamp = Long.parseLong(String.valueOf(DateUtils.dateToMs(time, fromat)));
        if (timestamp == 0) return 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 停留时间显示格式化
     * 秒数转化为 [时:]分:秒
     */
    public static String getTimeHMS(long ms) {
        long hour = 3600;
        // The input is treated as seconds: 3725 gives hour 1, minute 2 and second 5, so the result
        // is "1:02:05", and 59 gives "00:59". Hours are not zero-padded and are omitted entirely
        // when they are 0.
        long hour1 = ms / hour;
        long minute1 = (ms - hour1 * 3600) / 60;
        long second1 = (ms - hour1 * 3600 - minute1 * 60) / 1;
        StringBuffer buffer = new StringBuffer();
        return buffer.append(hour1 <= 0 ? "" : (hour1 + ":"))
                .append(minute1 <= 0 ? "00" : (minute1) < 10 ? ("0" + minute1) : String.valueOf(minute1)).append(":")
                .append(second1 <= 0 ? "00" : (second1) < 10 ? ("0" + second1) : String.valueOf(second1)).toString();
    }

    /**
     * 秒数转化为 x小时x分钟x秒
     */
    public static String getTimeFromSecond(long ms) {
        long hourFormat = 3600;
        long minuteFormat = 60;
        long secondFormat = 1;
        // Same split as getTimeHMS, but zero parts are skipped: 3725 gives "1小时2分钟5秒", 60 gives
        // "1分钟", and 0 or a negative value gives "".
        long hour = ms / hourFormat;
        long minute = (ms - hour * hourFormat) / minuteFormat;
        long second = (ms - hour * hourFormat - minute * minuteFormat) / secondFormat;

        StringBuffer buffer = new StringBuffer();
        return buffer.append(hour <= 0 ? "" : (hour + "小时")).append(minute <= 0 ? "" : (minute + "分钟")).append(second <= 0 ? "" : (second + "秒")).toString();
    }


    public static boolean isToday(String time, String fromat) {
        // time is read with the pattern yyyy-MM-dd, and the second argument with yyyy-MM-dd
        // HH:mm:ss. Only year and day of year are compared, so the time of day never matters, and
        // an unparseable string counts as millisecond 0.
        long bindTime = Long.parseLong(String.valueOf(DateUtils.dateToMs(time, "yyyy-MM-dd")));
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(bindTime);
        long curTimeLong = Long.parseLong(String.valueOf(DateUtils.dateToMs(fromat)));
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(curTimeLong);
        if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)) {
            return true;
        }
        return false;
    }

    public static boolean isToday(String time) {
        // Compares year and day of year against the current moment, ignoring the time of day.
        long timeLong = Long.parseLong(String.valueOf(DateUtils.dateToMs(time)));
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(timeLong);
        Calendar c2 = Calendar.getInstance();
        if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)) {
            return true;
        }
        return false;
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 字符串转为 yyyy.MM.dd
     */
    public static String dateToStr(String time) {
        long timeStamp = dateToMs(time);
        if (timeStamp == 0) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        Date date = new Date(timeStamp);
        return sdf.format(date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss --> yyyy-MM
     */
    public static String dateToYYYYMM(String time) {
        long timeStamp = dateToMs(time);
        if (timeStamp == 0) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Date date = new Date(timeStamp);
        return sdf.format(date);
    }

    /**
     * 根据输入日期  和格式  修改为指定的格式 日期
     */
    public static String dateToStr(String time, String fromat) {
        // The input is always parsed with the fixed yyyy-MM-dd HH:mm:ss pattern; only the output
        // uses the caller's pattern, with Locale.CHINA.
        long timeStamp = dateToMs(time);
        if (timeStamp == 0) return "";
        SimpleDateFormat sdf = new SimpleDateFormat(fromat, Locale.CHINA);
        Date date = new Date(timeStamp);
        return sdf.format(date);
    }

    /**
     * 日期转毫秒时间戳
     *
     * @return long类型 毫秒值
     */
    public static long dateToMs(String dateStr) {
        // Returns 0 for empty text or a parse failure. SimpleDateFormat parses leniently by
        // default, so an out-of-range field such as month 13 rolls over into the next year instead
        // of failing.
        if (TextUtils.isEmpty(dateStr))
            return 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 根据格式转毫秒时间戳
     *
     * @return long类型 毫秒值
     */
    public static long dateToMs(String dateStr, String fromat) {
        if (TextUtils.isEmpty(dateStr))
            return 0;
        try {
            // A null or invalid pattern throws inside the try, so that case also ends in 0.
            SimpleDateFormat sdf = new SimpleDateFormat(fromat);
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    //将 yyyy-MM-dd 日期字符串转为日期 Date
    public static Date parseToDate(String mDate) {
        // Empty or unparseable input falls back to the current date, so callers cannot tell a
        // failure from today.
        if (!TextUtils.isEmpty(mDate)) {
            SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                return formatDate.parse(mDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return new Date();

    }


    // 毫秒转为 [HH:]mm:ss
    public static String getSecondTime(long secondss) {
        StringBuilder playTime = new StringBuilder();
        long minute = 0, seconds = 0;
        long hour = 0;

        // The input is in milliseconds and is cut to whole seconds: 3725000 gives "01:02:05",
        // 65000 gives "01:05", and anything below 1000 gives "00:00".
        long minutesecond = secondss / 1000;
        if (3600 <= minutesecond) {
            hour = minutesecond / 3600;
            minutesecond = minutesecond - hour * 3600;
        }
        if (60 <= minutesecond) {
            minute = minutesecond / 60;
            minutesecond = minutesecond - minute * 60;

        }
        // The remainder is negative only for negative input, which is clamped to 0 seconds.
        if (0 <= minutesecond) {
            seconds = minutesecond;
        } else {
            seconds = 0;
        }
        if (hour > 0) {
            if (hour < 10) {
                playTime.append("0").append(hour).append(":");
            } else {
                playTime.append(hour).append(":");
            }

        }
        if (minute > 0) {
            if (minute < 10) {
                playTime.append("0").append(minute).append(":");

            } else {
                playTime.append(minute).append(":");
            }
        } else {
            playTime.append("00:");
        }
        if (seconds < 10) {
            playTime.append("0").append(seconds);

        } else {
            playTime.append(seconds);

        }

        return playTime.toString();
    }
}
