package com.pellatia.wsjc.electric.manage;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头: the electric user's token as Authorization, when one is set.
 */
public class ElectricHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = ElectricDataManager.getInstance().getElectricBaseUserInfo().getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", token);
        }
        return chain.proceed(builder.build());
    }
}
