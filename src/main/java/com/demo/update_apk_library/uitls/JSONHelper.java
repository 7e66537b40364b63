package com.demo.update_apk_library.uitls;

import com.google.gson.Gson;

/**
 * JSON helpers of the update library.
 */
public final class JSONHelper {

    private static final Gson GSON = new Gson();

    private JSONHelper() {
    }

    public static String toJSON(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJSON(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
