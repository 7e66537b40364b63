/*
 * Handles the broadcast that the pin request attaches as its callback: on the matching action it
 * shows a success toast, logs the new widget id and sets the shared static isReceive flag.
 */
package com.pellatia.wsjc.fast.mvp.ui.older;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class AppWidgetBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_CREATE_APPWIDGET = "com.appwidget.broadcast.receiver.create.appwidget";

    // 是否已经接受到通知请求
    public static boolean isReceive;

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.d("AppWidgetBroadcastReceiver", " call fun onReceive action: [" + intent.getAction() + "], flags: [" + intent.getFlags() + "]");
        if (ACTION_CREATE_APPWIDGET.equals(intent.getAction())) {
            ToastUtils.showToast("添加桌面小组件成功");
            // The logged id falls back to 0 when the intent carries no widget id extra.
            LogUtil.d("AppWidgetBroadcastReceiver", " Create Success ID : [" + intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) + "]");
            // 只有在接受到接受桌面发送AppWidget添加成功后，在将isReceive 置为true，方便判断
            isReceive = true;
        }
    }
}
