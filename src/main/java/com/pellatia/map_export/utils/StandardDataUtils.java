/*
 * Turns raw map values into display text and rounded numbers: distances in metres become kilometre
 * strings, prices divided by 100 become money strings, durations in seconds become minute,
 * hour-and-minute or mm:ss strings, and coordinates are trimmed to six or seven decimals. The
 * methods are static and share no state. The three standard methods pick their format from one of
 * the PROGRAMME constants, and a constant a method does not handle yields an empty string. The
 * distance and price formatters rely on getValueWithLengthSuffix for half-up rounding of the
 * decimal text.
 */
package com.pellatia.map_export.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StandardDataUtils {

    /**
     * Display schemes for the standard methods; the numbered ones differ in how near-zero values
     * and whole numbers are shown, and PROGRAMMETIME selects the mm:ss clock form in standardTime.
     */
    public static final int PROGRAMME1 = 1;
    public static final int PROGRAMME2 = 2;
    public static final int PROGRAMME3 = 3;
    public static final int PROGRAMMETIME = 4;

    private static final String TAG = "StandardDataUtils";

    private static DecimalFormat fnum = new DecimalFormat("##0.0");

    /**
     * 标准化距离单位，单位：KM
     *
     * @param programme 显示方案
     * @param distance  距离数字，单位：米
     * @return 返回格式化后的距离数字文字，单位：KM
     */
    public static String standardDistance(int programme, double distance) {

        // d is the distance in km, rounded half up to one decimal, so 1234 m gives 1.2. Above 100
        // km the km value is rounded half up to a whole number, so 123678 m gives "124".
        double d = getValueWithLengthSuffix(distance / 1000, 1);
        String sd = "";
        // Distances of 50 m or less skip the rounded value entirely: scheme 1 shows "0.0", scheme
        // 2 "0" and scheme 3 "0.1".
        switch (programme) {
            case PROGRAMME1:
                if (distance <= 50) {
                    return "0.0";
                } else if (distance <= 100 * 1000) {
                    // Concatenating the double keeps its decimal, so 2000 m gives "2.0" in this
                    // scheme.
                    sd += d;
                    return sd;
                } else {
                    // Beyond 100 km the rounded kilometre value is cast to int, so no ".0" is
                    // appended.
                    sd += (int) getValueWithLengthSuffix(distance / 1000, 0);
                    return sd;
                }
            case PROGRAMME2:
                if (distance <= 50) {
                    return "0";
                } else if (distance <= 100 * 1000) {
                    // Whole kilometres drop the decimal, so 2000 m gives "2" while 1234 m gives
                    // "1.2".
                    if ((d * 10) % 10 == 0) {//整数，不保留小数位
                        sd += (int) d;
                    } else {
                        sd += d;
                    }
                    return sd;
                } else {
                    sd += (int) getValueWithLengthSuffix(distance / 1000, 0);
                    return sd;
                }
            case PROGRAMME3:
                if (distance <= 50) {
                    return "0.1";
                } else if (distance <= 100 * 1000) {
                    // Same whole-number check as scheme 2; only the near-zero text differs.
                    if ((d * 10) % 10 == 0) {//整数，不保留小数位
                        sd += (int) d;
                    } else {
                        sd += d;
                    }
                    return sd;
                } else {
                    sd += (int) getValueWithLengthSuffix(distance / 1000, 0);
                    return sd;
                }
        }


        return "";
    }

    /**
     * 标准化费用单位，用于格式化打车价格，定价显示
     *
     * @param programme 显示方案 {@link #PROGRAMME1} {@link #PROGRAMME2}
     * @param price     价格数值，除以100后显示
     * @return 返回价格字符串
     */
    public static String standardPrice(int programme, double price) {
        // price is in hundredths of the shown unit, so 1250 becomes 12.5.
        double dPrice = price / 100;
        double d = StandardDataUtils.getValueWithLengthSuffix(dPrice, 2);
        switch (programme) {
            case PROGRAMME1:
                // Always two decimals through DecimalFormat with the default locale's separator,
                // so 1250 gives "12.50" and 1200 gives "12.00".
                return StandardDataUtils.getValueWithTwoSuffix(dPrice);
            case PROGRAMME2:
                // Whole amounts print without decimals (1200 gives "12"); otherwise the two-place
                // rounded value prints through Double.toString, so 1250 gives "12.5" with no
                // trailing zero.
                if (price % 100 == 0) {
                    return (int) dPrice + "";
                } else {
                    return d + "";
                }
        }
        return "";
    }


    /**
     * 标准化时间单位
     *
     * @param programme 显示方案 {@link #PROGRAMME1} {@link #PROGRAMME3} {@link #PROGRAMMETIME}
     * @param second    时长，单位：秒
     * @param isShowUnit 是否用单位
     * @return 返回时间字符串
     */
    public static String standardTime(int programme, int second, boolean isShowUnit) {

        // In schemes 1 and 3 the minutes are rounded half up on the leftover seconds.
        switch (programme) {
            case PROGRAMME1:
                // Under 30 s scheme 1 shows zero minutes, whereas scheme 3 shows one minute.
                if (second < 30) {
                    return isShowUnit ? "0分钟" : "0";
                } else if (second / 60 < 60) {//1~59分钟
                    if (second % 60 < 30){//四舍五入
                        return second / 60 + (isShowUnit ? "分钟" : "");
                    }else{
                        return second / 60 + 1 + (isShowUnit ? "分钟" : "");
                    }
                } else if (second / 60 == 60) {//60分钟
                    if (second % 60 < 30){//四舍五入
                        return second / 60 + (isShowUnit ? "分钟" : "");
                    }else{
                        return isShowUnit ? "1小时1分钟" : "1小时1";
                    }
                } else {//60分钟以上
                    // From 3660 s whole hours and leftover minutes are split, so 3725 s gives h 1,
                    // m 2 and "1小时2".
                    int h = second / 60 / 60;
                    int m = (second - h * 60 * 60) / 60;
                    // Rounding up carries into the hour, so 7170 s gives "2小时0".
                    if ((second - h * 60 * 60) % 60 < 30){//四舍五入
                        return h + "小时" + m + (isShowUnit ? "分钟" : "");
                    }else{
                        return (m == 59 ? (h + 1) + "小时0" : h + "小时" + (m+1)) + (isShowUnit ? "分钟" : "");
                    }
                }
            case PROGRAMME3:
                if (second < 30) {
                    return isShowUnit ? "1分钟" : "1";
                } else if (second / 60 < 60) {//1~59分钟
                    if (second % 60 < 30){//四舍五入
                        return second / 60 + (isShowUnit ? "分钟" : "");
                    }else{
                        return second / 60 + 1 + (isShowUnit ? "分钟" : "");
                    }
                } else if (second / 60 == 60) {//60分钟
                    // Unlike scheme 1, 3600 to 3629 s already uses the hour form "1小时0".
                    if (second % 60 < 30){//四舍五入
                        return isShowUnit ? "1小时0分钟" : "1小时0";
                    }else{
                        return isShowUnit ? "1小时1分钟" : "1小时1";
                    }
                } else {//60分钟以上
                    int h = second / 60 / 60;
                    int m = (second - h * 60 * 60) / 60;
                    if ((second - h * 60 * 60) % 60 < 30){//四舍五入
                        return h + "小时" + m + (isShowUnit ? "分钟" : "");
                    }else{
                        return (m == 59 ? (h + 1) + "小时0" : h + "小时" + (m+1)) + (isShowUnit ? "分钟" : "");
                    }
                }
            // Clock style: minutes get a leading zero only below 10 and never roll into hours,
            // seconds always show two digits, so 65 s gives "01:05" and 3725 s gives "62:05".
            case PROGRAMMETIME:
                int m;
                if ((second%60) < 10){
                    if ((m = second/60) >= 10){
                        return new StringBuilder().append(m).append(":0").append(second%60).append(isShowUnit ? "分钟" : "").toString();
                    }else{
                        return new StringBuilder().append("0").append(m).append(":0").append(second%60).append(isShowUnit ? "分钟" : "").toString();
                    }
                }else{
                    if ((m = second/60) >= 10){
                        return new StringBuilder().append(m).append(":").append(second%60).append(isShowUnit ? "分钟" : "").toString();
                    }else{
                        return new StringBuilder().append("0").append(m).append(":").append(second%60).append(isShowUnit ? "分钟" : "").toString();
                    }
                }
        }
        return "";
    }

    /**
     * Returns a rounded minute count for a duration in seconds; the ranges are checked in this
     * order, so earlier ones win.
     */
    public static int getNearTime(int second){
        if (second <= 0){
            return 0;
        }else if (second >= 60 * 10 + 30){//10分30秒及以上
            return second/60 + 1;
        }else if (second >= 60 * 10){//10分钟
            return 10;
        }else if (second <= 60){//1分钟
            return 1;
        }
        // 61 to 599 s round half up, so 89 s gives 1 and 90 s gives 2.
        return second%60<30?(second/60):(second/60+1);//四舍五入
    }

    /**
     * 保留7位小数
     *
     * @param value 数值
     * @return 小于等于0时返回0
     */
    public static double getSevenAccurate(double value) {
        if (value <= 0){
            return 0;
        }

        // Reading the text back with parseDouble needs '.' as the decimal separator, so US
        // symbols are used.
        DecimalFormat decimalFormat = new DecimalFormat("#.0000000", DecimalFormatSymbols.getInstance(Locale.US));
        // DecimalFormat rounds half even by default, so the seventh decimal follows that mode, not
        // half up.
        String format = decimalFormat.format(value);
        return Double.parseDouble(format);
    }

    /**
     * 经纬度处理，小数多于6位时保留6位小数
     */
    public static double getLatLon(double value) {
        // Negative values also return 0, not only zero.
        if (value <=0){
            return 0;
        }

        // Decimals are counted in the Double.toString text, so 116.1234567 has seven and is
        // rounded to 116.123457, while 30.5 is returned unchanged.
        String s = String.valueOf(value);
        int index = s.indexOf(".");
        if (index > 0 && (index>0 && (s.length()-index-1) > 6)) {
            DecimalFormat decimalFormat = new DecimalFormat("#.000000", DecimalFormatSymbols.getInstance(Locale.US));
            String format = decimalFormat.format(value);
            return Double.parseDouble(format);
        }
        return value;
    }

    /**
     * 截取几位小数
     * 多余的四舍五入，不足的不处理
     */
    public static double getValueWithLengthSuffix(double value, int length) {
        // Building the BigDecimal from the Double.toString text rounds the short decimal form
        // instead of the exact binary value, so 1.005 with length 2 gives 1.01.
        return new BigDecimal(new Double(value).toString()).setScale(length, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String getValueWithTwoSuffix(double value) {
        // Default locale symbols and half-even rounding, always two decimals, so 12.5 gives
        // "12.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(value);
    }

}
