/*
 * Shows a centered, full-width prompt whose connect button closes the dialog and then reports back
 * through an optional callback with a null value.
 */
package com.pellatia.wsjc.electric.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.interfaces.IValueCallback;
import com.pellatia.wsjc.electric.other.BaseDialog;

public class BleConnectDialog extends BaseDialog {

    private IValueCallback callback;

    public BleConnectDialog(Context context , IValueCallback callback) {
        super(context);
        this.callback = callback ;
        setContentView(R.layout.dialog_ble_connect);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        // Touches outside the dialog do not close it, so the connect button is the way out offered
        // here.
        setCanceledOnTouchOutside(false);
        initViewData();
    }

    private void initViewData() {
        findViewById(R.id.tv_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback runs, so whatever the callback starts does not
                // have this dialog still on screen.
                BleConnectDialog.this.dismiss();
                if (callback != null) {
                    callback.valueBack(null);
                }
            }
        });
    }
}
