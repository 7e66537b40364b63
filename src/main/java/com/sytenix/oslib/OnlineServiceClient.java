package com.sytenix.oslib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sytenix.oslib.config.TOSConnectOption;
import com.sytenix.oslib.config.TOSInitOption;
import com.sytenix.oslib.listener.OnlineConnectResultCallback;
import com.sytenix.oslib.listener.OnlineDisconnectListener;
import com.sytenix.timclientlib.utils.TLogUtils;

/**
 * 在线客服连接。客服云（octopus-api / chat-app）在这里连不上：初始化只保存参数，
 * 连接一律以"在线客服不可用"失败，断开时没有打开的会话，直接成功。
 * 所有回调都在主线程。
 */
public class OnlineServiceClient {

    /** 未初始化就连接 */
    public static final int ERROR_NOT_INIT = 1001;
    /** 访客信息不全 */
    public static final int ERROR_INVALID_VISITOR = 1002;
    /** 客服服务连不上 */
    public static final int ERROR_SERVICE_UNAVAILABLE = 1003;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Context appContext;
    private static TOSInitOption initOption;
    private static TOSConnectOption connectOption;
    private static boolean connected;

    public static void init(Context context, TOSInitOption option) {
        appContext = context == null ? null : context.getApplicationContext();
        initOption = option;
        TLogUtils.setDebug(option != null && option.isDebug());
        TLogUtils.i("init enterpriseId=" + (option == null ? null : option.getEnterpriseId()));
    }

    public static boolean isInit() {
        return appContext != null && initOption != null;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void connect(TOSConnectOption option, final OnlineConnectResultCallback callback) {
        final int code;
        final String desc;
        if (!isInit()) {
            code = ERROR_NOT_INIT;
            desc = "在线客服未初始化";
        } else if (option == null || option.getVisitorId() == null || option.getVisitorId().length() == 0) {
            code = ERROR_INVALID_VISITOR;
            desc = "访客id为空";
        } else {
            connectOption = option;
            code = ERROR_SERVICE_UNAVAILABLE;
            desc = "在线客服不可用";
        }
        connected = false;
        TLogUtils.i("connect failed: " + code + " " + desc);
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(code, desc);
                }
            });
        }
    }

    /**
     * @param keepSession 是否保留当前会话信息，false 时清掉访客信息
     */
    public static void disConnect(boolean keepSession, final OnlineDisconnectListener listener) {
        connected = false;
        if (!keepSession) {
            connectOption = null;
        }
        TLogUtils.i("disConnect keepSession=" + keepSession);
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess();
                }
            });
        }
    }
}
