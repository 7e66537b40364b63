// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.dlopt.activity.ApkConfirmDialogActivity): asks the user to confirm the download of an advertised app, with links to its privacy, permission and description pages; the answer goes to the result listener.
package com.anythink.dlopt.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.core.common.h.u;

public class ApkConfirmDialogActivity extends Activity {

    /** Hears whether the download was confirmed. */
    public interface ResultListener {
        void onResult(boolean confirmed);
    }

    private static u sInfo;
    private static ResultListener sResultListener;

    public static void start(Context context, u info, ResultListener listener) {
        sInfo = info;
        sResultListener = listener;
        Intent intent = new Intent(context, ApkConfirmDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Called from the background task the buttons hand over. */
    static void a(boolean confirmed) {
        ResultListener listener = sResultListener;
        sResultListener = null;
        if (listener != null) {
            listener.onResult(confirmed);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        u info = sInfo;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("确认下载应用？");
        root.addView(title);
        if (info != null) {
            root.addView(button("隐私政策", new ApkConfirmDialogActivity$5(this, info)));
            root.addView(button("权限列表", new ApkConfirmDialogActivity$6(this, info)));
            root.addView(button("应用介绍", new ApkConfirmDialogActivity$7(this, info)));
        }
        root.addView(button("立即下载", new ApkConfirmDialogActivity$2(this)));
        root.addView(button("取消", new ApkConfirmDialogActivity$3(this)));
        setContentView(root);
    }

    private Button button(String text, android.view.View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
