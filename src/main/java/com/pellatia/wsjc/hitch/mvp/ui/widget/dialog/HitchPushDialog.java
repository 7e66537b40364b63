/*
 * Keeps at most one carpool push popup at a time in a static field. showCommonDialog first closes
 * any existing popup, then builds a new dialog with a close icon and a confirm button and shows it
 * centred at full width, with 50 dp side margins on its content. Both buttons close the popup
 * before calling the listener. The dismiss listener clears the field, so later calls find no stale
 * dialog.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsutils.DensityUtil;

public class HitchPushDialog {

    /**
     * Shared by every caller; holds the current popup, or null when none is open.
     */
    private static Dialog dialog;

    /**
     * 显示拼车推送弹窗
     */

    public static void showCommonDialog(Context context, OnBtnClickListener onBtnClickListener) {
        cancelDiyDialog();
        // The view is inflated from the application context, while the Dialog below is built with
        // the caller's context.
        View dialogView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.hitch_popup_push, null);
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);

        ivClose.setOnClickListener(v -> {
            cancelDiyDialog();
            if (null != onBtnClickListener) {
                onBtnClickListener.onClose();
            }
        });

        tvConfirm.setOnClickListener(v -> {
            cancelDiyDialog();
            if (null != onBtnClickListener) {
                onBtnClickListener.onCallback();
            }
        });

        dialog = new Dialog(context, R.style.business_dialog_custom);
        dialog.setOnDismissListener(d -> {
            // The identity check means that dismissing an older dialog after a newer one was
            // stored does not clear the newer reference.
            if (dialog == d) {
                dialog = null;
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtil.dp2px(context, 50), 0, DensityUtil.dp2px(context, 50), 0);
        dialog.setContentView(dialogView, params);
        // The window attributes are changed after show, once the window is live, to centre it and
        // fit its width to the screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * This is safe to call when no dialog exists. The field is cleared here whether or not the
     * dialog is showing, and also whenever the dialog is dismissed some other way.
     */
    public static void cancelDiyDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    public interface OnBtnClickListener {
        void onClose();  // 关闭按钮

        void onCallback(); // 回调按钮
    }

}
