package com.pellatia.common_http;

import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services on a base URL and an OkHttp client; services return RxJava 2
 * observables and read JSON with Gson, except String answers, which are the raw body text. The services take the full address of each call through
 * @Url, so the base URL only has to be a valid one.
 */
public class RetrofitClient {

    /**
     * Used when the given base URL is empty or not an http(s) URL (the IM gateway has none).
     */
    private static final String FALLBACK_BASE_URL = "http://localhost/";

    private final Retrofit retrofit;

    public RetrofitClient(String baseUrl, OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(normalize(baseUrl))
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        if (okHttpClient != null) {
            builder.client(okHttpClient);
        }
        retrofit = builder.build();
    }

    /**
     * 创建接口服务
     */
    public <T> T builder(Class<T> service) {
        if (service == null) {
            throw new IllegalArgumentException("api service == null");
        }
        return retrofit.create(service);
    }

    private static String normalize(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl) || HttpUrl.parse(baseUrl) == null) {
            return FALLBACK_BASE_URL;
        }
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /**
     * Hands a response declared as String on as the body text, unparsed.
     */
    private static final class StringConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == String.class) {
                return (Converter<ResponseBody, String>) ResponseBody::string;
            }
            return null;
        }
    }
}
