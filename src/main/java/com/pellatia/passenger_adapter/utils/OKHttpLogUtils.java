/*
 * Sends each line from an OkHttp logging interceptor to LogUtil at info level, under the tag
 * "OkHttp ".
 */
package com.pellatia.passenger_adapter.utils;

import com.pellatia.wsutils.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

public class OKHttpLogUtils implements HttpLoggingInterceptor.Logger{
    @Override
    public void log(String message) {
        LogUtil.i("OkHttp ",message);
    }
}
