package com.pellatia.tool_spannable;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

/**
 * Builds a text from pieces, each with its own spans:
 * SpannableUtils.getInstance().addTextSpannable(...).addTextSpannable(...).text2SpannableString().
 */
public class SpannableUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * 每次返回一个新的空构建器
     */
    public static SpannableUtils getInstance() {
        return new SpannableUtils();
    }

    /**
     * 颜色资源转为 "#AARRGGBB"，用作addTextSpannable的颜色参数
     */
    public static String getColor(Context context, int colorResId) {
        return String.format("#%08X", ContextCompat.getColor(context, colorResId));
    }

    public SpannableUtils addTextSpannable(CharSequence text) {
        return addTextSpannable(text, new TextSpannableHelper());
    }

    /**
     * color为颜色字符串，如 "#35BD87"
     */
    public SpannableUtils addTextSpannable(CharSequence text, String color) {
        return addTextSpannable(text, new TextSpannableHelper().setColorSpanForeground(color));
    }

    /**
     * size单位dp
     */
    public SpannableUtils addTextSpannable(CharSequence text, int size) {
        return addTextSpannable(text, new TextSpannableHelper().setSizeSpanAbsolute(size, true));
    }

    public SpannableUtils addTextSpannable(CharSequence text, String color, int size) {
        return addTextSpannable(text, new TextSpannableHelper().setColorSpanForeground(color).setSizeSpanAbsolute(size, true));
    }

    /**
     * 追加text并加上helper的样式；text为空时不追加
     */
    public SpannableUtils addTextSpannable(CharSequence text, TextSpannableHelper helper) {
        if (text == null || text.length() == 0) {
            return this;
        }
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        if (helper != null) {
            for (Object span : helper.getSpans()) {
                builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    public SpannableStringBuilder text2SpannableString() {
        return builder;
    }
}
