/*
 * Shows a bottom-anchored confirm dialog with two choices and keeps at most one such dialog open
 * through a static reference. showInstantCancelDialog first closes any dialog still tracked, then
 * builds a new one and stores it. Each button closes the dialog through cancelDiyDialog and then
 * forwards the click to the OnDialogClickListener: onClick for the cancel button and onCancelClick
 * for the wait button. The dismiss listener clears the static reference when the dialog goes away
 * by other means.
 */
package com.pellatia.wsjc.travel.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wsjc.travel.R;

/**
 * 立即取消的确认弹框
 */
public class InstantCancelDialog {
    /**
     * Only one confirm dialog is tracked at a time. It drops this reference when it is dismissed.
     */
    private static Dialog dialog;

    public static void showInstantCancelDialog(Context context, OnDialogClickListener onSureListener) {

        //如果有其他弹窗，先移除调
        cancelDiyDialog();

        //获取弹窗view
        View dialogView = LayoutInflater.from(context.getApplicationContext())
                .inflate(R.layout.travel_dialog_instant_cancel_order, null);

        //取消
        final TextView tx_cancel = (TextView) dialogView.findViewById(R.id.dialog_txt_cancel_cancel);
        //不取消
        final TextView tx_wait = (TextView) dialogView.findViewById(R.id.dialog_txt_cancel_wait);

        // Dismissing happens before the callback, so the listener runs with the dialog already
        // closing; a null listener just closes it.
        tx_cancel.setOnClickListener(listener->{
            cancelDiyDialog();
            if (onSureListener == null) return;
            onSureListener.onClick(listener);
        });
        tx_wait.setOnClickListener(listener -> {
            cancelDiyDialog();
            if (onSureListener == null) return;
            onSureListener.onCancelClick(listener);
        });

        dialog = new Dialog(context, R.style.adapterDialogStyle);// 创建自定义样式dialog
        // Touching outside does not close the dialog, but a Dialog is cancelable by default, so
        // the back key still does and the dismiss listener then clears the reference.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(d -> {
            // A dismiss callback can arrive after a newer dialog has been stored, so the reference
            // is cleared only when it still points at the dialog being dismissed.
            if (dialog == d) {
                dialog = null;
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(dialogView, layoutParams);
        Window window = dialog.getWindow();
        final WindowManager.LayoutParams wlp = window.getAttributes();
        // Anchored to the bottom, full width, with height following the content.
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        if (dialog != null && !dialog.isShowing()) dialog.show();
    }

    /**
     * Only a dialog that is showing is dismissed. Exceptions from dismiss are logged, not thrown.
     */
    public static void cancelDiyDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * onClick is fired by the cancel button and onCancelClick by the wait button; both fire only
     * after the dialog has been dismissed.
     */
    public interface OnDialogClickListener {
        void onClick(View view);

        void onCancelClick(View view);
    }
}
