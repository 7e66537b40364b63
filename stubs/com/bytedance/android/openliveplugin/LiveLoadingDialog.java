// Stand-in for the ByteDance (Pangle) live plug-in (com.bytedance.android.openliveplugin.LiveLoadingDialog): the "loading live room" dialog, kept in loadingDialog while shown; tapping it closes it.
package com.bytedance.android.openliveplugin;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class LiveLoadingDialog extends Dialog {

    static LiveLoadingDialog loadingDialog;

    private LiveLoadingDialog(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText("加载中…");
        text.setOnClickListener(new LiveLoadingDialog$1());
        setContentView(text);
    }

    public static void show(Context context) {
        dismissLoading();
        loadingDialog = new LiveLoadingDialog(context);
        loadingDialog.show();
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (loadingDialog == this) {
            loadingDialog = null;
        }
    }
}
