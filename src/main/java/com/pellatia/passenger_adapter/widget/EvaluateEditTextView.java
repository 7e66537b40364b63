package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 多行输入框加右下角字数统计（最多 MAX_LENGTH 字），用于评价、申诉说明
 */
public class EvaluateEditTextView extends FrameLayout {

    private static final int MAX_LENGTH = 200;

    private EditText editText;
    private TextView tvCount;

    public EvaluateEditTextView(Context context) {
        this(context, null);
    }

    public EvaluateEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluateEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(4);
        editText.setBackgroundColor(Color.parseColor("#F5F6F8"));
        editText.setPadding(padding, padding, padding, (int) (28 * density));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setHint("请输入内容");
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tvCount = new TextView(context);
        tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvCount.setTextColor(Color.parseColor("#90969E"));
        LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        countParams.gravity = Gravity.BOTTOM | Gravity.END;
        countParams.rightMargin = padding;
        countParams.bottomMargin = (int) (8 * density);
        addView(tvCount, countParams);
        updateCount(0);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount(s == null ? 0 : s.length());
            }
        });
    }

    private void updateCount(int length) {
        tvCount.setText(length + "/" + MAX_LENGTH);
    }

    /**
     * 输入的内容（去掉首尾空白）
     */
    public String getEidtText() {
        Editable text = editText.getText();
        return text == null ? "" : text.toString().trim();
    }
}
