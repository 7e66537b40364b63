package com.pellatia.wsjc.hitch.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 标签单选按钮（投诉原因）。选中状态只由代码（setChecked）决定，点击不自行切换，
 * 由列表统一维护“只选一个”。
 */
public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context) {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        // 点击不切换，选中与否交给点击监听里的 setChecked
    }
}
