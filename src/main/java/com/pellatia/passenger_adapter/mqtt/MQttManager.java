/*
 * Singleton that drives the app's MQTT connection through MQttConnectProxy, receives its
 * callbacks, and forwards incoming messages to LiveEventBus. connectMqtt compares the joined url,
 * account, password and clientId with the last set used and disconnects first when they differ;
 * doConnect then builds ConnectOptions and connects, but only when a login token exists and no
 * connection is up. When a connection fails or is lost, a Timer polls an HTTP pull endpoint until
 * the broker is connected again or the token is gone. Messages from the broker and from the pull
 * both pass through handlerMessage, which drops repeats by msgUUID. Lost-connection errors are
 * also reported over HTTP, skipping a repeat of the last reported text.
 */
package com.pellatia.passenger_adapter.mqtt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.demo.common_rx.DisposablePool;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.iot.MQttConnectProxy;
import com.pellatia.iot.bean.ConnectOptions;
import com.pellatia.iot.interf.DisconnectListener;
import com.pellatia.iot.interf.MQttMsgEventCallBack;
import com.pellatia.iot.utlis.MqttLogUtil;
import com.pellatia.passenger_adapter.bean.req.CommonReq;
import com.pellatia.passenger_adapter.utils.LoggerUtil;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.LoggerFactory;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * mqtt管理类
 */
public class MQttManager implements MQttMsgEventCallBack {
    /**
     * Holder-class idiom: the JVM creates INSTANCE on first use of getInstance, and class
     * initialization makes that creation happen once even across threads.
     */
    private static class SingletonLoader {
        private static final MQttManager INSTANCE = new MQttManager();
    }

    public static MQttManager getInstance() {
        return SingletonLoader.INSTANCE;
    }

    private static final String TAG = "MQttManager";

    /**
     * Keeps the application context rather than the caller's, and returns this so the call can be
     * chained with connectMqtt.
     */
    public MQttManager initContext(Context context) {
        mContext = context.getApplicationContext();
        MQttConnectProxy.getInstance().init(mContext);
        return this;
    }

    private Context mContext;
    private boolean isInitMqtt = false;                                     //是否初始化过mqtt
    /**
     * Incremented by checkIsConnect on each call that finds the broker down while a network
     * exists; the fourth such call forces a proxy reconnect and resets it to 0.
     */
    private int reConnectCount;                                             //重连次数，重连3次重启mqtt客户端

    private static final Gson gson = new Gson();
    /**
     * Maps each non-empty msgUUID to the time it was first handled; entries older than
     * CLEAR_POOL_TIME are pruned in handlerMessage.
     */
    private ConcurrentHashMap<String, Long> mMessageDupPool = new ConcurrentHashMap<>();  //订阅消息重复池
    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    private long CLEAR_POOL_TIME = 5 * 60 * 1000;  //缓存池中消息的保留时长（5分钟）
    private ConnectOptions connectOptions;
    /**
     * Fingerprint from the last doConnect; it starts null, so the first connectMqtt always goes
     * through the disconnect branch.
     */
    private String mCurrentMqttInfo;

