package com.pellatia.cashier.http.interceptor;

import com.pellatia.cashier.CashierManage;
import com.pellatia.wsutils.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Sends OkHttp logging interceptor lines to LogUtil under the tag "OkHttp ", only while the
 * cashier runs in debug mode.
 */
public class OKHttpLogUtils implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        if (CashierManage.getInstance().isDebug()) {
            LogUtil.i("OkHttp ", message);
        }
    }
}
