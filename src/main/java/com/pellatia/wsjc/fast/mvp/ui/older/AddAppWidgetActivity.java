/*
 * Lets the user pin one of two home-screen widget providers: clicking either button sets
 * appWidgetType (0 for small, 1 for large), then shows a confirm dialog whose confirm callback
 * calls requestCreateAppWidget. That method maps the type to a ComponentName, and createAppWidget
 * asks AppWidgetManager to pin it on Android 8.0 or later, attaching a broadcast PendingIntent.
 * The receiver registered in onCreate for that action handles the placement callback, and
 * onDestroy dismisses the dialogs and unregisters the receiver. appWidgetType is shared state that
 * must be set before the dialog callback runs.
 */
package com.pellatia.wsjc.fast.mvp.ui.older;

import android.app.Dialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.manager.PermissionDialogManager;
import com.pellatia.passenger_adapter.widget.appwidget.AppWidget;
import com.pellatia.passenger_adapter.widget.appwidget.AppWidgetSmall;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.mvp.module.FastOlderModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastOlderPresenter;
import com.pellatia.wsjc.fast.util.AddAppWidgetDialog;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.fast.util.JumpPermissionManagementUtils;
import com.pellatia.wsjc.fast.util.ShortcutPermission;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.Utils;

public class AddAppWidgetActivity extends AbsMVPActivity<FastOlderModule, FastOlderPresenter> {

    /**
     * Created and registered in onCreate and unregistered in onDestroy, so its lifetime matches
     * the activity's.
     */
    private AppWidgetBroadcastReceiver appWidgetBroadcastReceiver;


