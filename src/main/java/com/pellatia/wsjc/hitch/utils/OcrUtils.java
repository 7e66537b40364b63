/*
 * String helpers for OCR results: they split a plate into its first char and the rest, insert
 * hyphens into eight-digit dates, pick the second date from a two-date range, map long-term
 * markers to a fixed far-off date, and reduce a region code to its first four digits plus 00. Null
 * or empty input gives an empty string, except subDateDriveFormat, which also returns empty for
 * it.
 */
package com.pellatia.wsjc.hitch.utils;

import android.text.TextUtils;

public class OcrUtils {
    /**
     * 字符串截取 : 获取车牌首字母
     */
    public static String getCarPlateKey(String carPlate) {
        // Returns the first char, e.g. A12345 gives A; null or empty gives an empty string.
        return TextUtils.isEmpty(carPlate) || carPlate.length() <= 0 ? "" :carPlate.substring(0, 1);
    }

    /**
     * 字符串截取 : 获取车牌号码
     */
    public static String getCarPlateNumber(String carPlate) {
        // Returns everything after the first char; a one-char plate gives an empty string.
        return TextUtils.isEmpty(carPlate) || carPlate.length() <= 1 ? "" :carPlate.substring(1);
    }

    /**
     * 日期转换
     */
    public static String getDateFormat(String idCardDate) {
        // Only exactly eight chars are formatted, YYYYMMDD becoming YYYY-MM-DD; the second insert
        // is at 7 because the first hyphen already shifted the text by one.
        if (!TextUtils.isEmpty(idCardDate) && idCardDate.length() == 8) {
            StringBuilder builder = new StringBuilder(idCardDate);
            builder.insert(4, "-");
            builder.insert(7, "-");
            return builder.toString();
        }
        return "";
    }

    /**
     * 日期转换
     */
    public static String subDateFormat(String idCardDate){
        String dateFormat = "";
        if (!TextUtils.isEmpty(idCardDate) && idCardDate.length() > 9) {
            // Index 9 skips an eight-char start date and one separator, leaving the end date of
            // the range.
            String substring = idCardDate.substring(9);
            // The long-term check looks at the whole string, so it wins over whatever follows
            // index 9.
            if(idCardDate.contains("长期")){
                dateFormat = "2099-12-31";
            }else{
                dateFormat = getDateFormat(substring);
            }
        }
        return dateFormat;
    }

    /**
     * 驾照日期转换
     */
    public static String subDateDriveFormat(String dateString) {
        if(!TextUtils.isEmpty(dateString)){
            // Strings containing 长期 or 年 are replaced by the fixed far-off date; any other
            // non-empty string is returned as is.
            if(dateString.contains("长期") || dateString.contains("年")){
                dateString = "2099-12-31";
            }
        }else{
            dateString = "";
        }
        return dateString;
    }

    /**
     * 字符串截取 : 获取cityCode
     */
    public static String changeCodeToCityCode(String code){
        // Keeps the first four chars and appends 00, e.g. 123456 gives 123400; four chars or fewer
        // give an empty string.
        if(!TextUtils.isEmpty(code) && code.length() > 4){
            String substring = code.substring(0, 4);
            code = substring + "00";
        }else{
            code = "";
        }
        return code;
    }
}
