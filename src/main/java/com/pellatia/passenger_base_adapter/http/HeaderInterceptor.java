package com.pellatia.passenger_base_adapter.http;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.bean.DeviceBaseInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头: the login token (when logged in) and the device's id, version and platform are
 * added to every passenger request.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = DeviceManager.getInstance().getUserBaseInfo().getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        DeviceBaseInfo deviceBaseInfo = DeviceManager.getInstance().getDeviceBaseInfo();
        if (deviceBaseInfo != null) {
            if (!TextUtils.isEmpty(deviceBaseInfo.getDeviceId())) {
                builder.header("deviceId", deviceBaseInfo.getDeviceId());
            }
            if (!TextUtils.isEmpty(deviceBaseInfo.getVersion())) {
                builder.header("version", deviceBaseInfo.getVersion());
            }
            builder.header("platform", String.valueOf(deviceBaseInfo.getPlatform()));
        }
        return chain.proceed(builder.build());
    }
}
