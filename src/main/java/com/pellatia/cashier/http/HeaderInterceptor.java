package com.pellatia.cashier.http;

import android.text.TextUtils;

import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.http.response.DataBase;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头: token, device id, version and platform of the DataBase the host app handed to
 * CashierManage are added to every cashier request.
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        DataBase dataBase = CashierManage.getInstance().getDataBase();
        if (dataBase != null) {
            if (!TextUtils.isEmpty(dataBase.getToken())) {
                builder.header("token", dataBase.getToken());
            }
            if (!TextUtils.isEmpty(dataBase.getDeviceId())) {
                builder.header("deviceId", dataBase.getDeviceId());
            }
            if (!TextUtils.isEmpty(dataBase.getSoftVersion())) {
                builder.header("version", dataBase.getSoftVersion());
            }
            if (!TextUtils.isEmpty(dataBase.getPlatform())) {
                builder.header("platform", dataBase.getPlatform());
            }
        }
        return chain.proceed(builder.build());
    }
}
