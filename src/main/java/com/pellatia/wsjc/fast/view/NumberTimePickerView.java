package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Arrays;

/**
 * 时间选择器中的一列（月日、时、分或一组文字）。值就是 displayedValues 的下标：调用方先
 * setDisplayedValues(values, needRefresh)，再 setMinValue(0)、setMaxValue(values.length - 1)。
 */
public class NumberTimePickerView extends NumberPicker {

    public NumberTimePickerView(Context context) {
        this(context, null);
    }

    public NumberTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 只能滚动选择，不弹出输入法
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /**
     * 换一组显示的文字。needRefresh 为 false 且文字与当前相同时不做改动（保留当前选中位置）；
     * 否则换上新的文字并重绘。NumberPicker 按当前取值范围读取 displayedValues，所以先把范围收到新数组
     * 以内再设置，避免旧范围大于新数组时越界。
     *
     * @param values      新的文字，下标即取值
     * @param needRefresh 文字相同也重新设置
     */
    public void setDisplayedValues(String[] values, boolean needRefresh) {
        if (!needRefresh && Arrays.equals(values, getDisplayedValues())) {
            return;
        }
        setDisplayedValues(null);
        if (values != null && values.length > 0) {
            setMinValue(0);
            setMaxValue(values.length - 1);
        }
        setDisplayedValues(values);
        invalidate();
    }
}
