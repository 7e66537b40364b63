/*
 * Converts between millisecond timestamps and date strings with SimpleDateFormat in the default
 * locale and time zone, and labels an "H:mm" time with its period of day.
 */
package com.pellatia.wsjc.subdrive.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RoundDataUtils {
    /**
     * @param msecond    时间戳
     * @param dateFormat 格式化字符串
     */
    public static String getDateToString(long msecond, String dateFormat) {
        // The timestamp is read as UTC milliseconds and shown in the device's default time zone.
        Date date = new Date(msecond);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat(dateFormat);
        return dateFormat1.format(date);
    }


    /**
     * @param currentMonthString 2019-02 or 2019-02-19
     * @param dateFormat         格式化字符串
     */
    public static long getStringToDate(String currentMonthString, String dateFormat) {
        // When parsing fails, date keeps its initial value of new Date(), so the current time is
        // returned instead of an error: "2019-02" with pattern "yyyy-MM-dd" yields now.
        SimpleDateFormat dateFormat1 = new SimpleDateFormat(dateFormat);
        Date date = new Date();
        try {
            date = dateFormat1.parse(currentMonthString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime();
    }


    // 凌晨0-5 清晨5-7 早上7-9 上午9-12 中午12-14 下午14-18 傍晚18-19 晚上19-24
    public static String getStringToDateOrNight(String hhMM) {
        String res = "";
        if (TextUtils.isEmpty(hhMM)) return res;
        // The input needs an hour and a minute split by a colon; a missing part or a non-digit
        // throws.
        String[] split = hhMM.split(":");
        // Worked example: "06:30" gives 6*3600 + 30*60 = 23400, which lies between 18000 and
        // 25200, so the result is "清晨 06:30".
        int sumSecond = Integer.parseInt(split[0]) * 60 * 60 + Integer.parseInt(split[1]) * 60;
        // 05:00 (18000) counts as 凌晨 because this first range includes its upper end; 24:00
        // (86400) is 晚上, and anything past 86400 returns "".
        if (sumSecond >= 0 && sumSecond <= 18000) {
            res = "凌晨 " + hhMM;
        } else if (sumSecond > 18000 && sumSecond < 25200) {
            res = "清晨 " + hhMM;
        } else if (sumSecond >= 25200 && sumSecond < 32400) {
            res = "早上 " + hhMM;
        } else if (sumSecond >= 32400 && sumSecond < 43200) {
            res = "上午 " + hhMM;
        } else if (sumSecond >= 43200 && sumSecond < 50400) {
            res = "中午 " + hhMM;
        } else if (sumSecond >= 50400 && sumSecond < 64800) {
            res = "下午 " + hhMM;
        } else if (sumSecond >= 64800 && sumSecond < 68400) {
            res = "傍晚 " + hhMM;
        } else if (sumSecond >= 68400 && sumSecond <= 86400) {
            res = "晚上 " + hhMM;
        }
        return res;
    }
}
