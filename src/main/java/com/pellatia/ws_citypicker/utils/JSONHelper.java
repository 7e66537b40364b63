package com.pellatia.ws_citypicker.utils;

import com.google.gson.Gson;

/**
 * JSON 工具：对象转 JSON 字符串
 */
public final class JSONHelper {

    private static final Gson GSON = new Gson();

    private JSONHelper() {
    }

    public static String toJSON(Object object) {
        return GSON.toJson(object);
    }
}