    /**
     * 这个方法初始化Mqtt的投递参数和启动mqtt服务
     *
     * @param url           投递的地址
     * @param account       投递的账号
     * @param pw            投递的密码
     * @param clientId      投递的ClientId（必须唯一）
     */
    public void connectMqtt(String url, String account, String pw, String clientId) {
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).debug("connectMqtt -->{}", "connecting mqtt");
        LogUtil.i("MQTT connect : account " + account + " clientId " + clientId);
        String inputClientId = getCurrentMqttInfo(url, account, pw, clientId);
        if (!TextUtils.equals(inputClientId, mCurrentMqttInfo)) {
            LogUtil.i(String.format("MQTT connect :用户更换了账号 账号 %s,新的ClientId%s", account, clientId));
            // Both outcomes continue to doConnect, so a failed disconnect does not stop the
            // connection with the new credentials.
            MQttConnectProxy.getInstance().disConnect(new DisconnectListener() {
                @Override
                public void disconnectSuccess() {
                    LogUtil.i("MQTT connect :disconnectSuccess 断开成功，重新链接 " + clientId);
                    doConnect(url, account, pw, clientId);
                }

                @Override
                public void disconnectFailure(String errMsg, Throwable t) {
                    LogUtil.i("MQTT connect :disconnectSuccess 断开失败 " + errMsg);
                    doConnect(url, account, pw, clientId);
                }
            });
        } else {
            LogUtil.i("MQTT connect :用户没更换账号");
            doConnect(url, account, pw, clientId);
        }
    }

    private String getCurrentMqttInfo(String url, String account, String pw, String clientId) {
        return String.format("%s%s%s%s", url, account, pw, clientId);
    }

    private void doConnect(String url, String account, String pw, String clientId) {
        // Recorded before the token check, so a call that returns early still counts as the
        // current set; a later call with the same values takes the unchanged branch.
        mCurrentMqttInfo = getCurrentMqttInfo(url, account, pw, clientId);
        // Without a token, no options are built and no connection is attempted.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        connectOptions = new ConnectOptions();
        connectOptions.setAutomaticReconnect(true);
        connectOptions.setCleanSession(false);
        connectOptions.setKeepAliveInterval(30);
        connectOptions.setUsername(account);
        connectOptions.setClientId(clientId);
        connectOptions.setPassWord(pw);
        connectOptions.setServerUrl(url);
        LogUtil.d("topic: /im/server/to/client/" + DeviceManager.getInstance().getUserBaseInfo().getUserId());
        // The options field is replaced on every call, but they only reach the proxy when no
        // connection is up; isInitMqtt is set only on this path.
        if (!isConnect()) {
            MQttConnectProxy.getInstance().init(mContext)
                    .initConnectOptions(connectOptions)
                    .setMQttMessageEventCallBack(this)
                    .connectMqtt();
            isInitMqtt = true;
            LogUtil.i("MQTT connect currentThread:" + Thread.currentThread());
        }
        LoggerUtil.info("mqtt初始化 : isConnected : " + isConnect() + "\nConnectOptions : " + connectOptions.toString());
    }

    /**
     * Logged out: drops a live connection, but only when automatic reconnect is on. Logged in and
     * disconnected: counts calls, e.g. calls 1–3 only increment, call 4 triggers reconnect and
     * resets to 0. The counter is not reset when the connection comes back.
     */
    public void checkIsConnect() {
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            if (isConnect() && isAutoConnect()) {
                disConnect();
            }
        } else {
            if (!isConnect()) {
                // A null context skips the network check, so counting continues.
                if (mContext != null && !NetWorkUtils.isNetWorkEnable(mContext)) {
                    LoggerUtil.debug("mqtt业务检查:无网！return了");
                    return;
                }
                reConnectCount++;
                if (reConnectCount > 3) {
                    reConnectCount = 0;
                    MQttConnectProxy.getInstance().reconnect();
                }
            }

            LoggerUtil.debug("mqtt业务: checkIsConnect>>>> " + isConnect());
        }
    }

    public void reConnect() {
        if (isConnect()) {
            LogUtil.d("【reConnect】 MQTT已连接");
        } else {
            MQttConnectProxy.getInstance().reconnect();
        }
    }

    public void disConnect() {
        try {
            MQttConnectProxy.getInstance().disConnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isConnect() {
        return MQttConnectProxy.getInstance().isConnected();
    }

    /**
     * False until doConnect has built options.
     */
    private boolean isAutoConnect() {
        if (connectOptions != null) {
            return connectOptions.getAutomaticReconnect();
        }
        return false;
    }

    public void setDebugLog(boolean isDebug) {
        MqttLogUtil.Companion.setDebug(isDebug);
    }

    @Override
    public void connectLog(String msg) {
        if (msg != null) {
            LoggerUtil.debug("connectLog:  -->{}", "MQTT连接日志： " + msg);
            LogUtil.d("MQTT", "connectLog： " + msg);
        }
    }

    @Override
    public void connetFailure(Throwable cause) {
        // The stack trace is printed into a string so it can be logged as one message; a null
        // cause logs nothing but still starts polling.
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        if (cause != null) {
            cause.printStackTrace(writer);
            LoggerUtil.debug("connetFailure:  -->{}", "连接失败： " + out.toString());
            LogUtil.d("connetFailure: ", "连接失败： " + out.toString());
        }

        // The flag keeps repeated failures from recreating the timer each time.
        if (!isStartPullMessage) {
            startPullMessage();
        }
    }

    @Override
    public void connetSuccess() {
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).debug("connetSuccess:  -->{}", "连接成功： ");
        LogUtil.d("connetSuccess: ", "连接成功： ");
        // Only the flag is cleared here; the running timer is stopped by TimerTaskPoll itself on
        // its next run, when it sees the connection is up.
        isStartPullMessage = false;
        DisposablePool.get().remove(mStartPullMessage);
    }

    @Override
    public void connectionLost(Throwable cause) {
        if (cause != null) {
            // Only a non-null cause is reported; polling starts either way.
            reportMQttErr(cause);
        }
        if (!isStartPullMessage) {
            startPullMessage();
        }
    }

    @Override
    public void disconnectFailure(String msg, Throwable cause) {
        // The message is preferred; otherwise the stack trace is logged, which is an empty string
        // when cause is null.
        if (!TextUtils.isEmpty(msg)) {
            LoggerUtil.debug("disconnectFailure:  -->{}", "断开连接失败" + msg);
        } else {
            StringWriter out = new StringWriter();
            PrintWriter writer = new PrintWriter(out);
            if (cause != null) {
                cause.printStackTrace(writer);
            }
            LoggerUtil.debug("disconnectFailure:  -->{}", "断开连接失败" + out.toString());
        }
    }

    @Override
    public void disconnectSuccess() {
        LoggerUtil.debug("disconnectSuccess:  -->{}", "断开连接成功");
        LogUtil.d("disconnectSuccess: ", "断开连接成功");
    }

    @Override
    public void messageArrived(String msg) {
        LoggerUtil.info("MQTTmessageArrived:  -->{}", "订阅消息： " + msg);
        // Gson maps the JSON payload to PicketEntity; code decides whether it is a business
        // message or an error.
        PicketEntity entity = gson.fromJson(msg, PicketEntity.class);
        int code = entity.getCode();

        // Codes of 1 and above go to handlerMessage for de-duplication and posting.
        if (code >= 1) {
            LogUtil.i("↑MQTT消息", entity.getUrl());
            handlerMessage(entity, msg);
        } else {
            // For codes below 1, an error event is posted under MQTT_EVENT_KAY except for code -29
            // and GPS-upload messages, which are only logged.
            if (!TextUtils.equals(entity.getUrl(), "/mapService/passenger/uploadGps")  //如果是位置上报消息，不发通知
                    && code != 1
                    && code != -29
            ) {
                LiveEventBus.get("MQTT_EVENT_KAY").post(new EventBusMsg("USER_MSG_ERROR", entity));
            }
            LogUtil.i(entity.getCode() + "  ↑消息异常-->  " + entity.getMsg());
        }

    }

    /**
     * Both delivery paths call this, so a message received from the broker and then again by
     * polling, with the same msgUUID, is forwarded once.
     */
    private void handlerMessage(PicketEntity entity, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        String msgUUID = entity.getMsgUUID();
        // A null or empty msgUUID is never recorded, so such messages are always forwarded. For a
        // non-empty one, putIfAbsent records it atomically and returns the earlier time if it was
        // already seen, which drops the message.
        if (msgUUID != null && (TextUtils.isEmpty(msgUUID) ? mMessageDupPool.containsKey(msgUUID)
                : mMessageDupPool.putIfAbsent(msgUUID, System.currentTimeMillis()) != null)) {
            LoggerUtil.info("handlerMessage:  -->{}", "收到重复订阅消息！已过滤 ： " + msg);
            return;
        } else {
            if (!TextUtils.isEmpty(msgUUID)) {
                mMessageDupPool.put(msgUUID, System.currentTimeMillis());
            }
            // Accepted messages are posted as the raw JSON string under MQTT_EVENT_STRING_KAY.
            LiveEventBus.get("MQTT_EVENT_STRING_KAY").post(msg);
        }

        //清理缓存池到一定时间
        for (Map.Entry<String, Long> entry : mMessageDupPool.entrySet()) {
            if ((System.currentTimeMillis() - entry.getValue().longValue() > CLEAR_POOL_TIME)) {
                mMessageDupPool.remove(entry.getKey());
            }
        }
    }

    public boolean isInitMqtt() {
        return isInitMqtt;
    }

    /**
     * Volatile because it is written from the Timer thread and read from the MQTT callbacks.
     */
    private volatile boolean isStartPullMessage;           //是否开启定时器
    private String mStartPullMessage = "startPullMessage";
    private volatile Timer timer;
    private static final int MSG_CANCEL_TIMER = 0x01;
    /**
     * Time of the last pull request, starting at 0, so the first poll is never throttled.
     */
    private long intervalTime;                            //上次调用该消息的接口时间间隔

    private void startPullMessage() {
        try {
            isStartPullMessage = true;
            // Any earlier timer is cancelled so that only one timer polls at a time.
            if (timer != null) {
                timer.cancel();
            }

            timer = new Timer();
            final TimerTaskPoll timerTaskPoll = new TimerTaskPoll();
            //三秒后, 定时轮询数据, 轮询间隔5秒
            timer.schedule(timerTaskPoll, 3000, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 取消定时器任务
     */
    private void cancelTimer() {
        if (mHandler != null) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_CANCEL_TIMER, timer));
        }
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_CANCEL_TIMER:
                    Timer target = (Timer) msg.obj;
                    if (target != null) {
                        target.cancel();
                        // The field is cleared only if it still holds that timer, so a newer timer
                        // made by startPullMessage in the meantime is kept.
                        if (timer == target) {
                            timer = null;
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 拉取消息定时器
     */
    private class TimerTaskPoll extends TimerTask {
        @Override
        public void run() {
            if (isConnect()) {
                isStartPullMessage = false;
                cancelTimer();
                LogUtil.d("isCONNECT  ");
                return;
            }

            //判断是否处于登录状态
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                LogUtil.d("判断登录状态 ");
                isStartPullMessage = false;
                cancelTimer();
                return;
            }

            long currentTime = System.currentTimeMillis();
            // Skips a run if the last request was under 2000 ms ago, e.g. last at 10000 and now at
            // 11500 gives 1500, so it is skipped.
            if (currentTime - intervalTime < 2000) {
                LogUtil.d("startPullMessage:....限流处理？. ");
                return;
            } else {
                intervalTime = System.currentTimeMillis();
            }

            //请求拉取消息
            CommonReq getPullMessageReq = new CommonReq();
            getPullMessageReq.setUrl("/passenger/im/message/pull");
            getPullMessageReq.setShowToast(false);
            getPullMessageReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                @Override
                public void onNext(HttpResponse baseHttpResBean) {
                    LoggerUtil.info("startPullMessage:  -->{}", "成功拉取消息： " + baseHttpResBean.getData());
                    LogUtil.d("startPullMessage:..... ", "连接失败： " + baseHttpResBean.getData());
                    if (TextUtils.isEmpty(baseHttpResBean.getData())) {
                        return;
                    }
                    // Each pulled entity is serialized back to JSON so handlerMessage sees the
                    // same form as a broker payload.
                    List<PicketEntity> dataList = baseHttpResBean.getDataListBean(PicketEntity.class);
                    if (dataList != null && !dataList.isEmpty()) {
                        for (PicketEntity entity : dataList) {
                            String msg = gson.toJson(entity);
                            handlerMessage(entity, msg);
                        }
                    }
                }

                @Override
                public void onFailure(int i, String msg) {
                    LoggerUtil.info("startPullMessage:  -->{}", "拉取消息失败： " + msg);
                }

            });
            HttpManager.getInstance().post(null, getPullMessageReq);
        }
    }

    /**
     * toString of the last error reported; only a repeat of this exact text is suppressed, and any
     * different error in between allows it again.
     */
    private String currentErrInfoMsg;                //当前上报的mqtt回调错误信息

    private void reportMQttErr(Throwable cause) {
        String errInf = cause.toString();
        LogUtil.d(TAG, "reportMQttErr:   " + errInf);

        //防止重复上报
        if (currentErrInfoMsg != null && currentErrInfoMsg.equals(errInf)) {
            return;
        }

        MQTTErrReport mqttErrReport = new MQTTErrReport();
        mqttErrReport.setShowToast(false);
        mqttErrReport.setUrl("/passenger/im/exception/report");

        // The random UUID with hyphens removed leaves a 32-character hex id for this report.
        String exceptionId = UUID.randomUUID().toString();
        exceptionId = exceptionId.replaceAll("-", "");
        mqttErrReport.setExceptionId(exceptionId);
        //防止字符串超长
        String errInfo = errInf.length() > 1024 ? errInf.substring(0, 1024) : errInf;
        errInfo += "\t" + "mqttClientId：" + LoadBalanceManager.getInstance().getImLoadManager().getMqttClientId();
        mqttErrReport.setErrorInfo(errInfo);
        // MQTT exceptions report their reason code; anything else reports "99999".
        if (cause instanceof MqttException) {
            int errCode = ((MqttException) cause).getReasonCode();
            mqttErrReport.setErrorCode("" + errCode);
        } else {
            mqttErrReport.setErrorCode("99999");
        }
        LoggerUtil.debug(" " + cause.toString());

        // Stored before the token check below, so an error seen while logged out is remembered,
        // and the same error is not reported after login.
        currentErrInfoMsg = cause.toString();
        // Both callbacks are empty; the report's result is ignored.
        mqttErrReport.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onFailure(int resultCode, String errMsg) {

            }

            @Override
            public void onNext(HttpResponse baseHttpResBean) {

            }

        });

        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        HttpManager.getInstance().post(null, mqttErrReport);
    }
}
