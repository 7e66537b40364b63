/*
 * Turns an area code into a city code by keeping the first four characters and appending "00"; for
 * example, "110105" gives "110100", while null, empty or inputs of four or fewer characters give
 * "0".
 */
package com.pellatia.business2.utils;

import android.text.TextUtils;

public class MapUtils {

    public static String areaCode2CityCode(int acode) {
        return areaCode2CityCode(String.valueOf(acode));
    }

    public static String areaCode2CityCode(String acode) {
        if (!TextUtils.isEmpty(acode) && acode.length() > 4) {
            return acode.substring(0, 4) + "00";
        }
        return "0";
    }


}
