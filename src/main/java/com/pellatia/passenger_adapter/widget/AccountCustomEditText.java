package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 记住初始值的输入框：setDefaultText 设初始值，isUpdate 判断用户是否改动过
 */
public class AccountCustomEditText extends AppCompatEditText {

    private String defaultText = "";

    public AccountCustomEditText(Context context) {
        super(context);
    }

    public AccountCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountCustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置初始值并显示，光标放到末尾
     */
    public void setDefaultText(String text) {
        defaultText = text == null ? "" : text;
        setText(defaultText);
        setSelection(defaultText.length());
    }

    /**
     * 当前内容（去掉首尾空白）
     */
    public String getCurrentText() {
        Editable text = getText();
        return text == null ? "" : text.toString().trim();
    }

    /**
     * 当前内容与初始值不同
     */
    public boolean isUpdate() {
        return !getCurrentText().equals(defaultText.trim());
    }

    public boolean isEmpty() {
        return getCurrentText().isEmpty();
    }
}
