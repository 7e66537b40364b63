/*
 * Shows one shared prompt dialog at a time, with an optional title, highlighted sub-message, body
 * text and up to two buttons. showCommonDialog first closes any dialog still showing from the
 * static field. It then builds a new view, hides each part whose text is empty, and stores the new
 * Dialog back in that field. Either button closes the dialog through cancelDiyDialog before
 * calling the matching OnBtnClickListener method.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.wsjc.hitch.R;

public class HitchCustomDialog {
    /**
     * A single static slot shared by every caller. Each showCommonDialog call replaces its
     * contents, and it keeps the last dialog, along with its context, reachable until that dialog
     * is dismissed.
     */
    private static Dialog dialog;

    /***
     * 通用提示框，标题、内容或按钮文字为空时隐藏对应控件
     */
    public static void showCommonDialog(Context context, String title, String msg, String yellowMsg,
                                        String leftMsg, String rightMsg, OnBtnClickListener onBtnClickListener) {
        // Closes a dialog that is still showing, so two of these dialogs are never stacked.
        cancelDiyDialog();
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.hitch_layout_custom_dialog, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvSubMsg = (TextView) view.findViewById(R.id.tv_sub_msg);
        View viewHorizontal=view.findViewById(R.id.view_line_horizontal);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            viewHorizontal.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
            // With no title, the divider becomes INVISIBLE rather than GONE, so it still takes up
            // its space. An empty sub-message below also keeps its space, while an empty body text
            // collapses.
            viewHorizontal.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(yellowMsg)) {
            tvSubMsg.setVisibility(View.VISIBLE);
            tvSubMsg.setText(yellowMsg);
        } else {
            tvSubMsg.setVisibility(View.INVISIBLE);
        }
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        if (TextUtils.isEmpty(msg)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(msg);
        }

        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left_menu);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right_menu);
        // An empty label hides its button. If both labels are empty there are no buttons, and
        // since outside touches do not cancel the dialog, only back press or cancelDiyDialog can
        // close it.
        if (!TextUtils.isEmpty(leftMsg)) {
            tvLeft.setText(leftMsg);
        } else {
            tvLeft.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(rightMsg)) {
            tvRight.setText(rightMsg);
        } else {
            tvRight.setVisibility(View.GONE);
        }

        tvLeft.setOnClickListener((v) -> {
            WsDataAutoTrackHelper.trackViewOnClick(v);
            // The dialog is dismissed before the callback runs. A callback that opens another
            // common dialog therefore finds the slot already cleared, and its new dialog is not
            // closed straight away.
            cancelDiyDialog();
            if (null != onBtnClickListener) {
                onBtnClickListener.onLeft();
            }
        });
        tvRight.setOnClickListener((v) -> {
            WsDataAutoTrackHelper.trackViewOnClick(v);
            cancelDiyDialog();
            if (null != onBtnClickListener) {
                onBtnClickListener.onRight();
            }
        });
        dialog = new Dialog(context, R.style.business_dialog_custom);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(d -> {
            if (dialog == d) {
                dialog = null;
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The margins are 50 raw pixels on the left and right, not scaled for screen density.
        params.setMargins(50, 0, 50, 0);
        dialog.setContentView(view, params);
        if (!dialog.isShowing()) dialog.show();
    }


    /**
     * Does nothing when the dialog is not showing. A dialog closed by back press clears the field
     * through its dismiss listener.
     */
    public static void cancelDiyDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Both methods must be implemented. Pass null to showCommonDialog instead if the buttons
     * should only close the dialog.
     */
    public abstract static class OnBtnClickListener {
        public abstract void onLeft();

        public abstract void onRight();
    }
}
