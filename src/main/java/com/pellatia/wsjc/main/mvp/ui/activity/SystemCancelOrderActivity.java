/*
 * Shows a blocking dialog telling the user that the system cancelled an order, using the server
 * text when one is given. start launches it in a new task, so it can be called from a non-activity
 * context. initEvent builds the dialog; confirming posts a delayed system_cancel_order event on
 * the MQTT_EVENT_KAY bus and closes the screen.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.main.R;

/**
 * 系统取消订单
 */
public class SystemCancelOrderActivity extends AbsMVPActivity {

    AlertDialog alertDialog;

    public static void start(Context context, String sysMsg) {
        Intent intent = new Intent(context, SystemCancelOrderActivity.class);
        intent.putExtra("sysmsg", sysMsg);
        // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_global_dialog;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
    }

    @Override
    public void initEvent() {
        String sysMsg = null;
        if (getIntent() != null && getIntent().hasExtra("sysmsg")) {
            sysMsg = getIntent().getStringExtra("sysmsg");
        }
        // A dialog that is already showing is not built a second time.
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        MsgDialogEnum mde = MsgDialogEnum.SYSTEM_CACLE_ORDER;
        String defaultMsg = mde.getMsg();
        if (!TextUtils.isEmpty(sysMsg)) {
            // The enum constant is shared, so its message is swapped only for this build and set
            // back right after show.
            mde.setMsg(sysMsg);
        }
        alertDialog = DialogCommon.Builder(SystemCancelOrderActivity.this).setDismissAllDialog(false)
                .setCancelable(false).setOkBold(true).setCanceledOnTouchOutside(false)
                .setMsgDialogEnum(mde)
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        // The dialog is dismissed first, the event fires 300 ms later, and the
                        // screen finishes without waiting for it.
                        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).postDelay(new EventBusMsg("system_cancel_order"), 300);
                        finish();
                    }
                })
                .show();
        // Puts the default text back on the shared constant for its other users.
        mde.setMsg(defaultMsg);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not leak the window.
        if (alertDialog != null) alertDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }
}
