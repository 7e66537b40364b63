/*
 * Formats and computes decimal numbers. The replace overloads strip trailing zeros, the
 * DecimalFormat helpers cap the number of decimal places, and the arithmetic helpers convert each
 * double through Double.toString into BigDecimal before adding, subtracting, multiplying or
 * dividing.
 */
package com.pellatia.business2.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtils {
    /**
     * 去掉小数点后面多余的0
     */
    public static String replace(String str) {
        String tempStr = str;
        // The check indexOf(".") > 0 leaves strings with no dot alone, so "100" keeps its zeros; a
        // string that starts with "." is also skipped.
        if (tempStr != null && tempStr.indexOf(".") > 0) {
            // The anchored pattern removes the whole trailing run of zeros: "2.500" becomes "2.5",
            // and "3.00" becomes "3." and then "3" after the next line.
            tempStr = tempStr.replaceAll("0+?$", "");//去掉多余的0
            tempStr = tempStr.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return tempStr;
    }

    /**
     * 去掉小数点后面多余的0
     */
    public static String replace(double amount) {
        // String.valueOf on a double always includes a dot, so 3.0 gives "3.0" and then "3".
        String str = String.valueOf(amount);
        String tempStr = str;
        if (tempStr != null && tempStr.indexOf(".") > 0) {
            tempStr = tempStr.replaceAll("0+?$", "");//去掉多余的0
            tempStr = tempStr.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return tempStr;
    }

    /**
     * double类型保留2位小数
     */
    public static String doubleToString(double imp) {
        // "#.##" prints at most two decimals and drops trailing zeros: 2.0 prints "2" and 1.5
        // prints "1.5".
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(imp);
    }

    /**
     * double类型保留一位小数
     */
    public static String double1ToString(double imp) {
        DecimalFormat df1 = new DecimalFormat("#.#");
        return df1.format(imp);
    }

    // 浮点数运算时不会产生误差的运算加法结果
    public static double addDouble(double a, double b) {
        // Going through Double.toString passes the short decimal form to BigDecimal, so
        // addDouble(0.1, 0.2) returns 0.3 instead of 0.30000000000000004.
        BigDecimal decimal_a = new BigDecimal(Double.toString(a));
        BigDecimal decimal_b = new BigDecimal(Double.toString(b));
        return decimal_a.add(decimal_b).doubleValue();
    }

    // 浮点数运算时不会产生误差的运算减法结果
    public static double subDouble(double a, double b) {
        BigDecimal decimal_a = new BigDecimal(Double.toString(a));
        BigDecimal decimal_b = new BigDecimal(Double.toString(b));
        return decimal_a.subtract(decimal_b).doubleValue();
    }

    // 浮点数运算时不会产生误差的运算乘法结果
    public static double mul(double a, double b) {
        BigDecimal decimal_a = new BigDecimal(Double.toString(a));
        BigDecimal decimal_b = new BigDecimal(Double.toString(b));
        return decimal_a.multiply(decimal_b).doubleValue();
    }

    /**
     * double相除，scale控制小数点
     */
    public static double div(double a, double b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("Parameter error");
        }
        BigDecimal decimal_a = new BigDecimal(Double.toString(a));
        BigDecimal decimal_b = new BigDecimal(Double.toString(b));
        // Rounds half up at the given scale, so div(10, 3, 2) returns 3.33; if b is 0, BigDecimal
        // throws ArithmeticException.
        return decimal_a.divide(decimal_b, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
