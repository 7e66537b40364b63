package com.pellatia.wsjc.hitch.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框表情过滤: 含表情的输入整段丢弃
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            if (isEmoji(codePoint)) {
                return "";
            }
            i += Character.charCount(codePoint);
        }
        return null;
    }

    private static boolean isEmoji(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.SURROGATE || type == Character.OTHER_SYMBOL && codePoint >= 0x2190
                || codePoint >= 0x1F000 || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }
}
