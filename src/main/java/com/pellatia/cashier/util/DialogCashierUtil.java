package com.pellatia.cashier.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * @Description 收银台提示框
 * A two-button dialog: the left button (negative) and the right button (positive) close it and
 * then run their listener, which may be null. An empty title shows the message alone.
 */
public class DialogCashierUtil {

    public static AlertDialog showDialog(Context context, String title, String message,
                                         String leftText, final View.OnClickListener leftListener,
                                         String rightText, final View.OnClickListener rightListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        if (!TextUtils.isEmpty(leftText)) {
            builder.setNegativeButton(leftText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (leftListener != null) {
                        leftListener.onClick(((AlertDialog) dialog).getButton(which));
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(rightText)) {
            builder.setPositiveButton(rightText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (rightListener != null) {
                        rightListener.onClick(((AlertDialog) dialog).getButton(which));
                    }
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