    private Dialog addAppWidgetDialog;
    private Dialog addSmallAppWidgetDialog;
    private int appWidgetType = 0; // 0--小组件  1--大组件


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered at runtime so the pin callback broadcast sent by createAppWidget reaches a
        // receiver while this activity is alive.
        IntentFilter intentFilterAppWidgetBroadcastReceiver = new IntentFilter();
        intentFilterAppWidgetBroadcastReceiver.addAction(AppWidgetBroadcastReceiver.ACTION_CREATE_APPWIDGET);
        appWidgetBroadcastReceiver = new AppWidgetBroadcastReceiver();
        registerReceiver(appWidgetBroadcastReceiver, intentFilterAppWidgetBroadcastReceiver);

    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_older_add_appwidget;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("添加小组件");


    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_add_small_btn, R.id.tv_add_btn})
    public void onClick(View view) {
        // Returns early when Utils.enableClick(500) is false, so no type is stored and no dialog
        // is shown for that click.
        if (!Utils.enableClick(500)) {
            return;
        }
        if (view.getId() == R.id.tv_add_small_btn) {
            // The type must be stored before addAppWidget, because the dialog's confirm callback
            // reads it later through requestCreateAppWidget.
            appWidgetType = 0;
            addAppWidget();
        } else if (view.getId() == R.id.tv_add_btn) {
            appWidgetType = 1;
            addAppWidget();
        }
    }

    /**
     * 添加小组件
     */
    private void addAppWidget() {
        // The returned dialog is kept so onDestroy can dismiss it; cancelling does nothing, so no
        // pin request is made.
        addAppWidgetDialog = AddAppWidgetDialog.showAddAppWidgetDialog(mActivity, appWidgetType, new AddAppWidgetDialog.OnDialogClickListener() {
            @Override
            public void onClick(View clickView) {
                requestCreateAppWidget();
            }

            @Override
            public void onCancelClick(View view) {

            }
        });

    }

    /**
     * 检查和申请权限
     */
    private void getPermissions() {
        try {
            // A check result of 0 counts as granted; any other value shows the usage tip and then
            // the settings prompt instead of pinning.
            boolean hasPermission = (ShortcutPermission.check(mActivity) == 0);
            if (hasPermission) {
                requestCreateAppWidget();
            } else {
                PermissionTipBean permissionTipBean = new PermissionTipBean();
                permissionTipBean.setPermissionTitle("桌面快捷方式权限使用说明");
                permissionTipBean.setPermissionDesc(getString(R.string.adapter_install_shortcut_permission));
                PermissionDialogManager.showPermissionUseTip(this, permissionTipBean, true);
                showMessageDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMessageDialog() {
        DialogCommon.Builder(this)
                .setTitle("温馨提示")
                .setMsg("当前应用缺少 桌面快捷方式 必要权限, " +
                        "请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", (dialog, view) -> {
                    JumpPermissionManagementUtils.GoToSetting(mActivity);
                    dialog.dismiss();
                })
                .setCancelClickListener("拒绝", null)
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return for request code 800, shortcut permission is checked again and the pin request
        // is retried only if it now reads as granted; other request codes are ignored.
        if (requestCode == 800) {
            boolean hasPermission = (ShortcutPermission.check(mActivity) == 0);
            if (hasPermission) {
                requestCreateAppWidget();
            }

        }
    }

    /**
     * 申请固定AppWidget 指定类型
     */
    private void requestCreateAppWidget() {
        // Type 1 pins AppWidget; any other value, including the default 0, pins AppWidgetSmall.
        if (appWidgetType == 1) {
            ComponentName myProvider = new ComponentName(mActivity, AppWidget.class);
            createAppWidget(myProvider);
        } else {
            ComponentName myProvider = new ComponentName(mActivity, AppWidgetSmall.class);
            createAppWidget(myProvider);
        }
    }

    private void createAppWidget(ComponentName componentName){
        // Pinning needs API 26 and a launcher that supports pin requests; failing either check
        // ends in the same toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
            if (appWidgetManager.isRequestPinAppWidgetSupported()) { //Android 8.0 以后获取权限
                // 定义一个回调，当应用被加载到Launcher中后这个callback将会被发送的广播接收器接收
                Intent callbackIntent = new Intent(AppWidgetBroadcastReceiver.ACTION_CREATE_APPWIDGET);
                // Request code 0 and the fixed action make every call resolve to the same
                // PendingIntent, which FLAG_UPDATE_CURRENT refreshes rather than duplicating; the
                // launcher sends it once the widget is placed.
                PendingIntent successCallback = PendingIntent.getBroadcast(mActivity, 0, callbackIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                // Null extras means no configuration bundle goes with the request; the returned
                // flag only says the launcher accepted the request.
                boolean successStatus = appWidgetManager.requestPinAppWidget(componentName, null, successCallback);//若桌面支持,接受callback
                LogUtil.d("AddAppWidgetActivity", "successStatus:" + successStatus);

                if (successStatus) {
                    // 返回状态为true，只是代表请求成功，用户按下“取消”按钮依然无法在桌面上添加小部件，因此需要标记
                    AppWidgetBroadcastReceiver.isReceive = true;
                    // Tracking is recorded when the request is accepted, before the user has
                    // confirmed placement on the launcher.
                    FastSensorsDataPutMange.addMiniComponentWSTrackData();
                }
            } else {
                showToast("当前系统版本不支持改功能，桌面小组件添加失败");
            }
        } else {
            showToast("当前系统版本不支持改功能，桌面小组件添加失败");
        }
    }

    private void showToast(String messgage) {
        Toast.makeText(mActivity, messgage, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog from outliving the activity's window.
        if (addAppWidgetDialog != null) {
            addAppWidgetDialog.dismiss();
            addAppWidgetDialog = null;
        }
        if (addSmallAppWidgetDialog != null) {
            addSmallAppWidgetDialog.dismiss();
            addSmallAppWidgetDialog = null;
        }
        // The field is non-null only after onCreate has created and registered it, so each
        // registration is paired with one unregistration.
        if (appWidgetBroadcastReceiver != null) {
            unregisterReceiver(appWidgetBroadcastReceiver);
        }
    }
}
