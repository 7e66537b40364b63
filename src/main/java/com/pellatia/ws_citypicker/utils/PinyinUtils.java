package com.pellatia.ws_citypicker.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 拼音工具：取城市拼音的索引字母
 */
public class PinyinUtils {

    /**
     * 拼音的首字母（大写），如 "beijing" 得 "B"；空串或不以字母开头时得 "#"
     */
    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        String c = pinyin.trim().substring(0, Math.min(1, pinyin.trim().length())).toUpperCase(Locale.ROOT);
        if (c.length() == 1 && c.charAt(0) >= 'A' && c.charAt(0) <= 'Z') {
            return c;
        }
        return "#";
    }
}
