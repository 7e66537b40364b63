/*
 * Divides a long by an int as doubles and formats the result with exactly two decimals; for
 * example, 1234 over 100 gives "12.34".
 */
package com.pellatia.passenger_adapter.utils;

import java.text.DecimalFormat;

public class NumberUtils {

    /**
     * 保留两位小数
     */
    public static String KeepTwoDecimal(long vlaue,int numberValue){
        double data = Double.valueOf(vlaue) / Double.valueOf(numberValue);
        //保留两位小数点
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(data);
    }

}
