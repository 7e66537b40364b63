package com.pellatia.passenger_adapter.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入字符过滤: the mode is a sum of MODEL_CHINESE (1), MODEL_CHAR_LETTER (2) and MODEL_NUMBER
 * (4); only characters of the chosen kinds are kept, and the text is cut at maxInputLength.
 * For example 5 accepts Chinese characters and digits (a name or a phone number).
 */
public class CharInputFilter implements InputFilter {

    public static final int MODEL_CHINESE = 1;
    public static final int MODEL_CHAR_LETTER = 2;
    public static final int MODEL_NUMBER = 4;

    private final int model;
    private int maxInputLength = Integer.MAX_VALUE;

    public CharInputFilter(int model) {
        this.model = model;
    }

    public void setMaxInputLength(int maxInputLength) {
        this.maxInputLength = maxInputLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int room = maxInputLength - (dest.length() - (dend - dstart));
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end && kept.length() < room; i++) {
            char c = source.charAt(i);
            if (isAllowed(c)) {
                kept.append(c);
            }
        }
        if (kept.length() == end - start) {
            return null;
        }
        return kept;
    }

    private boolean isAllowed(char c) {
        return ((model & MODEL_CHINESE) != 0 && isChinese(c))
                || ((model & MODEL_CHAR_LETTER) != 0 && isLetter(c))
                || ((model & MODEL_NUMBER) != 0 && isNumber(c));
    }

    private static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    private static boolean isLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isNumber(char c) {
        return c >= '0' && c <= '9';
    }
}
