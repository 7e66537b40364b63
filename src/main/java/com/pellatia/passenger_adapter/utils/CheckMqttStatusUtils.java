/*
 * Asks the server to confirm order listening for the current MQTT client id, then schedules a
 * delayed reconnect check. `checkMqtt` runs only when a token is stored and the network is up, and
 * it marks a check as in progress. On a successful response, `checkMqttTime` starts a timer held
 * in a shared pool under one key. When that timer fires, it reconnects MQTT if the flag is still
 * set and the client is disconnected.
 */
package com.pellatia.passenger_adapter.utils;

import android.content.Context;
import android.text.TextUtils;

import com.demo.common_rx.DisposablePool;
import com.demo.common_rx.RxJavaUtils;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.MqttClientIdReq;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.NetWorkUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * describe:检查是否开启订单推送
 */
public class CheckMqttStatusUtils {

    /*
    * 检查mqtt状态 然后如果没有打开则去上传打开mqtt
    * */
    public static void checkMqtt(Context context) {
        //已经登录
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            //存在网络
            if (NetWorkUtils.isNetWorkEnable(context)) {

                // Setting this flag before the request lets the delayed callback act; if it is
                // cleared before the timer fires, no reconnect happens.
                DeviceManager.getInstance().getUserBaseInfo().setCurrentCheckMqttTime(true);
                MqttClientIdReq mqttClientIdReq = new MqttClientIdReq();
                // The client id comes from the load-balance manager, so the server is told about
                // the connection that is currently assigned.
                mqttClientIdReq.setMqttClientId(LoadBalanceManager.getInstance().getImLoadManager().getMqttClientId());
                mqttClientIdReq.setUrl("/passenger/common/listenOrderCheck");
                mqttClientIdReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse result) {
                        //如果5s钟 还没有连接成功mqtt 则去重连一次
                        checkMqttTime();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
                // A failed request schedules no timer, because only `onNext` calls
                // `checkMqttTime`.
                HttpManager.getInstance().post(context, mqttClientIdReq);
            }
        }
    }
    /*
     * 延时检查mqtt连接，未连接则重连
     * */
    private static void checkMqttTime(){
        // Removing the earlier entry under the same key keeps repeated successful checks from
        // stacking timers.
        DisposablePool.get().remove("checkMqttTime");
        Disposable timer = RxJavaUtils.delay(5L, new Consumer<Long>() {
            @Override
            public void accept(Long along) throws Exception {
                // If the user logged out during the delay, the timer entry is dropped and no
                // reconnect is tried.
                if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                    DisposablePool.get().remove("checkMqttTime");
                } else if (DeviceManager.getInstance().getUserBaseInfo().isCurrentCheckMqttTime()) {
                    // A client that is already connected is left alone; only a disconnected one is
                    // reconnected.
                    if (!MQttManager.getInstance().isConnect()) {
                        MQttManager.getInstance().reConnect();
                    }
                    DisposablePool.get().remove("checkMqttTime");
                }
            }
        });
        // Keeping the timer under a fixed key lets the next call or the callback itself find and
        // remove it.
        DisposablePool.get().add("checkMqttTime", timer);
    }
}
