// Stand-in for the passenger backend and the vendor clouds behind the app's chat and background jobs: the IM cloud
// (Tencent IM, reached by the stubs' imstandin.IMCloud at /tim/...), the backend's IM paths, the event upload, the log
// upload, the push token report and the app update package.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IM (the chat with the driver):
 * <ul>
 * <li>/passenger/im/v1/getUserSig: the user's IM signature (urlSig) and account; the IM cloud's
 * /tim/login takes only that signature for that account.</li>
 * <li>/tim/send {from, to, type, text | lat, lon, desc} keeps a message of a logged-in IM user;
 * /tim/pull?userId&amp;after=seq hands out the messages sent to him after that number.</li>
 * <li>/passenger/im/v1/createC2CChat keeps who the user opened a chat with; /passenger/im/v1/canCallKit
 * offers the call through IM for an own order (callKit 1, the ring time and a room);
 * /passenger/im/v1/uploadCallTikCustData keeps the call's record. /tim/call: the driver does not
 * answer (answered false).</li>
 * <li>Groups: /passenger/im/v1/createGroupChat {storeId, toName} (a line station of data.json's postStations; the electric
 * host's store 客服 comes through {@link #openGroup}) makes the user's group with the place's staff, or finds the one made
 * before, and answers its groupId. /tim/send to a group id keeps a message of a member for the other members, whom
 * /tim/pull hands it to; /tim/group/info {userId, groupId}: the group's profile, for members only (10007), of a group
 * that exists (10010).</li>
 * <li>Admin: POST /__standin/im/reply {phone | userId, text}: the driver the user last wrote to
 * answers (in a group, its staff); /__standin/im/messages {phone | userId}: every message to or from the user, and of
 * his groups.</li>
 * </ul>
 * Background jobs:
 * <ul>
 * <li>POST /api/batchUpload (track-upload.example): a batch of tracked events (a JSON array), kept.</li>
 * <li>/pushCenter/reportPushReg (pushcenter.example): the device's push token {regId, pushChannel,
 * pushPlatform, areaCode, phone}, kept by token (a new report of a token replaces the old).</li>
 * <li>/fileFront/logFile/passenger/upload?packet=: the zipped log file (multipart part "file") of
 * the user named in the packet, kept with its size.</li>
 * <li>The app update: /passenger/version/check (HomeHandlers) offers {@link #latestVersion} - the
 * one set by POST /__standin/appVersion {versionNum[, version, description, updateForce, apkMD5]},
 * else data.json's; its downloadPath is the stand-in's package (web/wsjc-update.apk) and apkMD5
 * that file's MD5 unless the admin call names another.</li>
 * <li>Admin: /__standin/jobs: what the background jobs sent (events, pushTokens, logs).</li>
 * </ul>
 */
final class ChatHandlers {

    /** The IM cloud's code for a wrong or expired signature. */
    static final int IM_SIG_INVALID = 70001;
    /** The IM cloud's code for a user who is not logged in. */
    static final int IM_NOT_LOGGED_IN = 6014;
    /** The IM cloud's codes for a group the user is not a member of, and one that does not exist. */
    static final int IM_GROUP_NO_PERMISSION = 10007;
    static final int IM_GROUP_NOT_FOUND = 10010;
    /** Seconds the IM call rings before it counts as not answered. */
    static final int CALL_TIMEOUT = 30;

    private final StandinState state;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> sigs = new HashMap<>();
    private final Map<String, Boolean> imLoggedIn = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, String> lastPeer = new HashMap<>();
    final List<JsonObject> chats = new ArrayList<>();
    final List<JsonObject> calls = new ArrayList<>();
    /** Groups by id: {groupId, name, storeId, bizTypeId, staff, members}. */
    private final Map<String, JsonObject> groups = new HashMap<>();
    private long seq;

    /** The IM part of the running stand-in (the electric host opens its stores' groups here). */
    private static volatile ChatHandlers current;

    private ChatHandlers(StandinState state) {
        this.state = state;
    }

    /** The app version set by /__standin/appVersion (null: data.json's). */
    private static volatile JsonObject newerVersion;
    /** The stand-in's update package, served by WebPages. */
    static final String APK = "wsjc-update.apk";

    private final List<JsonObject> events = new ArrayList<>();
    private final Map<String, JsonObject> pushTokens = new HashMap<>();
    private final List<JsonObject> logs = new ArrayList<>();

    static void register(Router r, StandinState state, StandinData data) {
        ChatHandlers h = new ChatHandlers(state);
        newerVersion = null;
        current = h;
        h.registerIm(r);
        h.registerGroups(r, data);
        h.registerJobs(r);
    }

    /** The newest version the backend offers: the one a script set, else data.json's appVersion. */
    static JsonObject latestVersion(StandinData data) {
        JsonObject v = newerVersion;
        return v != null ? v.deepCopy() : data.object("appVersion");
    }

    private static String md5OfApk() throws Exception {
        try (InputStream in = ChatHandlers.class.getResourceAsStream("/standin/web/" + APK)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(in.readAllBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        }
    }

    private void registerJobs(Router r) {
        r.open("/api/batchUpload", (req, user) -> {
            JsonElement batch;
            try {
                batch = JsonParser.parseString(req.rawBody);
            } catch (RuntimeException e) {
                return Reply.fail(Reply.FAIL, "数据格式错误");
            }
            if (!batch.isJsonArray()) {
                return Reply.fail(Reply.FAIL, "数据格式错误");
            }
            synchronized (this) {
                for (JsonElement e : batch.getAsJsonArray()) {
                    if (e.isJsonObject()) {
                        events.add(e.getAsJsonObject());
                    }
                }
            }
            StandinServer.log("[track] " + batch.getAsJsonArray().size() + " events uploaded");
            return Reply.ok(null);
        });

        r.open("/pushCenter/reportPushReg", (req, user) -> {
            String regId = req.param("regId");
            if (StandinRequest.isEmpty(regId)) {
                return Reply.fail(Reply.FAIL, "regId为空");
            }
            JsonObject reg = new JsonObject();
            for (String k : new String[]{"regId", "pushChannel", "pushPlatform", "areaCode", "phone"}) {
                reg.addProperty(k, req.param(k));
            }
            synchronized (this) {
                pushTokens.put(regId, reg);
            }
            return Reply.ok(null);
        });

        r.open("/fileFront/logFile/passenger/upload", (req, user) -> {
            String id = req.param("id");
            String raw = req.rawBody == null ? "" : req.rawBody;
            int file = raw.indexOf("name=\"file\"");
            if (StandinRequest.isEmpty(id) || file < 0) {
                return Reply.fail(Reply.FAIL, "上传文件为空");
            }
            JsonObject log = new JsonObject();
            log.addProperty("id", id);
            log.addProperty("createUserId", req.param("createUserId"));
            int fn = raw.indexOf("filename=\"", file);
            log.addProperty("fileName", fn < 0 ? "" : raw.substring(fn + 10, raw.indexOf('"', fn + 10)));
            log.addProperty("size", raw.length());
            synchronized (this) {
                logs.add(log);
            }
            StandinServer.log("[log] upload " + log);
            JsonObject o = new JsonObject();
            o.addProperty("fileName", log.get("fileName").getAsString());
            return Reply.ok(o);
        });

        r.open("/__standin/appVersion", (req, user) -> {
            int versionNum = req.intParam("versionNum", 0);
            if (versionNum <= 0) {
                return Reply.fail(Reply.FAIL, "versionNum is needed");
            }
            JsonObject v = new JsonObject();
            v.addProperty("versionNum", versionNum);
            v.addProperty("version", req.param("version") == null ? "9.9." + versionNum : req.param("version"));
            v.addProperty("description", req.param("description") == null ? "" : req.param("description"));
            v.addProperty("updateForce", req.intParam("updateForce", 0));
            v.addProperty("downloadPath", "https://passengergateway.ridecorp.example:8601/download/" + APK);
            v.addProperty("apkMD5", req.param("apkMD5") == null ? md5OfApk() : req.param("apkMD5"));
            newerVersion = v;
            return Reply.ok(v);
        });

        r.open("/__standin/jobs", (req, user) -> {
            JsonObject o = new JsonObject();
            synchronized (this) {
                JsonArray e = new JsonArray();
                events.forEach(e::add);
                o.add("events", e);
                JsonArray p = new JsonArray();
                pushTokens.values().forEach(p::add);
                o.add("pushTokens", p);
                JsonArray l = new JsonArray();
                logs.forEach(l::add);
                o.add("logs", l);
            }
            return Reply.ok(o);
        });
    }

    private synchronized JsonObject store(String from, String to, JsonObject body) {
        JsonObject m = body.deepCopy();
        m.addProperty("seq", ++seq);
        m.addProperty("from", from);
        m.addProperty("to", to);
        m.addProperty("time", System.currentTimeMillis());
        if (!m.has("type")) {
            m.addProperty("type", "text");
        }
        messages.add(m);
        return m;
    }

    /**
     * The user's group with the staff of a store or station (storeId), made with both as members on the first ask,
     * as the backend creates it in the IM cloud; answers the group.
     */
    static JsonObject openGroup(String userId, String storeId, String name, String bizTypeId) {
        ChatHandlers h = current;
        synchronized (h) {
            String groupId = "store_" + storeId + "_" + userId;
            JsonObject g = h.groups.get(groupId);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("groupId", groupId);
                g.addProperty("name", name);
                g.addProperty("storeId", storeId);
                g.addProperty("bizTypeId", bizTypeId);
                g.addProperty("staff", "staff_" + storeId);
                JsonArray members = new JsonArray();
                members.add("staff_" + storeId);
                members.add(userId);
                g.add("members", members);
                h.groups.put(groupId, g);
                StandinServer.log("[im] group " + g);
            }
            return g;
        }
    }

    private boolean isMember(JsonObject group, String userId) {
        return group != null && userId != null && group.getAsJsonArray("members").contains(new JsonPrimitive(userId));
    }

    /** Whether the message is the user's: sent by him or to him, or in a group of his. */
    private boolean concerns(JsonObject m, String userId) {
        if (m.has("groupId")) {
            return isMember(groups.get(m.get("groupId").getAsString()), userId);
        }
        return userId.equals(m.get("from").getAsString()) || userId.equals(m.get("to").getAsString());
    }

    private void registerGroups(Router r, StandinData data) {
        r.user("/passenger/im/v1/createGroupChat", (req, user) -> {
            String storeId = req.param("storeId");
            for (JsonElement e : data.object("postStations").getAsJsonArray("stations")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("idNumber").getAsString().equals(storeId)) {
                    String name = StandinRequest.isEmpty(req.param("toName")) ? s.get("name").getAsString() : req.param("toName");
                    JsonObject o = new JsonObject();
                    o.add("groupId", openGroup(user.userId, storeId, name, req.param("bizTypeId")).get("groupId"));
                    return Reply.ok(o);
                }
            }
            return Reply.fail(Reply.FAIL, "机构不存在");
        });

        r.open("/tim/group/info", (req, user) -> {
            String userId = req.param("userId");
            synchronized (this) {
                if (userId == null || !imLoggedIn.containsKey(userId)) {
                    return Reply.fail(IM_NOT_LOGGED_IN, "未登录");
                }
                JsonObject g = groups.get(req.param("groupId"));
                if (g == null) {
                    return Reply.fail(IM_GROUP_NOT_FOUND, "群组不存在");
                }
                if (!isMember(g, userId)) {
                    return Reply.fail(IM_GROUP_NO_PERMISSION, "您不是群成员");
                }
                JsonObject o = new JsonObject();
                o.addProperty("groupId", g.get("groupId").getAsString());
                o.addProperty("name", g.get("name").getAsString());
                o.addProperty("memberCount", g.getAsJsonArray("members").size());
                return Reply.ok(o);
            }
        });
    }

    private StandinState.User adminUser(StandinRequest req) {
        String userId = req.param("userId");
        if (!StandinRequest.isEmpty(userId)) {
            return state.userById(userId);
        }
        String phone = req.param("phone");
        return phone == null ? null : state.userByPhone(phone);
    }

    private void registerIm(Router r) {
        r.user("/passenger/im/v1/getUserSig", (req, user) -> {
            String sig;
            synchronized (this) {
                sig = sigs.get(user.userId);
                if (sig == null) {
                    sig = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                    sigs.put(user.userId, sig);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("urlSig", sig);
            o.addProperty("imAccount", user.userId);
            return Reply.ok(o);
        });

        r.open("/tim/login", (req, user) -> {
            String userId = req.param("userId");
            String sig = req.param("userSig");
            synchronized (this) {
                if (userId == null || sig == null || !sig.equals(sigs.get(userId))) {
                    return Reply.fail(IM_SIG_INVALID, "UserSig 无效或已过期");
                }
                imLoggedIn.put(userId, true);
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", userId);
            return Reply.ok(o);
        });

        r.open("/tim/send", (req, user) -> {
            String from = req.param("from");
            String to = req.param("to");
            synchronized (this) {
                if (from == null || !imLoggedIn.containsKey(from)) {
                    return Reply.fail(IM_NOT_LOGGED_IN, "未登录");
                }
                if (StandinRequest.isEmpty(to)) {
                    return Reply.fail(Reply.FAIL, "接收方为空");
                }
                JsonObject group = groups.get(to);
                if (group != null && !isMember(group, from)) {
                    return Reply.fail(IM_GROUP_NO_PERMISSION, "您不是群成员");
                }
                String type = req.param("type");
                if ("text".equals(type) && StandinRequest.isEmpty(req.param("text"))) {
                    return Reply.fail(Reply.FAIL, "消息内容为空");
                }
                lastPeer.put(from, to);
                JsonObject m = store(from, to, req.body);
                if (group != null) {
                    m.addProperty("groupId", to);
                }
                StandinServer.log("[im] " + from + " -> " + to + ": " + m);
                return Reply.ok(m);
            }
        });

        r.open("/tim/pull", (req, user) -> {
            String userId = req.param("userId");
            long after = Long.parseLong(StandinRequest.isEmpty(req.param("after")) ? "0" : req.param("after"));
            JsonArray list = new JsonArray();
            synchronized (this) {
                if (userId == null || !imLoggedIn.containsKey(userId)) {
                    return Reply.fail(IM_NOT_LOGGED_IN, "未登录");
                }
                for (JsonObject m : messages) {
                    boolean toHim = m.has("groupId") ? concerns(m, userId) && !userId.equals(m.get("from").getAsString())
                            : userId.equals(m.get("to").getAsString());
                    if (toHim && m.get("seq").getAsLong() > after) {
                        list.add(m);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("messages", list);
            return Reply.ok(o);
        });

        r.open("/tim/call", (req, user) -> {
            String from = req.param("from");
            synchronized (this) {
                if (from == null || !imLoggedIn.containsKey(from)) {
                    return Reply.fail(IM_NOT_LOGGED_IN, "未登录");
                }
                JsonObject call = req.body.deepCopy();
                call.addProperty("answered", false);
                calls.add(call);
                StandinServer.log("[im] call " + call);
                JsonObject o = new JsonObject();
                // the simulated driver does not pick up
                o.addProperty("answered", false);
                return Reply.ok(o);
            }
        });

        r.user("/passenger/im/v1/createC2CChat", (req, user) -> {
            JsonObject chat = new JsonObject();
            chat.addProperty("userId", user.userId);
            chat.addProperty("toId", req.param("toId"));
            chat.addProperty("toUserType", req.param("toUserType"));
            chat.addProperty("bizTypeId", req.param("bizTypeId"));
            synchronized (this) {
                chats.add(chat);
            }
            return Reply.ok(null);
        });

        r.user("/passenger/im/v1/canCallKit", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            JsonObject a = new JsonObject();
            a.addProperty("callKit", "1");
            a.addProperty("callTimeOuts", CALL_TIMEOUT);
            a.addProperty("roomId", 100000 + random.nextInt(900000));
            return Reply.ok(a);
        });

        r.user("/passenger/im/v1/uploadCallTikCustData", (req, user) -> {
            JsonObject record = new JsonObject();
            for (String k : new String[]{"orderId", "caller", "callee", "roomId", "recordName", "timestamp"}) {
                record.addProperty(k, req.param(k));
            }
            synchronized (this) {
                calls.add(record);
            }
            return Reply.ok(null);
        });

        r.open("/__standin/im/reply", (req, user) -> {
            StandinState.User u = adminUser(req);
            String text = req.param("text");
            if (u == null || StandinRequest.isEmpty(text)) {
                return Reply.fail(Reply.FAIL, "a user (phone or userId) and text are needed");
            }
            synchronized (this) {
                String driver = lastPeer.get(u.userId);
                if (driver == null) {
                    return Reply.fail(Reply.FAIL, "the user has written to nobody yet");
                }
                JsonObject body = new JsonObject();
                body.addProperty("type", "text");
                body.addProperty("text", text);
                JsonObject group = groups.get(driver);
                if (group != null) {
                    // in a group the place's staff answer, to every member
                    JsonObject m = store(group.get("staff").getAsString(), driver, body);
                    m.addProperty("groupId", driver);
                    return Reply.ok(m);
                }
                return Reply.ok(store(driver, u.userId, body));
            }
        });

        r.open("/__standin/im/messages", (req, user) -> {
            StandinState.User u = adminUser(req);
            if (u == null) {
                return Reply.fail(Reply.FAIL, "no such user");
            }
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (JsonObject m : messages) {
                    if (concerns(m, u.userId)) {
                        list.add(m);
                    }
                }
                JsonObject o = new JsonObject();
                o.add("messages", list);
                JsonArray g = new JsonArray();
                for (JsonObject group : groups.values()) {
                    if (isMember(group, u.userId)) {
                        g.add(group);
                    }
                }
                o.add("groups", g);
                JsonArray c = new JsonArray();
                for (JsonObject call : calls) {
                    c.add(call);
                }
                o.add("calls", c);
                return Reply.ok(o);
            }
        });
    }
}
