/*
 * Parses URL query strings into maps, formats and parses date-time strings and durations,
 * validates money amounts, ID and bank card numbers, phone numbers, emails and colour values,
 * masks card and phone digits, and builds size-styled SpannableStrings for prices and discounts.
 * Most helpers catch their own exceptions and return an empty string, empty map, 0 or null
 * instead. The only shared state is the formatter df, read by compareDate. The price and discount
 * builders turn dimension resource ids into pixel sizes through
 * AppUtils.getApplication().resources.
 */
package com.pellatia.wsjc.common.utils

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

object StrUtils {

    /**
     * Every '?' is first replaced by ';' so that either character marks the query start. Only the
     * segment right after the first separator is read. Pairs without '=' are skipped, and a value
     * stops at its second '=', so "x?a=1&b=2=3" yields a=1 and b=2. A later duplicate key
     * overwrites an earlier one.
     */
    fun getUrlParams(url: String): Map<*, *> {
        val map = HashMap<String, String>()
        var url = url
        url = url.replace("?", ";")
        // A URL with neither '?' nor ';' has no query and gives an empty map.
        if (!url.contains(";")) {
            return map
        }
        if (url.split(";".toRegex()).toTypedArray().isNotEmpty()) {
            val arr = url.split(";".toRegex()).toTypedArray()[1].split("&".toRegex()).toTypedArray()
            for (s in arr) {
                if (!s.contains("=")) continue
                val key = s.split("=".toRegex()).toTypedArray()[0]
                val value = s.split("=".toRegex()).toTypedArray()[1]
                map[key] = value
            }
        }
        return map
    }

    /**
     * Unlike getUrlParams, this reads everything after the first '?' and keeps only pairs that
     * split into exactly two parts. So "a=1=2" and a bare "a" are dropped, while "a=" stores an
     * empty value. Null or empty input gives an empty map.
     */
    fun getUrlParams2(url: String?): Map<String, Any> {
        val map = HashMap<String, Any>(0)
        if (TextUtils.isEmpty(url)) {
            return map
        }
        if (url!!.contains("?")) {
            val s = url.substring(url.indexOf("?") + 1)
            val params = s.split("&".toRegex()).toTypedArray()
            for (param in params) {
                val p = param.split("=".toRegex()).toTypedArray()
                if (p.size == 2) {
                    map[p[0]] = p[1]
                }
            }
        }
        return map
    }

