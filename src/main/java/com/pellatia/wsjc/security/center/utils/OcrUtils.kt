/*
 * String helpers that split a plate number into its first character and the remainder, reformat
 * eight-character dates into dashed form, take the end date from a validity range, and turn an
 * area code into a city code. For empty or too-short input, every helper here returns an empty
 * string rather than throwing.
 */
package com.pellatia.wsjc.security.center.utils

import android.text.TextUtils

object OcrUtils {

    /**
     * 获取车牌号码的前缀
     */
    fun getCarPlateKey(plateNo: String): String {
        // The length check repeats the emptiness test, so any non-empty plate qualifies; AB1234
        // gives A.
        return if (!TextUtils.isEmpty(plateNo) && plateNo.length > 0) {
            plateNo.substring(0, 1)
        } else {
            ""
        }
    }

    /**
     * 获取车牌号码去掉前缀后的部分
     */
    fun getCarPlateNumber(plateNo: String): String {
        // At least two characters are required, so the remainder is never empty; AB1234 gives
        // B1234, and a one-character plate gives empty.
        return if (!TextUtils.isEmpty(plateNo) && plateNo.length > 1) {
            plateNo.substring(1)
        } else {
            ""
        }
    }

    /**
     * 格式化时间 yyyyMMdd 到 yyyy-MM-dd
     */
    fun getDateFormat(dateStr: String): String {
        return if (!TextUtils.isEmpty(dateStr) && dateStr.length == 8) {
            // The first dash shifts the month to index 5, so inserting at 7 places the second dash
            // after the month; 12345678 becomes 1234-56-78.
            StringBuilder(dateStr).run {
                insert(4, "-")
                insert(7, "-")
                toString()
            }
        } else {
            ""
        }
    }

    /**
     * 根据截串解析 有效开始时间-有效结束时间
     */
    fun subDateFormat(dateStr: String): String {
        // The first nine characters are skipped as an eight-character start date plus one
        // separator, and the rest is formatted. 12345678-87654321 gives 8765-43-21. The remainder
        // must be exactly eight characters, or getDateFormat returns empty. Input containing 长期
        // yields a fixed date constant instead.
        return if (!TextUtils.isEmpty(dateStr) && dateStr.length > 9) {
            if (dateStr.contains("长期"))
                "2099-12-31"
            else
                getDateFormat(dateStr.substring(9))
        } else {
            ""
        }
    }

    /**
     * 根据截串解析 有效开始时间-有效结束时间
     */
    fun subDateDriveFormat(dateStr: String): String {
        var formaStr: String = ""
        if (!TextUtils.isEmpty(dateStr)) {
            // Unlike subDateFormat, any other non-empty value is returned unchanged, with no
            // splitting or reformatting.
            if (dateStr.contains("长期"))
                formaStr = "2099-12-31"
            else
                formaStr = dateStr
        } else {
            formaStr = ""
        }
        return formaStr
    }

    /**
     * 将区域code转换为城市的code
     */
    fun changeCodeToCityCode(currLocationCode: String): String {
        // The first four characters are kept and 00 is appended, so 421201 gives 421200. Input of
        // four characters or fewer gives empty, whereas SecurityUtils.areaCode2CityCode returns
        // such input unchanged.
        var code = if (!TextUtils.isEmpty(currLocationCode) && currLocationCode.length > 4) {
            currLocationCode.substring(0, 4) + "00"
        } else {
            ""
        }
        return code
    }

}
