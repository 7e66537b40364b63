package com.pellatia.wsjc.hitch.utils;

/**
 * 顺风车使用的富文本构建入口, 与乘客端公用同一个 Builder
 */
public class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static com.pellatia.passenger_adapter.utils.SpannableStringUtils.Builder getBuilder(CharSequence text) {
        return com.pellatia.passenger_adapter.utils.SpannableStringUtils.getBuilder(text);
    }
}
