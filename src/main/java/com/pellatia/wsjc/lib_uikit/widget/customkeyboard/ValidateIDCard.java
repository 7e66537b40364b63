package com.pellatia.wsjc.lib_uikit.widget.customkeyboard;

/** Checks a mainland resident ID number (18 characters): its birth date and its check digit. */
public class ValidateIDCard {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECKS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** The number itself (upper-cased) when it is valid, else a message saying what is wrong. */
    public static String validate_effective(String idNum) {
        if (idNum == null) {
            return "身份证号码不能为空";
        }
        String id = idNum.trim().toUpperCase();
        if (!id.matches("\\d{17}[0-9X]")) {
            return "身份证号码应为18位";
        }
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return "身份证号码出生日期无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECKS[sum % 11] != id.charAt(17)) {
            return "身份证号码校验位无效";
        }
        return id;
    }
}
