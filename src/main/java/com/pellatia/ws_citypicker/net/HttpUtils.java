package com.pellatia.ws_citypicker.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 城市选择模块自己的简单 POST：JSON 请求体，应答按 clazz 解析，结果在主线程回调
 */
public class HttpUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    private HttpUtils() {
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static <T> void doPost(Context context, String url, Map<String, String> headers, String json,
                                  final Class<? extends T> clazz, final HttpCallbackModelListener<T> listener) {
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(json == null ? "" : json, JSON));
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        client().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    MAIN.post(() -> listener.onError(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final T result = new Gson().fromJson(response.body().string(), clazz);
                    if (listener != null) {
                        MAIN.post(() -> listener.onFinish(result));
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        MAIN.post(() -> listener.onError(e));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
}
