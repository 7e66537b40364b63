// Stand-in for the passenger backend: one request as the app sends it, with its envelope unwrapped.
package com.pellatia.standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What the app sends, read as its request classes write it: a POST body that is either the
 * DataBase envelope {data: "&lt;JSON of the request bean&gt;", url, token, areaCode, ...} or, for
 * project type 900, the bean itself (whose own data field may again be a JSON string); a GET with
 * query parameters; a multipart upload with the envelope in the {@code packet} query parameter.
 * Nothing hidden is decoded: values are read as they arrive.
 */
public class StandinRequest {

    final String method;
    final String host;
    final int port;
    final String path;
    final Map<String, String> query;
    final Map<String, List<String>> headers;
    final String rawBody;
    /** Top level of the body (or of the packet parameter); empty when the body is no JSON object. */
    final JsonObject body;
    /** The request bean: the envelope's data when it holds a JSON object, else the body itself. */
    final JsonObject data;

    StandinRequest(String method, String host, int port, String path, Map<String, String> query,
                   Map<String, List<String>> headers, String rawBody) {
        this.method = method;
        this.host = host == null ? "" : host.toLowerCase(Locale.ROOT);
        this.port = port;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.rawBody = rawBody == null ? "" : rawBody;
        JsonObject b = parseObject(this.rawBody);
        if (b == null && query.containsKey("packet")) {
            b = parseObject(query.get("packet"));
        }
        this.body = b == null ? new JsonObject() : b;
        JsonObject d = null;
        JsonElement de = this.body.get("data");
        if (de != null && de.isJsonObject()) {
            d = de.getAsJsonObject();
        } else if (de != null && de.isJsonPrimitive() && de.getAsJsonPrimitive().isString()) {
            d = parseObject(de.getAsString());
        }
        this.data = d == null ? this.body : d;
    }

    static JsonObject parseObject(String s) {
        if (s == null) {
            return null;
        }
        String t = s.trim();
        if (!t.startsWith("{")) {
            return null;
        }
        try {
            JsonElement e = JsonParser.parseString(t);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The path the app asked for (the envelope's url when it names one), echoed in the answer's url. */
    public String echoUrl() {
        String u = str(body, "url");
        if (u != null && u.startsWith("/")) {
            return u;
        }
        return path;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** The user's token: the envelope's token, the bean's token, or a token / Authorization header. */
    public String token() {
        String t = str(body, "token");
        if (isEmpty(t)) {
            t = str(data, "token");
        }
        if (isEmpty(t)) {
            t = header("token");
        }
        if (isEmpty(t)) {
            t = header("Authorization");
            if (t != null && t.startsWith("Bearer ")) {
                t = t.substring(7);
            }
        }
        if (isEmpty(t)) {
            t = query.get("token");
        }
        return isEmpty(t) ? null : t.trim();
    }

    /** A request field: the bean first, then the envelope, then the query string. */
    public String param(String name) {
        String v = str(data, name);
        if (v == null) {
            v = str(body, name);
        }
        if (v == null) {
            v = query.get(name);
        }
        return v;
    }

    public int intParam(String name, int def) {
        String v = param(name);
        if (isEmpty(v)) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double doubleParam(String name, double def) {
        String v = param(name);
        if (isEmpty(v)) {
            return def;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The first of several names that has a value. */
    public String firstParam(String... names) {
        for (String n : names) {
            String v = param(n);
            if (!isEmpty(v)) {
                return v;
            }
        }
        return null;
    }

    /** The area code the request carries: the bean's areaCode/cityCode/city, else the envelope's areaCode. */
    public String areaCode() {
        return firstParam("areaCode", "cityCode", "adCode", "city", "busiCode");
    }

    public JsonObject data() {
        return data;
    }

    /** A field of the envelope alone (the device's areaCode, say), not of the bean. */
    public String envelope(String name) {
        return str(body, name);
    }

    public String path() {
        return path;
    }

    public String host() {
        return host;
    }

    static String str(JsonObject o, String name) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        return e.toString();
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
