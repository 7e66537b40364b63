package com.pellatia.cashier.http.interceptor;

import android.text.TextUtils;

import com.pellatia.cashier.CashierManage;
import com.pellatia.wsutils.LogUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * For requests that carry a base_url header, the scheme, host and port are taken from that header
 * (or from the cashier's request address when the header is empty); path and query are kept. The
 * header itself is never sent.
 */
public class UrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        List<String> urlNameList = request.headers("base_url");
        if (urlNameList == null || urlNameList.isEmpty()) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        builder.removeHeader("base_url");
        String baseUrl = urlNameList.get(0);
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = CashierManage.getInstance().getRequestApi();
        }
        HttpUrl oldHttpUrl = request.url();
        HttpUrl newBaseUrl = TextUtils.isEmpty(baseUrl) ? null : HttpUrl.parse(baseUrl);
        if (newBaseUrl == null) {
            return chain.proceed(builder.build());
        }
        HttpUrl newFullUrl = oldHttpUrl
                .newBuilder()
                .scheme(newBaseUrl.scheme())
                .host(newBaseUrl.host())
                .port(newBaseUrl.port())
                .build();
        LogUtil.e("OkHttp:", "intercept: " + newFullUrl.toString());
        return chain.proceed(builder.url(newFullUrl).build());
    }
}
