package com.pellatia.wsutils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * String helpers: null-safe text, phone/ID masking, format checks and coloured spans.
 */
public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * null转为空串，其余原样返回
     */
    public static String isEmptys(String str) {
        return str == null ? "" : str;
    }

    /**
     * null、空串、空集合、空Map为空
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        return false;
    }

    // ---------------------------------------------------------------- spans

    /**
     * text中[start,end)设为颜色资源colorRes
     */
    public static SpannableString setTextColor(Context context, String text, int colorRes, int start, int end) {
        return setTextColor(text, ContextCompat.getColor(context, colorRes), start, end);
    }

    /**
     * text中[start,end)设为颜色值color
     */
    public static SpannableString setTextColor(String text, int color, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        if (validRange(text, start, end)) {
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * text中[start,end)设为颜色值color, 同setTextColor
     */
    public static SpannableString getColorString(String text, int color, int start, int end) {
        return setTextColor(text, color, start, end);
    }

    /**
     * [start,end)着色，[sizeStart,sizeEnd)按比例proportion缩放字号
     */
    public static SpannableString setTextColorSize(String text, int color, int start, int end, float proportion, int sizeStart, int sizeEnd) {
        SpannableString spannable = new SpannableString(text);
        if (validRange(text, start, end)) {
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (proportion > 0 && validRange(text, sizeStart, sizeEnd)) {
            spannable.setSpan(new RelativeSizeSpan(proportion), sizeStart, sizeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static SpannableStringBuilder getSpannableString(Context context, String text, int start, int end, int colorRes) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (validRange(text, start, end)) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 同上，并把[start,end)的字号设为textSizePx像素
     */
    public static SpannableStringBuilder getSpannableString(Context context, String text, int start, int end, int colorRes, int textSizePx) {
        SpannableStringBuilder builder = getSpannableString(context, text, start, end, colorRes);
        if (validRange(text, start, end)) {
            builder.setSpan(new AbsoluteSizeSpan(textSizePx), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 从start着色到倒数第endOffset个字符之前，例如 ("优惠10元", c, 2, 1) 给"10"着色
     */
    public static SpannableString getColorText(String text, int color, int start, int endOffset) {
        return setTextColor(text, color, start, text == null ? 0 : text.length() - endOffset);
    }

    /**
     * 两段着色：[start1,end1)用color1，[start2,end2)用color2
     */
    public static SpannableString getColorText(String text, int color1, int start1, int end1, int color2, int start2, int end2) {
        SpannableString spannable = setTextColor(text, color1, start1, end1);
        if (validRange(text, start2, end2)) {
            spannable.setSpan(new ForegroundColorSpan(color2), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private static boolean validRange(String text, int start, int end) {
        return text != null && start >= 0 && end <= text.length() && start < end;
    }

    // ---------------------------------------------------------------- phone, plate, id

    /**
     * 手机号中间四位显示为****，例如 13812345678 -> 138****5678；不足7位的原样返回
     */
    public static String hidePhoneNumber(String phone) {
        if (phone == null || phone.length() < 7) {
            return isEmptys(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 手机尾号后四位
     */
    public static String lastNumberPhone(String phone) {
        if (phone == null || phone.length() <= 4) {
            return isEmptys(phone);
        }
        return phone.substring(phone.length() - 4);
    }

    /**
     * 证件号只显示前4位和后4位，中间为*
     */
    public static String hideIDCardNumber(String idCard) {
        if (idCard == null || idCard.length() <= 8) {
            return isEmptys(idCard);
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /**
     * 车牌号在省份和字母之后加分隔点，例如 京A12345 -> 京A·12345
     */
    public static String handleCarPlate(String carNum) {
        if (carNum == null || carNum.length() <= 2 || carNum.contains("·")) {
            return isEmptys(carNum);
        }
        return carNum.substring(0, 2) + "·" + carNum.substring(2);
    }

    public static boolean isPhoneNumberValid(String phone) {
        return phone != null && PHONE.matcher(phone.replace(" ", "")).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isPhoneNumberValid(phone);
    }

    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    public static boolean isEmailValid(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static int stringToInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 输入手机号时按 3-4-4 插入空格，例如 13812345678 -> 138 1234 5678；光标保持在输入位置
     */
    public static void regularPhone(EditText editText, CharSequence s, int start, int before) {
        if (s == null) {
            return;
        }
        String digits = s.toString().replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        String formatted = sb.toString();
        if (formatted.equals(s.toString())) {
            return;
        }
        int index = start + 1;
        if (index < formatted.length() && formatted.charAt(start) == ' ') {
            index = before == 0 ? index + 1 : index - 1;
        } else if (before == 1) {
            index--;
        }
        editText.setText(formatted);
        editText.setSelection(Math.max(0, Math.min(index, formatted.length())));
    }

    /**
     * 金额输入限制：整数部分最多intCount位，小数部分最多decimalCount位，开头不能是多余的0或小数点
     */
    public static void checkMoney(EditText editText, CharSequence text, int intCount, int decimalCount) {
        if (text == null) {
            return;
        }
        String str = text.toString();
        String result = str;
        if (result.startsWith(".")) {
            result = "0" + result;
        }
        if (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.') {
            result = result.substring(1);
        }
        int dot = result.indexOf('.');
        if (dot >= 0) {
            String intPart = result.substring(0, dot);
            String decPart = result.substring(dot + 1).replace(".", "");
            if (intPart.length() > intCount) {
                intPart = intPart.substring(0, intCount);
            }
            if (decPart.length() > decimalCount) {
                decPart = decPart.substring(0, decimalCount);
            }
            result = intPart + "." + decPart;
        } else if (result.length() > intCount) {
            result = result.substring(0, intCount);
        }
        if (!result.equals(str)) {
            editText.setText(result);
            editText.setSelection(result.length());
        }
    }

    // ---------------------------------------------------------------- numbers

    /**
     * 四舍五入保留length位小数
     */
    public static double getValueWithLengthSuffix(double value, int length) {
        return new BigDecimal(String.valueOf(value)).setScale(length, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 四舍五入保留两位小数，例如 12.5 -> "12.50"
     */
    public static String getValueWithTwoSuffix(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 可逆的字符加密：每个字符与 't' 异或；再调用一次即还原
     */
    public static String KL(String inStr) {
        if (inStr == null) {
            return null;
        }
        char[] a = inStr.toCharArray();
        for (int i = 0; i < a.length; i++) {
            a[i] = (char) (a[i] ^ 't');
        }
        return new String(a);
    }
}
