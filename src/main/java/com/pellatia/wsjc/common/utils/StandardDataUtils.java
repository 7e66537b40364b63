/*
 * Turns raw numbers into display strings: distances in metres become kilometre text, prices in fen
 * become yuan text, and durations in seconds become minute, hour or clock text, each per a
 * PROGRAMME flag. Distance and price rounding goes through getValueWithLengthSuffix, which rounds
 * half-up on the printed decimal form of the double. A flag a method has no case for leaves its
 * result as the empty string. Two further helpers trim coordinates to six or seven decimal places.
 */
package com.pellatia.wsjc.common.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * @Title: StandardDataUtils.java
 * 距离、价格、时间的标准化显示
 */

public class StandardDataUtils {

    private static final String TAG = "StandardDataUtils";

    private static DecimalFormat fnum = new DecimalFormat("##0.0");

    /**
     * 按指定位数四舍五入
     *
     * @param var
     * @param length 保留的小数位数
     * @return
     */
    public static double getValueWithLengthSuffix(double var, int length) {
        // Building the BigDecimal from Double.toString rounds the value as it prints rather than
        // its binary expansion: 2.675 becomes 2.68, whereas new BigDecimal(2.675) is 2.67499… and
        // would give 2.67. HALF_UP rounds ties away from zero, so -0.05 to one place is -0.1.
        BigDecimal bg = new BigDecimal(new Double(var).toString());
        return bg.setScale(length, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 所有方案单位m
     *
     *
     *  方案一
     *    0m < x <= 50m(显示  0.0千米)
     *    50m < x <= 100千米(取距离千米数值小数点后保留一位，四舍五入，如23.678千米显示23.7千米)
     *    x >  100千米       (取距离千米数值小数点后保留0位，四舍五入，如123.678千米显示124千米)
     *
     *  方案二
     *    0m < x <= 50m(显示  0千米)
     *    50 < x <= 100千米(取距离千米数值小数点后保留一位，四舍五入，末尾是0则不显示，保留一位，如23.678千米显示23.7千米，20.0千米显示20千米)
     *    x >  100千米       (取距离千米数值小数点后保留0位，四舍五入，如123.678千米显示124千米)
     *
     *  方案三
     *    0m < x <= 50m(显示  0.1千米)
     *    50m < x <= 100千米(取距离千米数值小数点后保留一位，四舍五入，末尾是0则不显示，保留一位，如23.678千米显示23.7千米，20.0千米显示20千米)
     *    x >  100千米       (取距离千米数值小数点后保留0位，四舍五入，如123.678千米显示124千米)
     *
     * @param distanceFlag
     * @param distance
     * @return
     */
    public static String standardDistance(int distanceFlag, double distance) {

        String resultDistance = "";

        // Kilometres to one place, used by the middle band of every scheme: 23678 m gives 23.7,
        // and 60 m gives 0.06 rounded to 0.1.
        double dis = StandardDataUtils.getValueWithLengthSuffix(distance / 1000, 1);


        switch (distanceFlag) {
            case PROGRAMME1:

                // Anything up to 50 m, including zero and negative input, shows the fixed value;
                // 0.0 + "" yields "0.0".
                if (distance <= 50) {
                    resultDistance = 0.0 + "";
                } else if (distance <= 100000) {
                    // Double.toString keeps a trailing .0 here, so 20000 m shows "20.0", unlike
                    // schemes two and three.
                    resultDistance = dis + "";
                } else {
                    // Above 100 km the kilometres are rounded to a whole number and cast, e.g.
                    // 123678 m becomes 123.678 and then 124.
                    resultDistance = (int) StandardDataUtils.getValueWithLengthSuffix(distance / 1000, 0) + "";
                }

                break;
            case PROGRAMME2:

                if (distance <= 50) {
                    resultDistance = 0 + "";
                } else if (distance <= 100000) {
                    // dis already has one decimal, so dis*10 being a multiple of ten means it is
                    // whole: 20.0 prints "20", 23.7 prints "23.7".
                    resultDistance = ((dis * 10) % 10 == 0 ? "" + (int) dis : "" + dis);
                } else {
                    resultDistance = (int) StandardDataUtils.getValueWithLengthSuffix(distance / 1000, 0) + "";
                }

                break;
            case PROGRAMME3:

                if (distance <= 50) {
                    resultDistance = 0.1 + "";
                } else if (distance <= 100000) {
                    resultDistance = ((dis * 10) % 10 == 0 ? "" + (int) dis : "" + dis);
                } else {
                    resultDistance = (int) StandardDataUtils.getValueWithLengthSuffix(distance / 1000, 0) + "";
                }

                break;

        }

        return resultDistance;
    }


    /**
     * 所有方案单位  分
     * <p>
     * 方案一
     * 换算成元，保留两位小数
     * <p>
     * 方案二
     * 换算成元，整元时不显示小数，否则四舍五入保留两位小数
     *
     * @param priceFlag
     * @param orderPrice
     * @return
     */
    /** The amounts of the life code's beans are whole fen (Int). */
    public static String standardPrice(int priceFlag, int orderPrice) {
        // Widening to double lets both overloads share the formatting below.
        return standardPrice(priceFlag, (double) orderPrice);
    }

    public static String standardPrice(int priceFlag, double orderPrice) {

        String resultPrice = "";

        // Yuan rounded half-up to two places; only scheme two uses it.
        double price = StandardDataUtils.getValueWithLengthSuffix(orderPrice / 100, 2);

        switch (priceFlag) {
            case PROGRAMME1:

                // DecimalFormat pads to two places, e.g. 1234 fen gives "12.34" and 5 fen "0.05";
                // it rounds HALF_EVEN and uses the default locale's decimal separator.
                resultPrice = getValueWithTwoSuffix(orderPrice / 100);

                break;
            case PROGRAMME2:

                // Whole yuan print without decimals (1200 gives "12"); otherwise Double.toString
                // prints no trailing zeros, so 1230 gives "12.3" and 1234 gives "12.34".
                resultPrice = (orderPrice % 100 == 0 ? (int) (orderPrice / 100) + "" : price + "");
                break;

        }

        return resultPrice;
    }

    /**
     * 保留2位小数
     *
     * @param
     * @return
     */
    public static String getValueWithTwoSuffix(double num) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);



    }


