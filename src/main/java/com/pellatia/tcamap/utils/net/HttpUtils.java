package com.pellatia.tcamap.utils.net;

import android.content.Context;

import java.util.Map;

/**
 * 地图模块的简单 POST: the city picker's HttpUtils (JSON body, answer parsed as clazz, result on
 * the main thread).
 */
public class HttpUtils {

    private HttpUtils() {
    }

    public static <T> void doPost(Context context, String url, Map<String, String> headers, String json,
                                  final Class<T> clazz, final HttpCallbackModelListener<T> listener) {
        com.pellatia.ws_citypicker.net.HttpUtils.doPost(context, url, headers, json, clazz, listener);
    }
}
