package com.pellatia.wsjc.hitch.mvp.ui.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 乘车码输入框（3 位数字）。输满 3 位回调 inputComplete，删除时回调 deleteContent。
 */
public class SafeInputView extends LinearLayout {

    private static final int CODE_LENGTH = 3;

    private EditText editText;
    private InputCompleteListener inputCompleteListener;

    public SafeInputView(Context context) {
        this(context, null);
    }

    public SafeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SafeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setGravity(Gravity.CENTER);
        editText.setLetterSpacing(1f);
        editText.setHint("请输入" + CODE_LENGTH + "位乘车码");
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputCompleteListener == null) {
                    return;
                }
                if (s.length() < before) {
                    inputCompleteListener.deleteContent(true);
                }
                if (s.length() == CODE_LENGTH && before < CODE_LENGTH) {
                    inputCompleteListener.inputComplete(s.toString());
                }
            }
        });
    }

    /**
     * 清空已输入的内容
     */
    public void clearEditText() {
        editText.setText("");
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete(String content);

        void deleteContent(boolean isDelete);
    }
}