    /**
     * 所有方案 单位 秒
     * <p>
     * 方案一
     * x < 30s 显示0分钟，其余去掉秒、按秒值四舍五入到分钟
     * <p>
     * 方案三
     * x < 30s 显示1分钟，其余去掉秒、按秒值四舍五入到分钟
     * <p>
     * 方案四
     * 显示 分:秒
     * <p>
     * 方案五
     * 显示时、分、秒
     *
     * @param programme 方案枚举：1、方案一。3、方案三。4、方案四。5、方案五
     * @param time
     * @param isCN      单位 true：汉字，false：不带汉字单位
     * @return
     */
    public static String standardTime(int programme, int time, boolean isCN) {

        String resultTime = "";


        switch (programme) {
            case PROGRAMME1:

                // time is in seconds. Under 30 s shows 0; below one hour the seconds round half-up
                // to minutes, e.g. 89 gives 1 and 90 gives 2, while 3570 to 3599 give 60.
                if (time < 30) {
                    resultTime = "0" + (isCN ? "分钟" : "");
                } else if (time / 60 < 60) {
                    resultTime = (time % 60 < 30 ? (time / 60) : (time / 60 + 1)) + (isCN ? "分钟" : "");
                } else if ((time / 60) == 60) {
                    if (time % 60 < 30) {
                        resultTime = (time / 60) + (isCN ? "分钟" : "");
                    } else {
                        resultTime = 1 + (isCN ? "小时1分钟" : "小时1");
                    }
                } else {
                    // From 3660 s on, the value is split into hours, minutes and seconds; 30 or
                    // more seconds rounds the minute up, and minute 59 carries into the hour, so
                    // 7170 s (1 h 59 m 30 s) shows "2小时0" plus the unit.
                    int hour = time / 60 / 60;
                    int minute = (time - hour * 60 * 60) / 60;
                    int second = (time - hour * 60 * 60) % 60;

                    if (second < 30 && isCN) {
                        resultTime = (hour + "小时" + minute + "分钟");
                    } else if (second < 30) {
                        resultTime = (hour + "小时" + minute);
                    } else {
                        resultTime = ((minute == 59 ? (hour + 1) + "小时0" : hour + "小时" + (minute + 1)) + (isCN ? "分钟" : ""));
                    }

                }
                break;
            case PROGRAMME2:

                // Scheme two has no time format, so it returns the empty string.
                break;
            case PROGRAMME3:

                if (time < 30) {
                    resultTime = "1" + (isCN ? "分钟" : "");
                } else if (time / 60 < 60) {
                    resultTime = (time % 60 < 30 ? (time / 60) : (time / 60 + 1)) + (isCN ? "分钟" : "");
                } else if ((time / 60) == 60) {
                    if (time % 60 < 30) {

                        // Unlike scheme one, this hour band is written as hours and minutes.
                        resultTime = isCN ? "1小时0分钟" : "1小时0";

                    } else {
                        resultTime = isCN ? "1小时1分钟" : "1小时1";
                    }
                } else {
                    // Same split and carry as scheme one; only the under-30-second and one-hour
                    // cases differ.
                    int hour = time / 60 / 60;
                    int minute = (time - hour * 60 * 60) / 60;
                    int second = (time - hour * 60 * 60) % 60;

                    if (second < 30) {
                        resultTime = (hour + "小时" + minute + (isCN ? "分钟" : ""));
                    } else {
                        resultTime = ((minute == 59 ? (hour + 1) + "小时0" : hour + "小时" + (minute + 1)) + (isCN ? "分钟" : ""));
                    }

                }

                break;

            case PROGRAMMETIME:

                // mm:ss with a zero pad below ten on each side; minutes are not folded into hours,
                // so 65 gives "01:05" and 3725 gives "62:05".
                if (time % 60 < 10) {
                    if ((time / 60) >= 10) {
                        resultTime = (time / 60) + ":0" + (time % 60) + (isCN ? "分钟" : "");
                    } else {
                        resultTime = "0" + (time / 60) + ":0" + (time % 60) + (isCN ? "分钟" : "");
                    }

                } else {
                    if ((time / 60) >= 10) {
                        resultTime = (time / 60) + ":" + (time % 60) + (isCN ? "分钟" : "");
                    } else {
                        resultTime = "0" + (time / 60) + ":" + (time % 60) + (isCN ? "分钟" : "");
                    }

                }

                break;
            case PROGRAMME_MIN_TIME:

                // Hours, minutes and seconds without padding: 3725 gives "1小时2分钟5秒" or "1:2:5";
                // under a minute only seconds show, e.g. 45 gives "45".
                if (time >= 60 * 60) {
                    int hour = time / 60 / 60;
                    int minute = (time - hour * 60 * 60) / 60;
                    int second = (time - hour * 60 * 60) % 60;

                    resultTime = hour + (isCN ? "小时" : ":") + minute + (isCN ? "分钟" : ":") + second + (isCN ? "秒" : "");

                } else if (time / 60 >= 1) {
                    resultTime = (time / 60 + (isCN ? "分钟" : ":") + time % 60) + (isCN ? "秒" : "");
                } else {
                    resultTime = (time % 60) + (isCN ? "秒" : "");
                }

                break;
        }

        return resultTime;
    }