    /**
     * Serialises the fields declared on the object's own runtime class, not its superclasses, as
     * name=value pairs joined by '&'. Null fields are skipped and values are rendered with
     * toString. A reflection failure yields "".
     */
    fun paraString(obj: Any?): String {
        if (obj == null) {
            return ""
        }
        try {
            val clazz: Class<*> = obj.javaClass
            val fields = clazz.declaredFields
            var res = ""
            for (f in fields) {
                f.isAccessible = true
                if (f.get(obj) != null) {
                    res += f.name + "=" + f.get(obj) + "&"
                }
            }
            // Drops the trailing '&' left by the loop; when no field was non-null the string is
            // still empty and is returned as is.
            return if (!TextUtils.isEmpty(res)) {
                res.substring(0, res.length - 1)
            } else {
                res
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Shared default-locale formatter read by compareDate; it stays lenient, unlike the strict
     * parser in validateAndGetDate.
     */
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    // 返回两个时间相差的分钟数
    fun compareDate(oldDateString: String, newDateString: String): Int {
        // Each side defaults to the current time when its string is empty or unparsable. Because
        // newDateString is parsed first, a parse failure there skips the second parse, which
        // leaves oldDate at now as well.
        var newDate = Date()
        var oldDate = Date()
        try {
            if (!TextUtils.isEmpty(newDateString)) {
                newDate = df.parse(newDateString)
            }
            if (!TextUtils.isEmpty(oldDateString)) {
                oldDate = df.parse(oldDateString)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Integer division truncates toward zero, so inputs 5 min 30 s apart give 5, and an old
        // value later than the new one gives a negative count.
        return ((newDate.time - oldDate.time) / (1000 * 60)).toInt()
    }

    /**
     * 时间戳转字符串
     *
     * @param timeMs 时间戳参数
     * @param pattern 转换格式
     * @return converted string time
     */
    fun timeToDate(timeMs: Long?, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        // Null and 0 are both treated as no time and return ""; an invalid pattern throws inside
        // the try and also returns "".
        if (timeMs == null || timeMs == 0L) {
            return ""
        }
        try {
            val f = SimpleDateFormat(pattern, Locale.CHINA)
            return f.format(Date(timeMs))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 字符串转时间戳
     */
    fun dataToTime(date: String, pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
        // Returns the epoch milliseconds of the parsed string; unparsable text or an invalid
        // pattern returns 0.
        try {
            val f = SimpleDateFormat(pattern, Locale.CHINA)
            val d = f.parse(date)
            if (d != null) {
                return d.time
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Accepts only input in the fixed "yyyy-MM-dd HH:mm:ss" form, checked strictly by
     * validateAndGetDate, and re-renders it in the requested pattern. Null or non-matching input
     * returns "".
     */
    fun dateFormatTime(date: String?, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        if (date == null) {
            return ""
        }
        val date = validateAndGetDate(date)
        if (date != null) {
            return SimpleDateFormat(pattern, Locale.CHINA).format(date)
        }
        return ""
    }

    fun validateAndGetDate(dateTimeString: String): Date? {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // into the next year.
        sdf.isLenient = false
        var date: Date? = null
        try {
            date = sdf.parse(dateTimeString)
        } catch (e: Exception) {
        }

        // Parse failures are swallowed, so null means the string did not fit the format.
        return date
    }

    // 格式化为 HH:mm:ss，超出一天的部分被舍去
    fun formatDuring(timeMs: Long): String {
        // Each unit is taken modulo the next larger one, so whole days are discarded: 90061000 ms
        // (1 day 1 h 1 min 1 s) gives "01:01:01".
        val hours = timeMs % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
        val minutes = timeMs % (1000 * 60 * 60) / (1000 * 60)
        val seconds = timeMs % (1000 * 60) / 1000
        var h = "" + hours
        var m = "" + minutes
        var s = "" + seconds
        // Values below 10 get a leading zero so each field shows two digits.
        if (hours < 10) {
            h = "0$hours"
        }
        if (minutes < 10) {
            m = "0$minutes"
        }
        if (seconds < 10) {
            s = "0$seconds"
        }
        return "$h:$m:$s"
    }

    /**
     * Only the first vararg is used: 3 builds "0.000" and turns 3.14159 into "3.142". With no
     * argument, or a value of 0 or below, two decimals are kept.
     */
    fun formatDigits(number: Double, vararg digitsNum: Int): String {
        var fmt = DecimalFormat("0.00")
        if (digitsNum.isNotEmpty() && digitsNum[0] > 0) {
            var pattern = "0."
            for (i in 1..digitsNum[0]) {
                pattern += "0"
            }

            fmt = DecimalFormat(pattern)
        }
        return fmt.format(number)
    }

    /**
     * 校验钱
     */
    fun matchMoney(str: CharSequence): Boolean {
        // The integer part must be "0" or have no leading zero, optionally followed by a point and
        // at most two digits. So "0", "12.5" and "12." pass, while "012" and "1.234" fail.
        val pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$")
        val match = pattern.matcher(str)
        return if (match.matches()) {
            true
        } else false
    }

    /**
     * 校验钱
     */
    fun matchIntMoney(str: CharSequence): Boolean {
        // Allows one optional leading '+' followed by one or more digits; a minus sign, a decimal
        // point or empty text fails.
        val pattern = Pattern.compile("^[+]{0,1}(\\d+)$")
        val match = pattern.matcher(str)
        return if (match.matches()) {
            true
        } else false
    }

    /**
     * 验证身份证号码
     */
    fun isIdCard(idCard: CharSequence): Boolean {
        // Matches either a 15-digit form or an 18-digit form whose last character may be X or x.
        // Both forms require a non-zero first digit and constrain only the leading digit of the
        // month and day fields, not real calendar dates.
        val regIdCard = "^(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}\$)|(^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])((\\d{4})|\\d{3}[Xx])\$)\$"
        val p = Pattern.compile(regIdCard)
        val m = p.matcher(idCard)
        return m.matches()
    }

    /**
     * 验证银行卡号
     */
    fun isBankCard(cardNo: CharSequence): Boolean {
        // Accepts one of three shapes: 16 to 19 plain digits; 6 digits, a dash or space, then 10
        // to 13 digits; or four groups separated by dashes or spaces, where the last group holds 4
        // to 7 digits.
        val p = Pattern
                .compile("^\\d{16,19}\$|^\\d{6}[- ]\\d{10,13}\$|^\\d{4}[- ]\\d{4}[- ]\\d{4}[- ]\\d{4,7}\$")
        val m = p.matcher(cardNo)
        return m.matches()
    }

    /**
     * Keeps the first before and last after characters and replaces the rest with stars, e.g.
     * "6222021234567890" with 4 and 4 gives "6222********7890". Text no longer than before + after
     * comes back unchanged.
     */
    fun hideCardNumber(cardNumber: String, before: Int, after: Int): String {
        if (TextUtils.isEmpty(cardNumber)) {
            return cardNumber
        }
        if (cardNumber.length <= before + after) {
            return cardNumber
        }

        val length = cardNumber.length
        val replaceSymbol = "*"
        val sb = StringBuffer()
        for (i in 0 until length) {
            if (i < before || i >= length - after) {
                sb.append(cardNumber[i])
            } else {
                sb.append(replaceSymbol)
            }
        }
        return sb.toString()
    }

    /**
     * Masks exactly as hideCardNumber does, with the same length guard.
     */
    fun hideCardNo(cardNo: String, before: Int, after: Int): String {
        if (TextUtils.isEmpty(cardNo)) {
            return cardNo
        }
        if (cardNo.length <= before + after) {
            return cardNo
        }

        val length = cardNo.length
        val replaceSymbol = "*"
        val sb = StringBuffer()
        for (i in 0 until length) {
            if (i < before || i >= length - after) {
                sb.append(cardNo[i])
            } else {
                sb.append(replaceSymbol)
            }
        }
        return sb.toString()
    }

    fun hidePhoneNumber(phoneNumber: String?): String {
        // Each run of eleven consecutive digits keeps its first three and last four digits, so
        // "13812345678" becomes "138****5678"; null gives "".
        return phoneNumber?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2") ?: ""
    }

    /**
     * 校验手机号，符合规则返回空，否则返回错误提示
     */
    fun checkPhone(text: String): String? {
        // The checks run in order: empty, shorter than 11, then the pattern of '1', a digit 3–9
        // and nine more digits. Null means valid, and text longer than 11 characters reaches the
        // pattern and fails with the last message.
        val p = Pattern.compile("1[3-9]\\d{9}")
        if (TextUtils.isEmpty(text))
            return "请输入手机号码"
        if (text.length < 11)
            return "请输入11位手机号码"
        if (!p.matcher(text).matches())
            return "请输入正确的手机号码"
        return null
    }

    /**
     * 是否是纯数字组合
     */
    fun isNumeric(str: String?): Boolean {
        if (str == null) return false
        // '*' also matches zero characters, so the empty string counts as numeric; only ASCII 0–9
        // pass.
        val pattern = Pattern.compile("[0-9]*")
        val isNum = pattern.matcher(str)
        return isNum.matches()
    }

    /**
     * 邮箱校验
     */
    fun isEmail(email: String?): Boolean {
        if (null == email || "" == email)
            return false
        // The part after '@' must be one or more dot-terminated labels followed by a top-level
        // part of at least two letters.
        val regEx1 = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}\$"
        val p = Pattern.compile(regEx1)
        val m = p.matcher(email)
        return m.matches()
    }

    /**
     * 随机数工具
     *
     * @return 10位随机数
     */
    fun randomNumber(): String {
        // Math.random() lies in [0, 1), so the factor lies in [1, 10). Scaling by 10^9 gives a
        // value from 1000000000 to 9999999999, which is always ten digits.
        return ((Math.random() * 9 + 1) * 1000000000).toLong().toString()
    }

    val uniquePsuedoID: String
        get() {
            // Builds "35" followed by thirteen single digits, each the length of a Build string
            // modulo 10, then appends the system model and the OS release.
            var m_szDevIDShort = "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HOST.length % 10 + Build.ID.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10
            m_szDevIDShort = m_szDevIDShort + SystemUtils.getSystemModel() + "-" + Build.VERSION.RELEASE
            var serial: String?
            var m_szLongID2: String
            try {
                // SERIAL is read reflectively. If that throws, the fixed text "serial" is hashed
                // instead, so the UUID then depends only on the device string.
                serial = Build::class.java.getField("SERIAL").get(null).toString()
                // The UUID's high 64 bits come from the device string's hash and its low 64 bits
                // from the serial's hash, so the same inputs always yield the same ID.
                m_szLongID2 = UUID(m_szDevIDShort.hashCode().toLong(), serial!!.hashCode().toLong()).toString()
            } catch (e: Exception) {
                serial = "serial"
                m_szLongID2 = UUID(m_szDevIDShort.hashCode().toLong(), serial!!.hashCode().toLong()).toString()
            }

            return m_szLongID2
        }

    /**
     * 将异常堆栈信息转换为字符串
     */
    fun exceptionToString(throwable: Throwable): String {
        // Prints the stack trace into an in-memory writer and returns the text; any failure
        // returns "".
        try {
            val writer = StringWriter()
            val pw = PrintWriter(writer)
            throwable.printStackTrace(pw)
            val trace = writer.toString()
            pw.close()
            return trace
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * 获取一个SpannableString对象 小数部分字体缩小
     */
    fun getPriceText(any: Any?, dimen: Int, noZero: Boolean = false): SpannableString {
        // A String that is not a number throws NumberFormatException, which is not caught here;
        // any other type is shown as 0.
        val number = when (any) {
            is Number -> any.toDouble()
            is String -> any.toDouble()
            else -> 0.0
        }
        // With noZero, trailing zeros are dropped: 12.50 becomes "12.5" and 12.00 becomes "12".
        val price = if (noZero) {
            val df = DecimalFormat("0.##")
            df.format(number)
        } else {
            StandardDataUtils.standardPrice(1, number)
        }
        val ss = SpannableString(price)
        // Everything from the decimal point to the end gets the dimen resource size, truncated to
        // whole pixels; a price without a point gets no span.
        if (price.contains(".")) {
            val index = price.indexOf(".")
            val dimenPx = AppUtils.getApplication().resources.getDimension(dimen).toInt()
            val as1 = AbsoluteSizeSpan(dimenPx)
            ss.setSpan(as1, index, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    /**
     * 获取一个SpannableString对象 符号部分和小数部分分别设置字体大小
     */
    fun getPriceText(any: Any?, dimenFront: Int, dimenAfter: Int, noZero: Boolean = false): SpannableString {
        val number = when (any) {
            is Number -> any.toDouble()
            is String -> any.toDouble()
            else -> 0.0
        }
        val price = if (noZero) {
            val df = DecimalFormat("0.##")
            df.format(number)
        } else {
            StandardDataUtils.standardPrice(1, number)
        }
        // The yen sign sits at index 0, so it gets the dimenFront size, and the fraction from '.'
        // onward gets dimenAfter; "¥12.5" is spanned over 0–1 and 3–5.
        val price1 = "¥$price"
        val ss = SpannableString(price1)
        if (price1.contains("¥")) {
            val index = price1.indexOf("¥")
            val dimenPx = AppUtils.getApplication().resources.getDimension(dimenFront).toInt()
            val as1 = AbsoluteSizeSpan(dimenPx)
            ss.setSpan(as1, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (price1.contains(".")) {
            val index = price1.indexOf(".")
            val dimenPx = AppUtils.getApplication().resources.getDimension(dimenAfter).toInt()
            val as1 = AbsoluteSizeSpan(dimenPx)
            ss.setSpan(as1, index, price1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    /**
     * 获取一个SpannableString对象 数字部分和“折”字分别设置字体大小
     */
    fun setDiscountText(number: String, dimenFront: Int, dimenAfter: Int): SpannableString {
        // Text before the first 折 in the string gets the dimenFront size, and the span from that 折
        // to the end gets dimenAfter.
        val price1 = "${number}折"
        val ss = SpannableString(price1)
        val index = price1.indexOf("折")
        val dimenX12 = AppUtils.getApplication().resources.getDimension(dimenFront).toInt()
        val abs = AbsoluteSizeSpan(dimenX12)
        ss.setSpan(abs, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val dimenPx = AppUtils.getApplication().resources.getDimension(dimenAfter).toInt()
        val as1 = AbsoluteSizeSpan(dimenPx)
        ss.setSpan(as1, index, price1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * colorValue是否符合最普通的标准写法
     */
    fun isValidColor(colorValue: String?): Boolean {
        if (colorValue == null) {
            return false
        }
        // Requires "#" or lowercase "0x" followed by exactly six or eight hex digits, so
        // three-digit shorthand and "0X" fail.
        val colorPattern = Pattern.compile("^(#|0x)([a-fA-F0-9]{6}|[a-fA-F0-9]{8})\$")
        val m = colorPattern.matcher(colorValue)
        return m.matches()
    }

}
