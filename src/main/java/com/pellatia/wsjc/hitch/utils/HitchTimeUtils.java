/*
 * Converts between date strings, millisecond timestamps and second timestamps, and builds display
 * text with 今天/明天 prefixes, ±15-minute ranges and countdown parts. Second-based methods go through
 * seconds2Millis and millis2Seconds. Formatting uses SimpleDateFormat in the default time zone
 * unless a zone is set. Parse failures print a stack trace and return 0 instead of throwing.
 */
package com.pellatia.wsjc.hitch.utils;

import android.text.TextUtils;

import com.pellatia.wsutils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HitchTimeUtils extends TimeUtils {

    /**
     * 根据日期时间字符串获得时间戳
     */
    public static Long date2TimeStamp(String dateTime, String dateFormat) {
        // Returns 0 when the string does not match dateFormat or the pattern is invalid, so a
        // failure looks the same as the epoch.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            return sdf.parse(dateTime).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * 根据时间戳获得日期时间字符串
     */
    public static String timeStamp2Date(long timeStamp, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(new Date(timeStamp));
    }


    /**
     * 毫秒转换为秒
     */
    public static int millis2Seconds(Long millis) {
        // Drops the last three decimal digits instead of dividing: 123456789 becomes 123456.
        // Values with three digits or fewer give 0.
        String temp = String.valueOf(millis);
        int len = temp.length();
        int step = 3;
        return len > step ? Integer.valueOf(temp.substring(0, len - step)) : 0;
    }

    /**
     * 秒转换为毫秒
     */
    public static Long seconds2Millis(int seconds) {
        // The value is widened to long before multiplying, so large second counts do not overflow
        // int.
        return (long) seconds * 1000;
    }

    public static String friendlyTime(int seconds, boolean showRange) {

        // The date word and the time are joined with no space, as in "今天10:00" or "今天09:45-10:15".
        return friendlyDate(seconds) + getTimeHHmm(seconds, showRange);
    }

    public static String friendlyTime(int seconds) {

        return friendlyDate(seconds) + getTimeHHmm(seconds);
    }

    /**
     * 将秒级时间戳转换为 今天/明天/月日
     */
    public static String friendlyDate(int currentSeconds) {
        String friendlyDate = "";
        long currentMillis = System.currentTimeMillis();
        Date date = new Date(currentMillis);
        // Start of today in local time: current millis minus the sub-second part and the elapsed
        // hours, minutes and seconds. Today is the next 24 h from there and tomorrow the 24 h
        // after; anything else prints as MM月dd日.
        long targetEnterMillis = currentMillis - currentMillis % 1000 -
                ((date.getHours() * 60L * 60L
                        + date.getMinutes() * 60L
                        + date.getSeconds()) * 1000);
        long currentEnterMillis = seconds2Millis(currentSeconds);
        long nextTargetEnterMillis = targetEnterMillis + (24 * 60L * 60L * 1000);
        if (currentEnterMillis >= targetEnterMillis && currentEnterMillis < nextTargetEnterMillis) {
            friendlyDate += "今天";
        } else if (currentEnterMillis >= nextTargetEnterMillis
                && currentEnterMillis < nextTargetEnterMillis + (24 * 60L * 60L * 1000)) {
            friendlyDate += "明天";
        } else {
            friendlyDate += new SimpleDateFormat("MM月dd日")
                    .format(new Date(currentEnterMillis));
        }
        return friendlyDate;
    }


    /**
     * 秒转换为时分
     */
    public static String getTimeHHmm(int seconds) {
        Long millis = seconds2Millis(seconds);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(new Date(millis));
    }


    public static String getTimeHHmm(int seconds, boolean showRang) {
        if (showRang) {
            // Fifteen minutes on either side: 10:00 gives "09:45-10:15".
            int sRang = 15 * 60;
            String sStart = getTimeHHmm(seconds - sRang);
            String sEnd = getTimeHHmm(seconds + sRang);
            return String.format("%s-%s", sStart, sEnd);
        } else {
            return getTimeHHmm(seconds);

        }

    }

    /**
     * 根据时间戳格式化 时间
     */
    public static String getHitchMDHm(long curTimeMillis) {
        if (curTimeMillis == 0) return "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        int timeDay = getDay(new Date(curTimeMillis));
        int current = getDay(new Date());
        String mCurTime = null;
        try {
            // The second half of "MM月dd日 HH:mm" is the HH:mm part.
            mCurTime = dateFormat.format(curTimeMillis).split(" ")[1];
            String time = getMD(curTimeMillis);
            // A getDay difference of 0 prefixes 今天 and 1 prefixes 明天, with no space. Anything
            // else, including past days, shows the full month, day and time. null comes back only
            // if formatting throws.
            switch (timeDay - current) {
                case 0:
                    return "今天" + mCurTime;
                case 1:
                    return "明天" + mCurTime;
                default:
                    return dateFormat.format(curTimeMillis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * 根据时间戳格式化 时间
     */
    public static String getHitchAdapterMDHm(long curTimeMillis) {
        if (curTimeMillis == 0) return "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        int timeDay = getDay(new Date(curTimeMillis));
        int current = getDay(new Date());
        String mCurTime = null;
        try {
            mCurTime = dateFormat.format(curTimeMillis).split(" ")[1];
            String time = getMD(curTimeMillis);
            // Same as getHitchMDHm except that a space follows 今天 or 明天.
            switch (timeDay - current) {
                case 0:
                    return "今天 " + mCurTime;
                case 1:
                    return "明天 " + mCurTime;
                default:
                    return dateFormat.format(curTimeMillis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据时间戳格式化 时间
     */
    public static String getHitchYMDHM(long curTimeMillis) {
        // Zero is treated as no value and gives "" here, in getMD and in both MDHm methods.
        if (curTimeMillis == 0) return "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return dateFormat.format(new Date(curTimeMillis));
    }

    /**
     * 根据时间戳格式化 日期 月日
     */
    public static String getMD(long timesStamp) {
        if (timesStamp == 0) return "";
        // Month and day are not zero-padded, so single digits stay single, as in 3月5日.
        SimpleDateFormat mdSimpleDateFormat = new SimpleDateFormat("M月d日", Locale.CHINA);
        return mdSimpleDateFormat.format(new Date(timesStamp));
    }


    public static int dateToS(String str) {
        if (TextUtils.isEmpty(str)) return 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Parsed in the default time zone, then cut to whole seconds. Empty input or a
            // mismatch gives 0.
            long hitchTimes = simpleDateFormat.parse(str).getTime();
            return millis2Seconds(hitchTimes);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getSecond(String str) {
        if (TextUtils.isEmpty(str)) return 0;
        try {
            // Only "HH:mm" is parsed, on 1970-01-01 in UTC, so "01:00" gives 3600 in any zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            long hitchTimes = simpleDateFormat.parse(str).getTime();
            // "00:00" parses to 0, the same value returned for empty or unparsable input.
            return millis2Seconds(hitchTimes);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 返回标准时间格式，X天XX小时XX分后发布
     *
     * @param stopTime 输入时间戳
     * @return string[0] => 天数  string[1] => 小时  string[2] => 分钟
     */
    public static String[] getTime(int stopTime) {
        String[] strings = new String[3];
        //时间戳与当前时间差
        long diff = stopTime - System.currentTimeMillis() / 1000;
        if (diff < 0) {
            diff = 0;
        }
        // Splits into days, hours and minutes: 90061 s gives "1天", "01" and "01". Hours and
        // minutes are padded to two digits; days carry the 天 suffix and are not padded.
        strings[0] = diff / (60 * 60 * 24) + "天";
        diff = diff % (60 * 60 * 24);
        strings[1] = diff / (60 * 60) + "";
        diff = diff % (60 * 60);
        strings[2] = diff / 60 + "";
        if (strings[1].length() == 1) {
            strings[1] = '0' + strings[1];
        }
        if (strings[2].length() == 1) {
            strings[2] = '0' + strings[2];
        }

        return strings;
    }
}
