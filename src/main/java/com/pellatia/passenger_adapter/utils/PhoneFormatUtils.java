/*
 * Formats an 11-character phone number into 3-4-4 groups, so "13812345678" becomes "138 1234
 * 5678". The second insert uses index 8 because the first space has already shifted the text. Null
 * or empty input gives "", and other lengths pass through unchanged.
 */
package com.pellatia.passenger_adapter.utils;

import android.text.TextUtils;

public class PhoneFormatUtils {

    /**
     * 电话号码格式化
     *
     * @param phone
     * @return
     */
    public static String formatPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }

        if (phone.length() == 11) {
            StringBuilder builder = new StringBuilder(phone);
            builder.insert(3, " ");
            builder.insert(8, " ");
            phone = builder.toString();
        }

        return phone;
    }
}
