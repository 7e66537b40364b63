package com.pellatia.passenger_adapter.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.ContextCompat;

/**
 * 富文本拼接：getBuilder(第一段).setXxx()...append(下一段).setXxx()...create()。
 * 每个 setXxx 作用于最近一次 getBuilder/append 的那段文字。
 */
public class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {

        private static final int NO_COLOR = 0x00000001;

        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

        private CharSequence text;
        private int flag;
        private int foregroundColor;
        private int backgroundColor;
        private float proportion;
        private int absoluteSize;
        private boolean isBold;
        private boolean isItalic;
        private boolean isUnderline;
        private boolean isStrikethrough;
        private ClickableSpan clickSpan;
        private Drawable drawable;
        private int drawableAlign;

        private Builder(CharSequence text) {
            this.text = text == null ? "" : text;
            resetStyle();
        }

        private void resetStyle() {
            flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = NO_COLOR;
            backgroundColor = NO_COLOR;
            proportion = -1;
            absoluteSize = -1;
            isBold = false;
            isItalic = false;
            isUnderline = false;
            isStrikethrough = false;
            clickSpan = null;
            drawable = null;
            drawableAlign = ImageSpan.ALIGN_BOTTOM;
        }

        public Builder setFlag(int flag) {
            this.flag = flag;
            return this;
        }

        /**
         * 文字颜色（颜色值，不是资源 id）
         */
        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /**
         * 字号相对倍数，例如 1.6f
         */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        /**
         * 字号像素值
         */
        public Builder setAbsoluteSize(int size) {
            this.absoluteSize = size;
            return this;
        }

        public Builder setBold() {
            this.isBold = true;
            return this;
        }

        public Builder setItalic() {
            this.isItalic = true;
            return this;
        }

        public Builder setUnderline() {
            this.isUnderline = true;
            return this;
        }

        public Builder setStrikethrough() {
            this.isStrikethrough = true;
            return this;
        }

        /**
         * 当前段可点击（TextView 需设置 LinkMovementMethod）
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        /**
         * 当前段显示为图片 resId，verticalAlignment 为 ImageSpan.ALIGN_BOTTOM(0) 或 ALIGN_BASELINE(1)
         */
        public Builder setResourceId(Context context, int resId, int verticalAlignment) {
            Drawable d = ContextCompat.getDrawable(context, resId);
            if (d != null) {
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            }
            this.drawable = d;
            this.drawableAlign = verticalAlignment;
            return this;
        }

        /**
         * 结束当前段并开始下一段
         */
        public Builder append(CharSequence text) {
            applyLast();
            this.text = text == null ? "" : text;
            return this;
        }

        public SpannableStringBuilder create() {
            applyLast();
            return mBuilder;
        }

        /**
         * 把当前段连同它的样式写入 mBuilder，然后清空样式
         */
        private void applyLast() {
            if (text == null) {
                return;
            }
            int start = mBuilder.length();
            mBuilder.append(text);
            int end = mBuilder.length();
            if (start < end) {
                if (foregroundColor != NO_COLOR) {
                    mBuilder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
                }
                if (backgroundColor != NO_COLOR) {
                    mBuilder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, flag);
                }
                if (proportion != -1) {
                    mBuilder.setSpan(new RelativeSizeSpan(proportion), start, end, flag);
                }
                if (absoluteSize != -1) {
                    mBuilder.setSpan(new AbsoluteSizeSpan(absoluteSize), start, end, flag);
                }
                if (isBold && isItalic) {
                    mBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, flag);
                } else if (isBold) {
                    mBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
                } else if (isItalic) {
                    mBuilder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, flag);
                }
                if (isUnderline) {
                    mBuilder.setSpan(new UnderlineSpan(), start, end, flag);
                }
                if (isStrikethrough) {
                    mBuilder.setSpan(new StrikethroughSpan(), start, end, flag);
                }
                if (clickSpan != null) {
                    mBuilder.setSpan(clickSpan, start, end, flag);
                }
                if (drawable != null) {
                    mBuilder.setSpan(new ImageSpan(drawable, drawableAlign), start, end, flag);
                }
            }
            text = null;
            resetStyle();
        }
    }
}
