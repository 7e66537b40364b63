/*
 * Converts times for display. Epoch milliseconds become seconds by cutting decimal digits, shifted
 * dates are printed as month and day, and a timestamp is rendered as month/day, weekday name and
 * time text. Patterns use the China locale, and calendars use the default time zone.
 */
package com.pellatia.wsjc.fast.util;

import com.pellatia.wsutils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AirportUtil {


    public static int millis2Seconds(Long milliseconds) {
        String millis = String.valueOf(milliseconds);
        int length = millis.length();
        int seconds = 0;
        // Dropping the last three digits truncates toward zero: 1700000000123 gives 1700000000,
        // -1234 gives -1, and 0 to 999 give 0. Results beyond int range throw
        // NumberFormatException.
        if (length > 3) {
            seconds = Integer.valueOf(millis.substring(0, length - 3));
            return seconds;
        }
        return 0;
    }


    /**
     * 获取days天前的日期 MM月dd日
     */
    public static String getStrMonthDay(int days) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        Date myDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(myDate);
        // The calendar is lenient, so a day before the 1st rolls back into the previous month. For
        // example, March 2 of a non-leap year with days 5 gives 02月25日. A negative days value
        // moves forward.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - days);
        String time = format.format(calendar.getTime());
        Date mData = null;
        try {
            mData = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format.format(mData);
    }

    /**
     * 根据传入的格式 转化为date并转换为秒
     */
    public static int getStrToDate(String strDate, String format) {
        // strDate is expected to match format, because a parse error is only printed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        Date date = null;
        try {
            date = simpleDateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis2Seconds(date.getTime());
    }


    /**
     * 根据时间戳获取周 几
     */
    public static String getWhatDay(long timeMillis) {
        if (timeMillis == 0) {
            return "";
        }
        String mWay = "";
        StringBuilder sb = new StringBuilder();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            mWay = "星期六";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            mWay = "星期日";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            mWay = "星期一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            mWay = "星期二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            mWay = "星期三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            mWay = "星期四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            mWay = "星期五";
        }
        // Joins the getTimeMD text, the weekday and TimeUtils.getTimeHM's text with single spaces.
        sb.append(getTimeMD(timeMillis))
                .append(" ").append(mWay)
                .append(" ").append(TimeUtils.getTimeHM(timeMillis));
        return sb.toString();
    }

    public static String getTimeMD(long timeMillis) {
        // Zero is treated as no time and gives an empty string.
        if (timeMillis != 0) {
            Date date = new Date(timeMillis);
            SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.CHINA);
            return format.format(date);
        }
        return "";
    }

}
