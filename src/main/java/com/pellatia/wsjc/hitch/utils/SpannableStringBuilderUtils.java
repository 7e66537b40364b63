/*
 * Builds styled text for TextViews: clickable colored ranges with or without an underline, a plain
 * colored range, enlarged digits or 天 characters, and the last four digits of a phone number. The
 * range methods take start and end indexes into text and attach one span to a new builder. The
 * size methods scan the string and add spans to each matching char.
 */
package com.pellatia.wsjc.hitch.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class SpannableStringBuilderUtils {
    //设置可点击文字的颜色
    public static SpannableStringBuilder getSpannableString(String text, int start, int end, int textColor, OnClickListener onClickListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Clicks reach this span only when the TextView uses a link movement method; onClick just
        // forwards the widget to the caller's listener.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClickListener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(textColor);
                ds.setUnderlineText(false);//去除下划线
            }
        };
        // start and end must lie within the text with start <= end, or setSpan throws;
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the span.
        builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
    /**
     * Same as the clickable method above, except the span draws an underline.
     */
    public static SpannableStringBuilder getSpannableStringWithLine(String text, int start, int end, int textColor, OnClickListener onClickListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClickListener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(textColor);
                ds.setUnderlineText(true);//添加下划线
            }
        };
        builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    //设置部分文字颜色
    public static SpannableStringBuilder getSpannableString(String text, int start, int end, int textColor) {
        // Colors the range only; nothing here reacts to clicks.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Every digit or '.' gets its own size span and, if isBold, a bold span; e.g. 共12.5km enlarges
     * 1, 2, . and 5 and leaves the rest alone.
     */
    public static SpannableString setDigitalFontSize(String str, int size, boolean isBold) {
        SpannableString sbs = new SpannableString(str);
        for (int i = 0, len = str.length(); i < len; i++) {
            if (Character.isDigit(str.charAt(i)) || ".".equals(String.valueOf(str.charAt(i)))) {
                // The true argument makes size a dip value rather than pixels.
                sbs.setSpan(new AbsoluteSizeSpan(size, true), i, i + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                if (isBold) {
                    sbs.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE); // 加粗
                }
            }
        }
        return sbs;
    }

    /**
     * Only 天 chars are resized; all other text keeps its original size.
     */
    public static SpannableString setAdapterFontSize(String str, int size) {
        SpannableString sbs = new SpannableString(str);
        for (int i = 0, len = str.length(); i < len; i++) {
            if ("天".equals(String.valueOf(str.charAt(i)))) {
                sbs.setSpan(new AbsoluteSizeSpan(size, true), i, i + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return sbs;
    }

    //根据手机号截取后四位
    public static String getLastPhone(String passengerPhone) {
        // Returns the last four chars, e.g. 13812345678 gives 5678; null, empty or shorter input
        // gives an empty string.
        return TextUtils.isEmpty(passengerPhone) || passengerPhone.length() < 4 ? "" : passengerPhone.substring(passengerPhone.length() - 4);
    }

    /**
     * Callback handed the clicked widget, so callers can react to a clickable span without
     * extending ClickableSpan.
     */
    public interface OnClickListener {
        //返回点击的view
        void onClick(@NonNull View view);
    }
}
