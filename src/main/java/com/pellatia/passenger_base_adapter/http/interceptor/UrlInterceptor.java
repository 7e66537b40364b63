/*
 * Rewrites an outgoing request's scheme, host and port when it carries a base_url header whose
 * first value equals upload_log, keeping path and query. The header is always removed when
 * present. Requests without the header pass through untouched.
 */
package com.pellatia.passenger_base_adapter.http.interceptor;

import com.pellatia.wsutils.LogUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UrlInterceptor implements Interceptor {
    /**
     * Public and non-final, so callers may replace it; intercept compares against its value at
     * call time.
     */
    public static String upload_log = "http://applog-test.ridecorp.example";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        //获取老的url
        HttpUrl oldHttpUrl = request.url();
        //获取头信息的集合，如：headerMap.get("base_url")
        List<String> urlNameList = request.headers("base_url");
        if (urlNameList != null && urlNameList.size() > 0) {
            //删除原有配置中的值
            builder.removeHeader("base_url");
            String baseUrl = urlNameList.get(0);
            HttpUrl newBaseUrl;
            // Any other header value keeps the old URL, so the rebuilt URL equals the original and
            // only the header is dropped.
            if (upload_log.equals(baseUrl)) {
                newBaseUrl = HttpUrl.parse(upload_log);
            } else {
                newBaseUrl = oldHttpUrl;
            }

            //重建新的HttpUrl，需要重新设置的url部分
            HttpUrl newFullUrl = oldHttpUrl
                    .newBuilder()
                    .scheme(newBaseUrl.scheme()) //设置请求协议
                    .host(newBaseUrl.host())//设置请求host
                    .port(newBaseUrl.port())//设置端口
                    .build();
            LogUtil.e("OkHttp:", "intercept: " + newFullUrl.toString());
            //重建这个request，通过builder.url(newFullUrl).build()；
            return chain.proceed(builder.url(newFullUrl).build());
        } else {
            return chain.proceed(request);
        }
    }
}
