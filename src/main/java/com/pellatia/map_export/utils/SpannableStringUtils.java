package com.pellatia.map_export.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

/**
 * 描述：富文本拼接工具
 * getBuilder starts with the first piece of text; every style setter applies to the piece added
 * last (by getBuilder or append), and create joins all pieces into one SpannableStringBuilder.
 */
public class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final int defaultValue = 0x12000000;
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private CharSequence text;
        private int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        private int foregroundColor;
        private int backgroundColor;
        private float proportion;
        private int absoluteSize;
        private boolean isBold;
        private boolean isItalic;
        private boolean isBoldItalic;
        private boolean isUnderline;
        private boolean isStrikethrough;
        private ClickableSpan clickSpan;

        private Builder(CharSequence text) {
            this.text = text == null ? "" : text;
            resetStyle();
        }

        public Builder setFlag(int flag) {
            this.flag = flag;
            return this;
        }

        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /**
         * Relative size, 1 being the text's own size.
         */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        /**
         * Absolute size in px.
         */
        public Builder setAbsoluteSize(int size) {
            this.absoluteSize = size;
            return this;
        }

        public Builder setBold() {
            isBold = true;
            return this;
        }

        public Builder setItalic() {
            isItalic = true;
            return this;
        }

        public Builder setBoldItalic() {
            isBoldItalic = true;
            return this;
        }

        public Builder setUnderline() {
            isUnderline = true;
            return this;
        }

        public Builder setStrikethrough() {
            isStrikethrough = true;
            return this;
        }

        /**
         * The TextView needs LinkMovementMethod for the click to reach the span.
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        public Builder append(CharSequence text) {
            setSpan();
            this.text = text == null ? "" : text;
            return this;
        }

        public SpannableStringBuilder create() {
            setSpan();
            return mBuilder;
        }

        private void resetStyle() {
            foregroundColor = defaultValue;
            backgroundColor = defaultValue;
            proportion = -1;
            absoluteSize = -1;
            isBold = isItalic = isBoldItalic = isUnderline = isStrikethrough = false;
            clickSpan = null;
        }

        private void setSpan() {
            if (text == null) {
                return;
            }
            int start = mBuilder.length();
            mBuilder.append(text);
            int end = mBuilder.length();
            if (foregroundColor != defaultValue) {
                mBuilder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            }
            if (backgroundColor != defaultValue) {
                mBuilder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, flag);
            }
            if (proportion != -1) {
                mBuilder.setSpan(new RelativeSizeSpan(proportion), start, end, flag);
            }
            if (absoluteSize != -1) {
                mBuilder.setSpan(new AbsoluteSizeSpan(absoluteSize), start, end, flag);
            }
            if (isBold) {
                mBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
            }
            if (isItalic) {
                mBuilder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, flag);
            }
            if (isBoldItalic) {
                mBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, flag);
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
            text = null;
            resetStyle();
        }
    }
}
