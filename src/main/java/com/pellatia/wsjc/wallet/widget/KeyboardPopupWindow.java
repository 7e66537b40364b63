/*
 * A PopupWindow that shows an on-screen digit keypad at the bottom of an Activity and edits a
 * given EditText directly, in place of the system soft keyboard. The constructor anchors to the
 * Activity's decor view, configures the window and blocks the system keyboard for the field, then
 * inflates the keypad and wires its keys. Each time show() opens the window, it relabels the digit
 * keys, in random order if requested. Key presses rewrite the field's text and cursor, and the
 * done key records that it was the one that closed the window.
 */
package com.pellatia.wsjc.wallet.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.pellatia.wsjc.wallet.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 适用于安全键盘，密码键盘，验证码键盘之类
 * 使用方法:
 * new KeyboardPopupWindow(Activity,EditText);
 * 如果激活界面为fragment需要调用refreshViewAndShow方法;
 * popwindow在手动隐藏后,再次激活需要调用show()方法，或者refreshViewAndShow()方法
 * refreshKeyboardOutSideTouchable对键盘做显示或隐藏
 * 最后需要对对象进行资源释放,释放方法为releaseResources()
 */
public class KeyboardPopupWindow extends PopupWindow {
    private static final String TAG = "KeyboardPopupWindow";
    //parentView可调用findViewById()方法
    private View parentView;
    //上下文
    private Context context;
    //弹出窗口锚点位置
    private View anchorView;
    //键盘关联的输入框对象
    private EditText editText;
    //是否随机排序
    private boolean isRandomSort = false;
    //数字排列的集合list
    private List<Integer> list = new ArrayList<>();
    // 数字键的ID
    private int[] commonButtonIds = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
    //是否按钮点击关闭键盘
    private boolean isClickDoneDismiss = false;

    public KeyboardPopupWindow(Activity context, EditText editText, boolean isRandomSort) {
        this.context = context;
        anchorView = context.getWindow().getDecorView();
        this.editText = editText;
        this.isRandomSort = isRandomSort;
        if (context != null && anchorView != null) {
            initConfig();
            initView();
        }
    }
    public KeyboardPopupWindow(Activity context, EditText editText) {
        this(context, editText, false);
    }

    /**
     * The window is not focusable, so the EditText keeps focus and its cursor while keys are
     * pressed; a transparent ColorDrawable is set as the background.
     */
    private void initConfig() {
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(0));
        forbidDefaultSoftKeyboard();
    }

    /**
     * 禁止默认软键盘的弹出
     */
    private void forbidDefaultSoftKeyboard() {
        if (editText == null) {
            return;
        }

        // setShowSoftInputOnFocus is looked up by reflection and called with false, so focusing
        // the field no longer brings up the system keyboard. If the call fails, the exception is
        // only printed.
        if (Build.VERSION.SDK_INT > 10) {
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissIsClearEt(boolean isClearEt) {
    }

    /**
     * 手动调整键盘弹出与隐藏
     */
    public void refreshKeyboardOutSideTouchable(boolean show){
		// Showing goes through show(), which resets the done flag and relabels the keys.
		if (show) {
            Log.d(TAG,"执行show");
			show();
		} else {
            Log.d(TAG,"执行dismiss");
            dismiss();
		}
    }

    /**
     * 创建弹出窗口布局
     */
    private void initView() {
        parentView = LayoutInflater.from(context).inflate(R.layout.wallet_popup_keyboard, null);
        initKeyboardView(parentView);

        // The window spans the full screen width and is as tall as the inflated keypad layout.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(parentView);
    }

    /**
     * 数字键盘的监听
     */
    private void initKeyboardView(View parent) {
        for (int i = 0; i < commonButtonIds.length; i++) {
            Button button = (Button) parent.findViewById(commonButtonIds[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Inserts the button's current label, not its index, at the selection start,
                    // so shuffled keys type the digit they show. With text 123 and the cursor at
                    // 1, a key labelled 9 gives 1923 with the cursor at 2. With the cursor at the
                    // end, the digit is appended and the cursor moves to the end.
                    int startPosition = editText.getSelectionStart();
                    int length = editText.getText().toString().length();
                    if (startPosition < length) {
                        String temp = editText.getText().toString();
                        editText.setText(temp.substring(0, startPosition) + button.getText() + temp.subSequence(startPosition, length));
                        editText.setSelection(startPosition + 1);
                    } else {
                        editText.setText(editText.getText().toString() + button.getText());
                        editText.setSelection(editText.getText().toString().length());
                    }
                }
            });
        }

        // 删除键的监听
        parent.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            // 删除键的处理操作
            public void onClick(View view) {
                int length = editText.getText().toString().length();
                int selectionStart = editText.getSelectionStart();
                // Removes the character before the cursor; at position 0 or with empty text
                // nothing happens. With 1923 and the cursor at 2, the result is 123 with the
                // cursor at 1.
                if (length > 0 && selectionStart > 0 && selectionStart <= length) {
                    String temp = editText.getText().toString();
                    editText.setText(temp.substring(0, selectionStart - 1) + temp.subSequence(selectionStart, length));
                    editText.setSelection(selectionStart - 1);
                }
            }
        });

        parent.findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before dismissing so isClickDoneDismiss() can tell the done key apart from
                // the close icon, which leaves the flag false.
                isClickDoneDismiss = true;
                dismiss();
            }
        });

        parent.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * 显示键盘
     */
    public void show() {
        // The flag is cleared on every show, so it reflects only the latest closing. A window that
        // is already showing is not shown again or relabelled.
        isClickDoneDismiss = false;
        if (!isShowing() && anchorView != null) {
            doRandomSortOp();
            showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void doRandomSortOp() {
        if (parentView == null) {
            return;
        }
        // 如果不是随机的.则不给regroup
        if (!isRandomSort) {
            for (int i = 0; i < commonButtonIds.length; i++) {
                ((Button) parentView.findViewById(commonButtonIds[i])).setText(i + "");
            }
            return;
        }
        list.clear();
        Random r = new Random();
        // Draws random values from 0 to 9 and keeps only new ones until all ten are present. The
        // result is a permutation, so each digit labels exactly one key.
        while (list.size() < commonButtonIds.length) {
            int num = r.nextInt(commonButtonIds.length);
            if (!list.contains(num)) {
                list.add(num);
            }
        }
        for (int i = 0; i < commonButtonIds.length; i++) {
            Button button2 = (Button) parentView.findViewById(commonButtonIds[i]);
            button2.setText(list.get(i) + "");
        }
    }

    /**
     * 对界面进行改变并进行键盘弹出
     */
    public void refreshViewAndShow(Context context, View anchorView, EditText editText) {
        // Replaces the context, anchor and field, for when the keypad serves a fragment.
        // forbidDefaultSoftKeyboard ran only for the field given at construction.
        this.context = context;
        this.anchorView = anchorView;
        this.editText = editText;
        if (context != null && anchorView != null) {
            show();
        }
    }

    public boolean isRandomSort() {
        return isRandomSort;
    }

    /**
     * Takes effect the next time show() opens the window.
     */
    public void setRandomSort(boolean isRandomSort) {
        this.isRandomSort = isRandomSort;
    }

    public void releaseResources() {
        // After this, show() does nothing until refreshViewAndShow supplies a new anchor, because
        // anchorView is null.
        dismiss();
        this.context = null;
        this.anchorView = null;
        if (list != null) {
            list.clear();
            list = null;
        }
    }

    /**
     * True only if the last closing since show() came from the done key.
     */
    public boolean isClickDoneDismiss() {
        return isClickDoneDismiss;
    }
}
