/*
 * Masks bank card numbers and names for display by replacing the hidden characters with asterisks.
 */
package com.pellatia.wsjc.hitch.utils;

import android.text.TextUtils;

public class BankCardNumberUtils {

    public static String  handleBankCardNumber(String bankCardNumber,int prefix,int suffix){

        if (TextUtils.isEmpty(bankCardNumber)) {
            return "";
        }

        // Each digit with prefix digits before it and suffix digits after it becomes an asterisk;
        // for example, 6222000011 with 4 and 4 gives 6222**0011.
        return bankCardNumber.replaceAll("(?<=\\d{"+prefix+"})\\d(?=\\d{"+suffix+"})", "*");
    }

    public static String hideName(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }

        if (name.length() < 2) {
            return name;
        }

        return "*" + name.substring(1);
    }
}
