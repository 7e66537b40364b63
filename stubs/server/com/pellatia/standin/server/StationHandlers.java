// Stand-in for the passenger backend: the line stations (乘客驿站) a passenger follows, their reviews, and the virtual numbers that call them.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stations are data.json's {@code postStations.stations} (StationInfoVo fields, with the city's area code and the
 * station's own phone). A user follows and unfollows stations; the list answers those he follows and the others of
 * his city, nearest first. Calling a station binds one of {@code postStations.virtualNumbers} between the user's phone
 * and the station's: the privacy dialog shows the user's phone and dials the virtual number;
 * {@code exChangeVirtualNumber} moves the binding to another phone of the user, on a new number. (The e-bike stores'
 * {@code bindVirtualNumber} is ElectricHandlers', on the electric host.)
 */
final class StationHandlers {

    private StationHandlers() {
    }

    /** A virtual number held by a user for one station. */
    static final class Binding {
        final String id;
        final String userId;
        final String idNumber;
        final String sourcePhone;
        final String virtualPhone;

        Binding(String id, String userId, String idNumber, String sourcePhone, String virtualPhone) {
            this.id = id;
            this.userId = userId;
            this.idNumber = idNumber;
            this.sourcePhone = sourcePhone;
            this.virtualPhone = virtualPhone;
        }
    }

    static void register(Router r, StandinState state, StandinData data) {
        JsonObject section = data.object("postStations");
        Map<String, Set<String>> follows = new HashMap<>();
        Map<String, Binding> bindings = new HashMap<>();

        r.user("/passenger/station/stationList", (req, user) -> {
            double lat = req.doubleParam("latitude", 0);
            double lng = req.doubleParam("longitude", 0);
            Set<String> followed = followed(follows, user);
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : section.getAsJsonArray("stations")) {
                JsonObject s = e.getAsJsonObject();
                if (followed.contains(StandinRequest.str(s, "idNumber")) || sameCity(StandinRequest.str(s, "cityCode"), req.param("areaCode"))) {
                    near.add(s);
                }
            }
            near.sort((a, b) -> Double.compare(ElectricHandlers.distance(a, lat, lng), ElectricHandlers.distance(b, lat, lng)));
            JsonArray focus = new JsonArray();
            JsonArray recommend = new JsonArray();
            for (JsonObject s : near) {
                JsonObject o = vo(s, followed, lat, lng);
                (followed.contains(StandinRequest.str(s, "idNumber")) ? focus : recommend).add(o);
            }
            JsonObject o = new JsonObject();
            o.add("focusList", focus);
            o.add("recommendList", recommend);
            return Reply.ok(o);
        });
        r.user("/passenger/station/stationDetail", (req, user) -> {
            JsonObject s = station(section, req.param("idNumber"));
            if (s == null) {
                return Reply.fail(Reply.FAIL, "站点不存在");
            }
            return Reply.ok(vo(s, followed(follows, user), req.doubleParam("latitude", 0), req.doubleParam("longitude", 0)));
        });
        r.user("/passenger/station/focus", (req, user) -> {
            if (station(section, req.param("idNumber")) == null) {
                return Reply.fail(Reply.FAIL, "站点不存在");
            }
            synchronized (follows) {
                if (!followed(follows, user).add(req.param("idNumber"))) {
                    return Reply.fail(Reply.FAIL, "您已关注该站点");
                }
            }
            return Reply.ok("关注成功", null);
        });
        r.user("/passenger/station/unsubscribe", (req, user) -> {
            synchronized (follows) {
                if (!followed(follows, user).remove(req.param("idNumber"))) {
                    return Reply.fail(Reply.FAIL, "您未关注该站点");
                }
            }
            return Reply.ok("已取消关注", null);
        });
        // the reviews of a station's rides, by its agency
        r.open("/carOrder/passenger/comment/list", (req, user) -> {
            for (JsonElement e : section.getAsJsonArray("stations")) {
                if (StandinRequest.str(e.getAsJsonObject(), "agencyNumber").equals(req.param("agencyNumber"))) {
                    return Reply.ok(e.getAsJsonObject().getAsJsonArray("comments").deepCopy());
                }
            }
            return Reply.ok(new JsonArray());
        });

        r.user("/passenger/virtualNumber/bindVirtualNumber", (req, user) -> {
            if (station(section, req.param("idNumber")) == null) {
                return Reply.fail(Reply.FAIL, "站点不存在");
            }
            synchronized (bindings) {
                Binding b = bindings.get(user.userId + "/" + req.param("idNumber"));
                if (b == null) {
                    b = bind(section, bindings, user, req.param("idNumber"), user.phone);
                    if (b == null) {
                        return Reply.fail(Reply.FAIL, "暂无可用的隐私号码，请稍后再试");
                    }
                }
                return Reply.ok(binding(b));
            }
        });
        // Another phone of the user's takes the binding: the old number is released, a new one bound.
        r.user("/passenger/virtualNumber/exChangeVirtualNumber", (req, user) -> {
            String phone = req.param("passengerPhone");
            if (!UserHandlers.validPhone(phone)) {
                return Reply.fail(Reply.FAIL, "请输入正确的手机号");
            }
            synchronized (bindings) {
                Binding old = bindings.get(user.userId + "/" + req.param("idNumber"));
                if (old == null || !old.id.equals(req.param("id"))) {
                    return Reply.fail(Reply.FAIL, "隐私号码已失效，请重新拨打");
                }
                if (old.sourcePhone.equals(phone)) {
                    return Reply.fail(Reply.FAIL, "新号码与当前号码相同");
                }
                // the old number is still held while a new one is picked, then released with the old binding
                Binding b = bind(section, bindings, user, old.idNumber, phone);
                if (b == null) {
                    return Reply.fail(Reply.FAIL, "暂无可用的隐私号码，请稍后再试");
                }
                return Reply.ok(binding(b));
            }
        });
    }

    private static Set<String> followed(Map<String, Set<String>> follows, StandinState.User user) {
        synchronized (follows) {
            return follows.computeIfAbsent(user.userId, k -> new LinkedHashSet<>());
        }
    }

    private static JsonObject station(JsonObject section, String idNumber) {
        for (JsonElement e : section.getAsJsonArray("stations")) {
            if (StandinRequest.str(e.getAsJsonObject(), "idNumber").equals(idNumber)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The station as StationInfoVo, its distance from the caller (metres) and whether he follows it. */
    private static JsonObject vo(JsonObject s, Set<String> followed, double lat, double lng) {
        JsonObject o = s.deepCopy();
        o.remove("cityCode");
        o.remove("phone");
        o.remove("comments");
        o.addProperty("distance", lat == 0 && lng == 0 ? 0 : (int) ElectricHandlers.distance(s, lat, lng));
        o.addProperty("focusStates", followed.contains(StandinRequest.str(s, "idNumber")) ? 1 : 0);
        return o;
    }

    /** Binds the first free virtual number of data.json's pool; null when all are taken. */
    private static Binding bind(JsonObject section, Map<String, Binding> bindings, StandinState.User user, String idNumber, String phone) {
        for (JsonElement e : section.getAsJsonArray("virtualNumbers")) {
            String number = e.getAsString();
            if (bindings.values().stream().noneMatch(b -> b.virtualPhone.equals(number))) {
                Binding b = new Binding("VB" + System.nanoTime(), user.userId, idNumber, phone, number);
                bindings.put(user.userId + "/" + idNumber, b);
                return b;
            }
        }
        return null;
    }

    /** VirtualPhoneResp. */
    private static JsonObject binding(Binding b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("sourcePhone", b.sourcePhone);
        o.addProperty("targetVirtualPhone", b.virtualPhone);
        o.addProperty("state", 1);
        return o;
    }

    private static boolean sameCity(String a, String b) {
        return a == null || b == null || a.length() < 4 || b.length() < 4 || a.substring(0, 4).equals(b.substring(0, 4));
    }
}
