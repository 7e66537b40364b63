// Stand-in for the passenger backend: the server's own small data (cities, service grid, banners, notices, cars ...).
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads standin/data.json: from -Dstandin.data (a file), else the class path, else
 * stubs/server/resources/standin/data.json under the working directory. The handlers answer from
 * it, picking by the request's city, position and paging.
 */
public class StandinData {

    static final String RESOURCE = "/standin/data.json";

    private final JsonObject root;

    StandinData(JsonObject root) {
        this.root = root;
    }

    static StandinData load() {
        try (Reader r = open()) {
            return new StandinData(JsonParser.parseReader(r).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data not readable: " + e.getMessage(), e);
        }
    }

    private static Reader open() throws IOException {
        String prop = System.getProperty("standin.data");
        InputStream in = null;
        if (prop != null && !prop.isEmpty()) {
            in = new FileInputStream(prop);
        }
        if (in == null) {
            in = StandinData.class.getResourceAsStream(RESOURCE);
        }
        if (in == null) {
            File f = new File("stubs/server/resources" + RESOURCE);
            if (!f.isFile()) {
                throw new IOException("no " + RESOURCE + " on the class path and no " + f.getAbsolutePath());
            }
            in = new FileInputStream(f);
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    public JsonArray array(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    public JsonObject object(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    public String string(String name, String def) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : def;
    }

    /**
     * The city with this area code (exact, else the same prefecture: first four digits) or telephone code (the
     * city code AMap gives, "020"), or null.
     */
    public JsonObject city(String areaCode) {
        JsonArray cities = array("cities");
        if (areaCode == null || areaCode.isEmpty()) {
            return null;
        }
        for (JsonElement c : cities) {
            if (areaCode.equals(str(c.getAsJsonObject(), "areaCode")) || areaCode.equals(str(c.getAsJsonObject(), "telCode"))) {
                return c.getAsJsonObject();
            }
        }
        if (areaCode.length() >= 4) {
            String prefix = areaCode.substring(0, 4);
            for (JsonElement c : cities) {
                String code = str(c.getAsJsonObject(), "areaCode");
                if (code != null && code.startsWith(prefix)) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The city the app falls back to when the request names none that is served. */
    public JsonObject defaultCity() {
        JsonArray cities = array("cities");
        return cities.size() > 0 ? cities.get(0).getAsJsonObject() : new JsonObject();
    }

    /** Whether an entry with a "cities" list applies to the area code (no list: everywhere). */
    static boolean servesCity(JsonObject entry, String areaCode) {
        JsonElement cs = entry.get("cities");
        if (cs == null || !cs.isJsonArray() || cs.getAsJsonArray().size() == 0) {
            return true;
        }
        for (JsonElement c : cs.getAsJsonArray()) {
            if (c.getAsString().equals(areaCode)) {
                return true;
            }
        }
        return false;
    }

    static String str(JsonObject o, String name) {
        return StandinRequest.str(o, name);
    }
}
