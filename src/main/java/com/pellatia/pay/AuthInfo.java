package com.pellatia.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

/**
 * 支付宝授权：调起 AuthTask.authV2，成功回调授权码 auth_code
 */
public class AuthInfo {

    private static volatile AuthInfo instance;

    public static AuthInfo getInstance() {
        if (instance == null) {
            synchronized (AuthInfo.class) {
                if (instance == null) {
                    instance = new AuthInfo();
                }
            }
        }
        return instance;
    }

    public void aliPayAuthV2(Activity activity, PayBean payBean, PayListenser listener) {
        if (activity == null || payBean == null || TextUtils.isEmpty(payBean.getAuthInfo())) {
            if (listener != null) {
                listener.onFailed(-1, "授权信息为空");
            }
            return;
        }
        if (!PayUtil.checkAliPayInstalled(activity)) {
            if (listener != null) {
                listener.onFailed(-2, "未安装支付宝");
            }
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadManager.getThreadPool().execute(() -> {
            Map<String, String> result = null;
            try {
                result = new AuthTask(activity).authV2(payBean.getAuthInfo(), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Map<String, String> authResult = result;
            handler.post(() -> {
                if (listener == null) {
                    return;
                }
                String status = authResult == null ? null : authResult.get("resultStatus");
                String resultStr = authResult == null ? null : authResult.get("result");
                String authCode = getValue(resultStr, "auth_code");
                // 9000 且 result_code 为 200 时授权成功
                if (TextUtils.equals(status, "9000") && TextUtils.equals(getValue(resultStr, "result_code"), "200")) {
                    listener.onSuccess(authCode);
                } else {
                    int code = -3;
                    try {
                        code = Integer.parseInt(status);
                    } catch (Exception ignored) {
                    }
                    listener.onFailed(code, authResult == null ? "授权失败" : authResult.get("memo"));
                }
            });
        });
    }

    /** 从 "k1=v1&k2=v2" 中取值 */
    private static String getValue(String result, String key) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith(key + "=")) {
                return pair.substring(key.length() + 1);
            }
        }
        return null;
    }
}
