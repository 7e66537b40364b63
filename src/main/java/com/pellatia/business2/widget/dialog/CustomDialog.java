/*
 * Static helpers build and show a BaseDialog with a message, a confirm button and an optional
 * ignore button, send clicks to an OnBtnClickListener and then dismiss the dialog. The shorter
 * overloads fill in defaults and all lead to the six-argument version.
 */
package com.pellatia.business2.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * 自定义dialog的工具类
 */
public class CustomDialog {

    public static void showCommonDialog(Context context, String msg, String... positiveText) {
        // Only the first vararg is used as the confirm label, and a fixed default label is used
        // when there is none. No ignore button is shown, because negativeText is null.
        showCommonDialog(context, msg, null, positiveText.length == 0 ? "我知道了" : positiveText[0], null);
    }

    public static void showCommonDialog(Context context, String msg, OnBtnClickListener listener, String... positiveText) {
        showCommonDialog(context, msg, null, positiveText.length == 0 ? "我知道了" : positiveText[0], listener);
    }

    public static void showCommonDialog(Context context, String msg, String negativeText, String positiveText, OnBtnClickListener listener) {
        // Outside touches cancel the dialog by default.
        showCommonDialog(context, msg, negativeText, positiveText, true, listener);
    }

    public static void showCommonDialog(Context context, String msg, String negativeText, String positiveText, boolean touchOutSizeCancel, OnBtnClickListener listener) {
        BaseDialog dialog = new BaseDialog(context);
        dialog.setTouchOutsideCancel(touchOutSizeCancel);
        dialog.setMessage(msg)
                .setPositiveButton(positiveText, v -> {
                    // The listener runs before the dialog is dismissed; with a null listener the
                    // button only dismisses.
                    if (listener != null) {
                        listener.onSure();
                    }
                    dismissDialog(dialog);
                });
        // The ignore button appears only for a non-empty label.
        if (!TextUtils.isEmpty(negativeText)) {
            dialog.setCancelButton(negativeText, v -> {
                if (listener != null) {
                    listener.onIgnore();
                }
                dismissDialog(dialog);
            });
        }
        dialog.show();
    }

    public static void dismissDialog(Dialog dialog) {
        // Dismissing is skipped when the dialog is null or not showing, and any exception from
        // dismiss is printed rather than thrown.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static abstract class OnBtnClickListener {
        /**
         * 当点击确认按钮时
         */
        public abstract void onSure();

        /**
         * 点击忽略时
         */
        public abstract void onIgnore();
    }
}
