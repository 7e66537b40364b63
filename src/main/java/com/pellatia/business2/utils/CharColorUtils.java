/*
 * Builds SpannableStrings that recolor single characters: setTextNumberColor colors each digit and
 * dot, optionally also bold, and setTextLetterColor colors each letter.
 */
package com.pellatia.business2.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class CharColorUtils {
    /**
     * 设置TextView字符串中数字颜色与字体加粗
     */
    public static SpannableString setTextNumberColor(String str, int color, boolean isBold) {
        SpannableString ss = new SpannableString(str);

        for (int i = 0; i < str.length(); i++) {
            // Each matching character gets its own span over [i, i+1); for "3.5km" spans cover
            // indices 0, 1 and 2, leaving "km" unstyled.
            if (Character.isDigit(str.charAt(i)) || ".".equals(String.valueOf(str.charAt(i)))) {
                ss.setSpan(new ForegroundColorSpan(color), i, i+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                if (isBold) {
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    ss.setSpan(bss, i, i+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }

        return ss;
    }

    public static SpannableString setTextLetterColor(String str, int color) {
        SpannableString ss = new SpannableString(str);
        for (int i = 0; i < str.length(); i++) {
            // Character.isLetter also accepts non-Latin letters such as CJK characters, so those
            // are colored too.
            if (Character.isLetter( str.charAt(i))) {
                ss.setSpan(new ForegroundColorSpan(color), i, i+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }
}
