/*
 * Parses JSON into the given class with a fresh Gson, returning null instead of throwing when
 * parsing fails.
 */
package com.pellatia.wsjc.hitch.utils;

import com.google.gson.Gson;

public class JSONUtils {
    public static <T> T string2Object(String json, Class<T> clazz) {
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception ignored) {
        }
        return null;
    }
}
