/*
 * Accepts an edit only when the whole inserted text is a single digit 0–9, returning an empty
 * string to drop anything else.
 */
package com.pellatia.wsjc.subdrive.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class NumberInputFilter implements InputFilter {

    /**
     * 要满足的正则
     */
    Pattern textPattern = Pattern.compile("[0-9]");


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        /**
         * 获取要添加的字符串
         */
        String textStr = source.toString();
        /**
         * 条件判断(若不是数字则返回空串)
         */
        if (!textPattern.matcher(textStr).matches()) {
            return "";
        }

        return source;
    }


}
