package com.pellatia.tool_spannable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The spans one piece of SpannableUtils text gets.
 */
public class TextSpannableHelper {

    public static final int TEXT_STYLE_NORMAL = Typeface.NORMAL;
    public static final int TEXT_STYLE_BOLD = Typeface.BOLD;
    public static final int TEXT_STYLE_ITALIC = Typeface.ITALIC;
    public static final int TEXT_STYLE_BOLD_ITALIC = Typeface.BOLD_ITALIC;

    private final List<Object> spans = new ArrayList<>();

    /**
     * style为TEXT_STYLE_常量之一
     */
    public TextSpannableHelper setStyleSpan(int style) {
        spans.add(new StyleSpan(style));
        return this;
    }

    /**
     * color为颜色字符串，如 "#FA6400"
     */
    public TextSpannableHelper setColorSpanForeground(String color) {
        spans.add(new ForegroundColorSpan(Color.parseColor(color)));
        return this;
    }

    public TextSpannableHelper setColorSpanForeground(int color) {
        spans.add(new ForegroundColorSpan(color));
        return this;
    }

    /**
     * dip为true时size单位dp，否则为像素
     */
    public TextSpannableHelper setSizeSpanAbsolute(int size, boolean dip) {
        spans.add(new AbsoluteSizeSpan(size, dip));
        return this;
    }

    /**
     * 删除线
     */
    public TextSpannableHelper setStrikethroughSpan(boolean strikethrough) {
        if (strikethrough) {
            spans.add(new StrikethroughSpan());
        }
        return this;
    }

    /**
     * 用图片替换文字，与文字行居中
     */
    public TextSpannableHelper setImageSpanCenter(Context context, int drawableResId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spans.add(new ImageSpan(drawable, ImageSpan.ALIGN_CENTER));
        }
        return this;
    }

    /**
     * 用图片替换文字，与基线对齐
     */
    public TextSpannableHelper setDrawableBackground(Context context, int drawableResId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spans.add(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE));
        }
        return this;
    }

    public List<Object> getSpans() {
        return spans;
    }
}
