package com.pellatia.wsjc.travel.utils;

import java.text.DecimalFormat;

public class NumberUtils {
    /**
     * <p>函数名: KeepTwoDecimal </p>
     * <p>描述: 求整数100/整数3并保留两位小数 </p>
     * <p>调用范例: KeepTwoDecimal(100,3) 返回 33.33</p>
     */
    public static String KeepTwoDecimal(long dividend, int divisor) {
        // Division is done in double, so divisor 0 yields infinity or NaN rather than an
        // exception.
        double quotient = Double.valueOf(dividend) / Double.valueOf(divisor);
        // Rounds half-even with the default locale's separator, so 1/8 gives 0.12.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(quotient);
    }

    /**
     * <p>函数名: KeepOneDecimal </p>
     * <p>描述: 求整数100/整数3并保留一位小数 </p>
     * <p>调用范例: KeepOneDecimal(100,3) 返回 33.3</p>
     */
    public static String KeepOneDecimal(long dividend, int divisor) {
        double quotient = Double.valueOf(dividend) / Double.valueOf(divisor);
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(quotient);
    }
}