    /**
     * Flags shared by the three formatters; a method with no case for a flag returns "".
     */
    public static final int PROGRAMME1 = 1;//方案一
    public static final int PROGRAMME2 = 2;//方案二
    public static final int PROGRAMME3 = 3;//方案三
    public static final int PROGRAMMETIME = 4;//方案四
    public static final int PROGRAMME_MIN_TIME = 5;//方案五


    /**
     * 获取保留6位小数点的精确值
     *
     * @param lat
     * @return
     */
    public static double getLatLon(double lat) {
        // Any value at or below zero returns 0.
        if (lat <= 0) {
            return 0;
        }
        String latStr = String.valueOf(lat);
        int bitPos = latStr.indexOf(".");
        // Only values printed with more than six decimals are reformatted, e.g. 116.3974128
        // becomes 116.397413 (DecimalFormat rounds HALF_EVEN); US symbols keep '.' as the
        // separator so parseDouble can read the text back.
        if (bitPos > 0 && (bitPos > 0 && (latStr.length() - bitPos - 1 > 6))) {
            DecimalFormat df = new DecimalFormat("#.000000", DecimalFormatSymbols.getInstance(Locale.US));
            return Double.parseDouble(df.format(lat));
        } else {
            return lat;
        }
    }


    /**
     * 获取保留7位小数点的精确值
     *
     * @param value
     * @return
     */
    public static double getSevenAccurate(double value) {
        if (value <= 0) {
            return 0;
        }
        // Always formats to seven places, e.g. 39.12345678 becomes 39.1234568; US symbols keep the
        // text readable by Double.parseDouble.
        DecimalFormat df = new DecimalFormat("#.0000000", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.parseDouble(df.format(value));
    }

}
