/*
 * Shows a blocking message dialog for a cancelled battery-swap order, hosted in its own activity
 * so start() can raise it from any context. The text comes from the "sysmsg" extra and falls back
 * to the default message of the SYSTEM_CACLE_ORDER dialog enum when the extra is missing or empty.
 * Pressing confirm closes both the dialog and the activity, and onDestroy dismisses any dialog
 * still attached.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.other.DialogCommon;
import com.pellatia.wsjc.electric.other.MsgDialogEnum;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;

/**
 * description 换电订单要取消时
 */
public class ElectricCancelOrderActivity extends AbsMVPActivity {

    AlertDialog alertDialog;

    public static void start(Context context, String msg){
        Intent intent = new Intent(context, ElectricCancelOrderActivity.class);
        intent.putExtra("sysmsg",msg);
        // Android requires NEW_TASK when the given context is not an activity, such as a service
        // or application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_cancel_dialog;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
    }

    @Override
    public void initEvent() {
        String msg = null;
        if(getIntent() != null && getIntent().hasExtra("sysmsg")){
            msg = getIntent().getStringExtra("sysmsg");
        }

        // Skips building a second dialog if the one from an earlier pass is still on screen.
        if(alertDialog != null && alertDialog.isShowing()){
            return;
        }

        // Enum constants are shared singletons, so setMsg changes the text for every later user;
        // the default is saved here and put back once show() returns.
        MsgDialogEnum config = MsgDialogEnum.SYSTEM_CACLE_ORDER;
        String defaultMsg = config.getMsg();
        if(!TextUtils.isEmpty(msg)){
            config.setMsg(msg);
        }

        alertDialog = DialogCommon.Builder(this).setDismissAllDialog(false).setCancelable(false).setOkBold(false)
                .setCanceledOnTouchOutside(false).setMsgDialogEnum(config)
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        finish();
                    }
                }).show();
        config.setMsg(defaultMsg);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity
        // that owns it.
        if(alertDialog != null){
            alertDialog.dismiss();
        }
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
