package com.dallelio.analytics.android.sdk.utils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers for the event log and for building event properties.
 */
public class JsonUtils {

    /**
     * Indents a JSON text for the log (4 spaces a level). Text that is no JSON object or array is
     * returned as it is.
     */
    public static String formatJson(String jsonStr) {
        if (jsonStr == null) {
            return "";
        }
        String text = jsonStr.trim();
        try {
            if (text.startsWith("{")) {
                return new JSONObject(text).toString(4);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(4);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * Copies every key of source into dest, replacing keys dest already has.
     */
    public static void mergeJSONObject(final JSONObject source, JSONObject dest) throws JSONException {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            dest.put(key, source.get(key));
        }
    }
}
