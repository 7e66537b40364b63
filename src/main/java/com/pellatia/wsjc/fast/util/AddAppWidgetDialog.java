/*
 * Shows a bottom-anchored dialog that asks for confirmation before adding a home-screen widget.
 * The dialog is kept in one static field, so at most one is open at a time. Each show first
 * dismisses any earlier dialog. The add and cancel buttons close the dialog before calling the
 * listener.
 */
package com.pellatia.wsjc.fast.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wsjc.fast.R;

public class AddAppWidgetDialog {

    /**
     * The dialog currently shown, or null. It is shared by the show and cancel methods and cleared
     * on dismissal.
     */
    private static Dialog dialog;

    /**
     * 桌面小组件添加弹框
     */
    public static Dialog showAddAppWidgetDialog(Context activity, int appWidgetType, OnDialogClickListener listener) {
        cancelDiyDialog();
        // 拿到Context
        Context mContext = activity.getApplicationContext();
        View diyView = LayoutInflater.from(mContext).inflate(R.layout.fast_dialog_add_appwidget, null);
        TextView tvCancel = diyView.findViewById(R.id.tv_btn_cancel);
        TextView tvAdd = diyView.findViewById(R.id.tv_btn_add);
        ImageView ivImageDesc = diyView.findViewById(R.id.iv_image_desc);
        TextView tvTitleDesc = diyView.findViewById(R.id.tv_title_desc);
        SpannableString spannableString = new SpannableString("确认将 助老模式 小组件添加到桌面吗？");
        // 字体加粗
        StyleSpan responseSpan = new StyleSpan(Typeface.BOLD);
        // Indices 4 to 9, end exclusive, bold the four-character mode name and the space after it.
        // The indices must move if the text changes.
        spannableString.setSpan(responseSpan, 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitleDesc.setText(spannableString);
        // Type 1 picks ic_app_widget_dialog, and every other value picks ic_small_app_widget.
        ivImageDesc.setImageDrawable(activity.getResources().getDrawable(appWidgetType == 1 ?
                R.mipmap.ic_app_widget_dialog : R.mipmap.ic_small_app_widget));

        // The dialog closes before the callback runs, and a null listener is allowed.
        tvAdd.setOnClickListener((v) -> {
            cancelDiyDialog();
            if (listener == null)
                return;
            listener.onClick(v);
        });

        tvCancel.setOnClickListener((v) -> {
            cancelDiyDialog();
            if (listener == null)
                return;
            listener.onCancelClick(v);
        });

        dialog = new Dialog(activity, R.style.adapterDialogStyle);
        // Touches outside do nothing, but the back key can still close the dialog because it stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(d -> {
            // Clears the field only if it still points at this dialog. This way a late dismissal
            // of an older dialog cannot drop a newer one.
            if (dialog == d) {
                dialog = null;
            }
        });
        dialog.setContentView(diyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }


    /**
     * 取消diy Dialog
     */
    public static void cancelDiyDialog() {
        // Dismisses the dialog if it is still showing; a dialog closed by back clears the field
        // through its dismiss listener.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public interface OnDialogClickListener {
        void onClick(View view);

        void onCancelClick(View view);
    }
}
