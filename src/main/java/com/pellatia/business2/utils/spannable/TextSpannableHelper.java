package com.pellatia.business2.utils.spannable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The spans one piece of text gets in SpannableUtils: style, colour, size and image; each setter
 * adds one span and returns the helper.
 */
public class TextSpannableHelper {

    public static final int TEXT_STYLE_NORMAL = Typeface.NORMAL;
    public static final int TEXT_STYLE_BOLD = Typeface.BOLD;
    public static final int TEXT_STYLE_ITALIC = Typeface.ITALIC;
    public static final int TEXT_STYLE_BOLD_ITALIC = Typeface.BOLD_ITALIC;

    private final List<Object> spans = new ArrayList<>();

    /**
     * style is one of the TEXT_STYLE_ constants.
     */
    public TextSpannableHelper setStyleSpan(int style) {
        spans.add(new StyleSpan(style));
        return this;
    }

    /**
     * color is a colour string such as "#FA6400" or "#FFFF4747".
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
     * size in dp when dip is true, else in pixels.
     */
    public TextSpannableHelper setSizeSpanAbsolute(int size, boolean dip) {
        spans.add(new AbsoluteSizeSpan(size, dip));
        return this;
    }

    /**
     * Replaces the text by the drawable, centred on the text line.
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
     * Replaces the text by the drawable, on the text's baseline (used as a badge behind a label).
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
