package com.pellatia.wsutils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Amount input: at most two digits after the decimal point (setDecimalLength), no second point,
 * no leading point (".5" is refused), and no value above setMaxValue when one is set.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private int decimalDigits;
    private double maxValue = Double.MAX_VALUE;

    public DecimalDigitsInputFilter() {
        this(2);
    }

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    /**
     * 小数位数
     */
    public void setDecimalLength(int decimalLength) {
        this.decimalDigits = decimalLength;
    }

    /**
     * 最大值: input that would exceed it is refused
     */
    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (result.startsWith(".")) {
            return "";
        }
        int dot = result.indexOf('.');
        if (dot >= 0) {
            if (result.indexOf('.', dot + 1) >= 0) {
                return "";
            }
            if (result.length() - dot - 1 > decimalDigits) {
                return "";
            }
        }
        try {
            if (Double.parseDouble(result) > maxValue) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
