package com.pellatia.wsutils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number rounding for display.
 */
public class NumberForamtUtils {

    /**
     * 四舍五入保留scale位小数，去掉末尾多余的0，例如 "12.50" 保留2位得 "12.5"
     */
    public static String round(String value, int scale) {
        try {
            BigDecimal b = new BigDecimal(value);
            return b.setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return value;
        }
    }
}
