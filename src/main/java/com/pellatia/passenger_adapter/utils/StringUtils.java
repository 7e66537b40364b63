package com.pellatia.passenger_adapter.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Pattern;

/**
 * 乘客端字符串工具：订单号/司机id编码、区域编码、着色文字
 */
public class StringUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 可逆的字符加密（与 wsutils 的 KL 相同），再调用一次即还原
     */
    public static String KL(String inStr) {
        return com.pellatia.wsutils.StringUtils.KL(inStr);
    }

    /**
     * 分享小程序时订单号的编码，与 KL 相同
     */
    public static String encodeOrderId(String orderId) {
        return KL(orderId);
    }

    /**
     * 两段着色：[start1,end1)用color1，[start2,end2)用color2；越界的一段不着色
     */
    public static SpannableString getColorText(String text, int color1, int start1, int end1, int color2, int start2, int end2) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (validRange(text, start1, end1)) {
            spannable.setSpan(new ForegroundColorSpan(color1), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (validRange(text, start2, end2)) {
            spannable.setSpan(new ForegroundColorSpan(color2), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private static boolean validRange(String text, int start, int end) {
        return text != null && start >= 0 && end <= text.length() && start < end;
    }

    /**
     * 区县编码转城市编码：保留前四位补"00"，例如 "440305" -> "440300"；不是6位时返回 null
     */
    public static String cityToArea(String city) {
        if (!TextUtils.isEmpty(city) && city.length() == 6) {
            return city.substring(0, 4) + "00";
        }
        return null;
    }

    /**
     * 把 \\uXXXX 转义还原成字符
     */
    public static String decodeUnicode(String str) {
        return JsonUtils.decodeUnicode(str);
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
