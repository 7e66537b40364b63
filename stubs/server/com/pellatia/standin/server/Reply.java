// Stand-in for the passenger backend: the answer envelope the app's HttpResponse/PicketEntity read.
package com.pellatia.standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * One answer: {code, msg, data, url, status, timestamp, createTime}. code 1 is success; data is a
 * STRING holding JSON (the app parses it with getDataBean/getDataListBean); url echoes the path
 * asked for, since screens dispatch on it. A failure carries a non-empty msg, since the app calls
 * its failure callbacks only then.
 */
public class Reply {

    public static final int SUCCESS = 1;
    /** Token missing, unknown or logged out: the app clears the user and opens /login/msgcode. */
    public static final int TOKEN_EXPIRED = -13;
    /** A plain business failure whose message the app shows. */
    public static final int FAIL = -1;
    /** No handler for the path: positive, so the retrying requests (code &lt; 0) do not loop on it. */
    public static final int NOT_SERVED = 404;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Gson GSON_DATA = new GsonBuilder().disableHtmlEscaping().create();

    final int code;
    final String msg;
    /** Already JSON text, or null for no data. */
    final String data;
    int httpStatus = 200;
    /** data written as JSON itself, not as a string holding it (the electric service's envelope). */
    boolean jsonData;

    private Reply(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply(SUCCESS, "成功", toDataString(data));
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(SUCCESS, msg, toDataString(data));
    }

    public static Reply fail(int code, String msg) {
        return new Reply(code, msg, null);
    }

    public static Reply fail(int code, String msg, Object data) {
        return new Reply(code, msg, toDataString(data));
    }

    static String toDataString(Object data) {
        if (data == null) {
            return null;
        }
        if (data instanceof String) {
            return (String) data;
        }
        if (data instanceof JsonElement) {
            return GSON_DATA.toJson((JsonElement) data);
        }
        return GSON_DATA.toJson(data);
    }

    /** This answer in the electric service's envelope (ElectricHttpResponse reads data as JSON). */
    public Reply jsonData() {
        this.jsonData = true;
        return this;
    }

    String toJson(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (jsonData && data != null) {
            o.add("data", com.google.gson.JsonParser.parseString(data));
        } else {
            o.addProperty("data", data);
        }
        o.addProperty("url", url);
        o.addProperty("status", code == SUCCESS ? 1 : 0);
        long now = System.currentTimeMillis();
        o.addProperty("timestamp", now);
        o.addProperty("createTime", now);
        return GSON.toJson(o);
    }
}
