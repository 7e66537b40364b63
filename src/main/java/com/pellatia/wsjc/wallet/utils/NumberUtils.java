/*
 * Divides two ints as doubles and formats the quotient with two decimals; for example, 1 and 3
 * give 0.33.
 */
package com.pellatia.wsjc.wallet.utils;

import java.text.DecimalFormat;

public class NumberUtils {
    public  static String KeepTwoDecimal(int value, int value2){
        DecimalFormat df = new DecimalFormat("0.00");
        double result = 0;
        result = Double.valueOf(value)/Double.valueOf(value2);
        return df.format(result);
    }
}
