// Stand-in for the passenger backend's trip share record (what the app reports after the passenger shares a trip), the
// security centre's trip recording records, and the Huawei OBS cloud that the recordings are appended to (ObsCloud).
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <ul>
 * <li>/passenger/trips/share {orderId, point "lon,lat"}: the user shared the trip of one of his own orders; kept with the
 * point (another user's or an unknown order is refused: 订单不存在).</li>
 * <li>/member/travel/travelSharing {passengerOrderId} (carpool gateway): the same for the user's own hitch order.</li>
 * <li>Admin: /__standin/trips/shares {phone}: the shares the user reported.</li>
 * <li>/obs/append {bucket, key, position, content (base64)}: the OBS cloud's append upload; the object keeps every part
 * (refused: 上传参数错误 without bucket, key or content or with a negative position). Answers the object's next position.</li>
 * <li>/securitycenter/recordmanage/getRecordManage {orderId, businessType}: status 1 once a recording of the order is
 * recorded, else 0; /securitycenter/recordmanage/insertRecordManage {orderId, audioUrl, businessType, carownerOrderId}:
 * keeps the record (anwserCode code 0, msg the order id).</li>
 * <li>Admin: /__standin/record/uploads: the objects (bucket, key, size, parts) and the records.</li>
 * </ul>
 */
final class MiscHandlers {

    private final StandinState state;
    private final List<JsonObject> shares = new ArrayList<>();
    /** OBS objects by "bucket/key": their bytes so far. */
    private final Map<String, java.io.ByteArrayOutputStream> objects = new LinkedHashMap<>();
    private final Map<String, Integer> parts = new LinkedHashMap<>();
    private final List<JsonObject> records = new ArrayList<>();

    private MiscHandlers(StandinState state) {
        this.state = state;
    }

    static void register(Router r, StandinState state, StandinData data) {
        MiscHandlers h = new MiscHandlers(state);
        h.registerShare(r);
        h.registerRecord(r);
    }

    private void registerRecord(Router r) {
        r.open("/obs/append", (req, user) -> {
            String bucket = req.param("bucket");
            String key = req.param("key");
            String content = req.param("content");
            int position = req.intParam("position", -1);
            if (StandinRequest.isEmpty(bucket) || StandinRequest.isEmpty(key) || StandinRequest.isEmpty(content) || position < 0) {
                return Reply.fail(Reply.FAIL, "上传参数错误");
            }
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(content);
            } catch (IllegalArgumentException e) {
                return Reply.fail(Reply.FAIL, "上传参数错误");
            }
            String name = bucket + "/" + key;
            int size;
            synchronized (this) {
                java.io.ByteArrayOutputStream o = objects.computeIfAbsent(name, k -> new java.io.ByteArrayOutputStream());
                o.write(bytes, 0, bytes.length);
                parts.merge(name, 1, Integer::sum);
                size = o.size();
            }
            StandinServer.log("[obs] " + name + " +" + bytes.length + " bytes (part at " + position + "), now " + size);
            JsonObject o = new JsonObject();
            o.addProperty("nextPosition", size);
            o.addProperty("etag", Integer.toHexString(name.hashCode()) + "-" + size);
            return Reply.ok(o);
        });

        r.user("/securitycenter/recordmanage/getRecordManage", (req, user) -> {
            String orderId = req.param("orderId");
            int status = 0;
            synchronized (this) {
                for (JsonObject rec : records) {
                    if (rec.get("orderId").getAsString().equals(orderId) && rec.get("userId").getAsString().equals(user.userId)) {
                        status = 1;
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            return Reply.ok(o);
        });

        r.user("/securitycenter/recordmanage/insertRecordManage", (req, user) -> {
            String orderId = req.param("orderId");
            if (StandinRequest.isEmpty(orderId)) {
                return Reply.fail(Reply.FAIL, "订单号为空");
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("userId", user.userId);
            rec.addProperty("orderId", orderId);
            rec.addProperty("audioUrl", req.param("audioUrl"));
            rec.addProperty("businessType", req.param("businessType"));
            rec.addProperty("carownerOrderId", req.param("carownerOrderId"));
            synchronized (this) {
                records.add(rec);
            }
            StandinServer.log("[record] " + rec);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("msg", orderId);
            JsonObject o = new JsonObject();
            o.add("anwserCode", answer);
            return Reply.ok(o);
        });

        r.open("/__standin/record/uploads", (req, user) -> {
            JsonArray list = new JsonArray();
            JsonArray recs = new JsonArray();
            synchronized (this) {
                for (Map.Entry<String, java.io.ByteArrayOutputStream> e : objects.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("object", e.getKey());
                    o.addProperty("size", e.getValue().size());
                    o.addProperty("parts", parts.get(e.getKey()));
                    list.add(o);
                }
                records.forEach(recs::add);
            }
            JsonObject o = new JsonObject();
            o.add("objects", list);
            o.add("records", recs);
            return Reply.ok(o);
        });
    }

    private void registerShare(Router r) {
        r.user("/passenger/trips/share", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject share = new JsonObject();
            share.addProperty("userId", user.userId);
            share.addProperty("orderId", o.orderId);
            share.addProperty("point", req.param("point"));
            share.addProperty("time", System.currentTimeMillis());
            synchronized (this) {
                shares.add(share);
            }
            StandinServer.log("order " + o.orderId + " trip shared at " + req.param("point"));
            return Reply.ok(null);
        });

        // the hitch passenger's trip (carpool gateway): the same record for her hitch order
        r.user("hitch", "/member/travel/travelSharing", (req, user) -> {
            StandinState.Order o = HitchHandlers.own(state, user, req.param("passengerOrderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject share = new JsonObject();
            share.addProperty("userId", user.userId);
            share.addProperty("orderId", o.orderId);
            share.addProperty("time", System.currentTimeMillis());
            synchronized (this) {
                shares.add(share);
            }
            StandinServer.log("hitch order " + o.orderId + " trip shared");
            return Reply.ok(null);
        });

        r.open("/__standin/trips/shares", (req, user) -> {
            String phone = req.param("phone");
            StandinState.User u = phone == null ? null : state.userByPhone(phone);
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (JsonObject s : shares) {
                    if (u != null && u.userId.equals(s.get("userId").getAsString())) {
                        list.add(s);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("shares", list);
            return Reply.ok(o);
        });
    }
}
