package com.pellatia.wsjc.electric.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.other.BaseDialog;

/**
 * 蓝牙连接失败: centered, full-width, closed only by "我知道了". The caller keeps one instance and
 * shows it again on the next failure.
 */
public class BleConnectFailDialog extends BaseDialog {

    public BleConnectFailDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_ble_connect_fail);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BleConnectFailDialog.this.dismiss();
            }
        });
    }
}
