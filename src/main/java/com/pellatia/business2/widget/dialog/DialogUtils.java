/*
 * Shows stock AppCompat alert dialogs: a plain information prompt, and a warning that appears only
 * when the system's always-finish-activities developer option is on, with a shortcut to the
 * developer settings.
 */
package com.pellatia.business2.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * 弹框工具类
 */
public class DialogUtils {

    public static void showInfoDialog(Context context, String msg) {
        // A null cancel label hides the cancel button, and a null confirm listener makes the
        // confirm button simply close the dialog.
        showInfoDialog(context, msg, "提示", null, "知道了", null, null);
    }


    public static void showInfoDialog(Context context, String msg, String title, String cancel, String confirm, DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener confirmListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(confirm, confirmListener);
        builder.setNegativeButton(cancel, cancelListener);
        // The back key and outside taps do not close it; the user must press one of the buttons.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 开启开发者模式下的功能禁止弹框提示不要开启
     */
    public static void showAlwaysFinishDialog(final Context context) {
        //判断开启了开发者模式下的不保留活动
        if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) == 1) {
            // Reached only when the setting reads 1, since an absent setting counts as 0. Cancel
            // dismisses explicitly, while Settings relies on the dialog closing on click and opens
            // the development settings screen.
            new AlertDialog.Builder(context).setMessage("由于您已开启 [不保留活动] ，导致部分功能无法正常使用。我们建议您点击左下方 [设置] 按钮，在 [开发者选项] 中关闭 [不保留活动] 功能。")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                            context.startActivity(intent);
                        }
                    }).create().show();
        }
    }
}
