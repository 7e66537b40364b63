package com.pellatia.passenger_adapter.manager;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;

/**
 * 系统广播注册 (after the privacy terms are agreed): network and GPS switches are posted on
 * "USER_INFO_KAY" as NETWORK_CHANGE and GPS_STATE_CHANGE; when the screen goes off, the trip map is
 * shown over the lock screen (LockScreenActivity).
 */
public class ReceiverManager {

    private static BroadcastReceiver networkReceiver;
    private static BroadcastReceiver gpsReceiver;
    private static BroadcastReceiver screenReceiver;

    /**
     * Registers the receivers once per process; later calls do nothing.
     */
    public static synchronized void initReceiver(Application application) {
        if (application == null) {
            return;
        }
        if (networkReceiver == null) {
            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("NETWORK_CHANGE"));
                    }
                }
            };
            application.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (gpsReceiver == null) {
            gpsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("GPS_STATE_CHANGE"));
                    }
                }
            };
            application.registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        }
        if (screenReceiver == null) {
            // 锁屏时在系统锁屏之上显示行程地图（main 的 LockScreenActivity，滑动解锁后关闭）
            screenReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                        Intent lock = new Intent().setClassName(context, "com.pellatia.wsjc.main.mvp.ui.activity.LockScreenActivity");
                        lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(lock);
                    }
                }
            };
            application.registerReceiver(screenReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }
    }
}
