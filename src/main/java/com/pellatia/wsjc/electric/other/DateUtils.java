/*
 * Static helpers that convert between date strings, epoch milliseconds and display text, using
 * SimpleDateFormat in the device's default time zone. dateToMs, with the fixed yyyy-MM-dd HH:mm:ss
 * pattern or with a caller pattern, is the shared parser. It returns 0 for empty or unparseable
 * input; the weekday and reformatting helpers treat that 0 as failure, while isToday compares it
 * as an ordinary instant. Each method builds its own formatter, so no formatter is shared between
 * calls. Two duration formatters turn seconds or milliseconds into colon-separated clock text.
 */
package com.pellatia.wsjc.electric.other;

import android.text.TextUtils;

import com.pellatia.wsutils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期 格式化
 */

public class DateUtils {

    /**
     * Returns empty for 0. Otherwise the two TimeUtils.getDay values, for the stamp and for now,
     * are compared: equal values give 今天 plus the time, a stamp value one greater gives 明天 plus
     * the time, and any other difference gives the full MM月dd日 HH:mm text. Returns null if
     * formatting throws.
     */
    public static String getMDHm(long timesStamp) {
        if (timesStamp == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日 HH:mm");
        Date date = new Date(timesStamp);
        int day1 = TimeUtils.getDay(date);
        int day2 = TimeUtils.getDay(new Date());
        try {
            String format = formatter.format(timesStamp);
            // Splitting on the single space in the pattern leaves the HH:mm part at index 1; for
            // example, 03月05日 14:30 yields 14:30.
            String time = format.split(" ")[1];
            int d = day1 - day2;
            if (d == 0) {
                return "今天 " + time;
            } else if (d == 1) {
                return "明天 " + time;
            } else {
                return formatter.format(timesStamp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //时间戳 => 01-01
    public static String getDateFormatMMDD(long timestamp) {
        // A stamp of 0 is not special-cased and prints the epoch's local date.
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(date);
    }

    //2019-01-01 10:10:10 => 01-01 10:10
    public static String getMMDDHM(String data) {
        // Empty or null input gives an empty string, while text that does not match the full
        // pattern prints a stack trace and gives null.
        if (TextUtils.isEmpty(data)) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd HH:mm");
        try {
            Date date = sdf.parse(data);
            return sdf1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据日期获得星期几
     *
     * @param dateStr yyyy-MM-dd HH:mm:ss
     * @return 1-7，周日为1，解析失败为0
     */
    public static int getDayOfWeek(String dateStr) {
        // The String.valueOf and parseLong round trip leaves the value unchanged. A 0 from
        // dateToMs marks empty or unparseable input and maps to 0, so 1 to 7 is returned only for
        // parsed dates.
        long millis = Long.parseLong(String.valueOf(dateToMs(dateStr)));
        if (millis == 0) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 根据日期获得星期几
     *
     * @param millis 毫秒数
     * @return 1-7，周日为1，毫秒数为0时返回0
     */
    public static int getDayOfWeek(long millis) {
        // Only exactly 0 is rejected; negative values before the epoch still map to a weekday.
        if (millis == 0) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 根据日期获得星期几
     *
     * @param dateStr 日期字符串
     * @param pattern 日期格式
     * @return 1-7，周日为1，解析失败为0
     */
    public static int getDayOfWeek(String dateStr, String pattern) {
        // Works like the single-argument version but parses with the caller's pattern, so a
        // pattern that does not match dateStr yields 0.
        long millis = Long.parseLong(String.valueOf(dateToMs(dateStr, pattern)));
        if (millis == 0) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 判断两个日期是否在同一天
     *
     * @param date yyyy-MM-dd
     * @param otherDate yyyy-MM-dd HH:mm:ss
     */
    public static boolean isToday(String date, String otherDate) {
        // The first argument is parsed date-only, so its time is local midnight, and the second
        // with the full pattern. Only year, month and day of month are compared, so the time of
        // day never matters. A failed parse becomes 0 and is compared as the epoch instant rather
        // than rejected.
        String b = String.valueOf(dateToMs(date, "yyyy-MM-dd"));
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(Long.parseLong(b));
        String c = String.valueOf(dateToMs(otherDate));
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(Long.parseLong(c));

        int b_date = cal.get(Calendar.DAY_OF_MONTH);
        int c_date = today.get(Calendar.DAY_OF_MONTH);
        return cal.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && cal.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && b_date == c_date;
    }

    /**
     * 判断是否在今天
     *
     * @param date yyyy-MM-dd HH:mm:ss
     */
    public static boolean isToday(String date) {
        // Compares the parsed date with the current moment on year, month and day of month. Empty
        // or unparseable input becomes instant 0 and is compared like any other value.
        String b = String.valueOf(dateToMs(date));
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(Long.parseLong(b));

        Calendar today = Calendar.getInstance();

        int b_date = cal.get(Calendar.DAY_OF_MONTH);
        int c_date = today.get(Calendar.DAY_OF_MONTH);
        return cal.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && cal.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && b_date == c_date;
    }

    /**
     * 获取日期秒数转换为时分秒
     *
     * @param second 秒
     * @return HH:mm:ss
     */
    public static String getTimeHMS(long second) {
        // Splits whole seconds into hours, minutes and leftover seconds. For example, 3725 gives h
        // 1, m 2, s 5 and the text 1:02:05. An input of 59 gives 00:59, because the hour part is
        // dropped when it is 0 and is never zero-padded.
        long h = (second) / 3600;
        long m = (second - h * 3600) / 60;
        long s = (second - h * 3600) - m * 60;
        StringBuffer sb = new StringBuffer();
        sb.append(h <= 0 ? "" : h + ":")
                .append(m <= 0 ? "00" : m < 10 ? "0" + m : String.valueOf(m))
                .append(":")
                .append(s > 0 ? s < 10 ? "0" + s : String.valueOf(s) : "00");

        return sb.toString();
    }

    /**
     * 日期字符串转换为 yyyy.MM.dd
     *
     * @param dateStr yyyy-MM-dd HH:mm:ss
     */
    public static String dateToStr(String dateStr) {
        // A 0 from dateToMs, meaning empty or unparseable input, gives an empty string instead of
        // the epoch date.
        long l = dateToMs(dateStr);
        if (l == 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(l));
    }

    /**
     * Handles failure the same way as dateToStr, but prints only the year and month.
     */
    public static String dateToYYYYMM(String dateStr) {
        long l = dateToMs(dateStr);
        if (l == 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(l));
    }

    /**
     * 日期字符串按指定格式输出
     *
     * @param dateStr yyyy-MM-dd HH:mm:ss
     * @param pattern 输出格式
     */
    public static String dateToStr(String dateStr, String pattern) {
        // The input must still be in yyyy-MM-dd HH:mm:ss; pattern only shapes the output.
        long l = dateToMs(dateStr);
        if (l == 0) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(l));
    }

    /**
     * 日期字符串 → 时间戳
     *
     * @param dateStr yyyy-MM-dd HH:mm:ss
     */
    public static long dateToMs(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return 0;
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The formatter is lenient by default, so out-of-range fields roll over instead of
            // failing, and any text after a matching prefix is ignored. Any exception prints a
            // stack trace and returns 0.
            return df.parse(dateStr).getTime();
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    /**
     * 日期字符串 → 时间戳
     *
     * @param dateStr 日期字符串
     * @param pattern 日期格式
     */
    public static long dateToMs(String dateStr, String pattern) {
        if (TextUtils.isEmpty(dateStr)) {
            return 0;
        }
        // pattern is used as given. A null or invalid pattern makes the constructor throw, and
        // that exception reaches the caller because the constructor sits outside the try.
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        try {
            return df.parse(dateStr).getTime();
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    /**
     * 日期字符转Date
     *
     * @param dateStr yyyy-MM-dd
     */
    public static Date parseToDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            // Both empty input and a parse failure return the current moment, so a failed parse
            // never yields null.
            return new Date();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * 毫秒数转换为 时:分:秒
     *
     * @param stime 毫秒
     */
    public static String getSecondTime(long stime) {
        // 剩余秒数
        long diff = stime / 1000;

        long h;
        long m;
        // Integer division has already dropped the sub-second remainder. For example, 3725000 ms
        // is 3725 s, which gives h 1 with 125 left, then m 2 with 5 left, printed as 01:02:05.
        // Under an hour the hour field is omitted, so 59000 ms gives 00:59.
        if (3600 <= diff) {
            h = diff / 3600;
            diff -= h * 3600;
        } else {
            h = 0;
        }
        if (60 <= diff) {
            m = diff / 60;
            diff -= m * 60;
        } else {
            m = 0;
        }
        // A negative input leaves diff negative after both branches, so it is clamped here and the
        // whole result prints as 00:00.
        if (0 > diff) {
            diff = 0;
        }
        StringBuilder sb = new StringBuilder();
        // Hours are zero-padded to two digits here, unlike in getTimeHMS.
        if (h > 0) {
            if (h < 10) {
                sb.append("0").append(h).append(":");
            } else {
                sb.append(h).append(":");
            }
        }
        if (m > 0) {
            if (m < 10) {
                sb.append("0").append(m).append(":");
            } else {
                sb.append(m).append(":");
            }
        } else {
            sb.append("00:");
        }
        if (diff < 10) {
            sb.append("0").append(diff);
        } else {
            sb.append(diff);
        }
        return sb.toString();
    }


}
