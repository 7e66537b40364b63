// Stand-in for the security-centre backend (securitycentergateway): the centre's content, the one-tap help orders and the positions they report.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The security centre (SecurityCenterFragment, SecurityToolsActivity, SecurityColumnActivity) reads
 * its tools and columns from data.json's "security" section; a tool of type 2 (emergency contacts)
 * is open once the user has a contact, one of type 5 (trip recording) once the user has authorised it on the
 * tool's page (POST /securitycenter/record/authorize). One-tap help (submitAssistOrder) opens a help order per user
 * with the hotline of data.json's servicePhones; while it is open the app's AlarmService reports
 * the position (reportPosit), kept on the order, and queryOrderStatus answers its status (1);
 * {@code POST /__standin/security/assist/finish {phone}} closes it (status 3), after which the next
 * report stops the uploads. Without an open order the status is 3, as before.
 */
public final class SecurityHandlers {

    /** Help status while the platform handles it; 3 is finished. */
    static final int ASSIST_OPEN = 1;
    static final int ASSIST_DONE = 3;
    /** Columns in one page of the security column list. */
    static final int COLUMN_PAGE = 10;

    /** A help order as submitted, with the positions reported since. */
    public static final class Assist {
        public final int assistOrderId;
        public final String assistOrderNo;
        public final String hotLine;
        public final JsonObject submitted;
        public final List<JsonObject> positions = Collections.synchronizedList(new ArrayList<>());
        public volatile int status = ASSIST_OPEN;
        /** The contacts the help SMS went to (sendAssistOrderSms). */
        public final List<String> smsTo = Collections.synchronizedList(new ArrayList<>());

        Assist(int id, String hotLine, JsonObject submitted) {
            this.assistOrderId = id;
            this.assistOrderNo = "SOS" + id;
            this.hotLine = hotLine;
            this.submitted = submitted;
        }
    }

    /** Help orders by user id, oldest first. */
    private static final Map<String, List<Assist>> ASSISTS = new ConcurrentHashMap<>();

    private SecurityHandlers() {
    }

    /** The help orders the user of this phone opened (oldest first), for the tests. */
    public static List<Assist> assists(StandinState state, String phone) {
        StandinState.User u = state.userByPhone(phone);
        return u == null ? Collections.emptyList() : ASSISTS.getOrDefault(u.userId, Collections.emptyList());
    }

    private static Assist open(StandinState.User user) {
        List<Assist> list = ASSISTS.get(user.userId);
        if (list == null) {
            return null;
        }
        synchronized (list) {
            for (Assist a : list) {
                if (a.status != ASSIST_DONE) {
                    return a;
                }
            }
        }
        return null;
    }

    private static JsonObject status(Assist a, String hotLine) {
        JsonObject s = new JsonObject();
        s.addProperty("status", a == null ? ASSIST_DONE : a.status);
        s.addProperty("assistHotLine", a == null ? hotLine : a.hotLine);
        if (a != null) {
            s.addProperty("assistOrderId", a.assistOrderId);
            s.addProperty("assistOrderNo", a.assistOrderNo);
        }
        return s;
    }

    /** Users who authorised trip recording (the recording tool, moduleType 5, is open for them). */
    private static final java.util.Set<String> RECORD_AUTHORISED = ConcurrentHashMap.newKeySet();

    /** The centre's tools (open as far as this user has set them up), columns and top pictures. */
    private static JsonObject home(StandinData data, StandinState.User user) {
        JsonObject security = data.object("security");
        JsonObject home = new JsonObject();
        JsonArray tools = new JsonArray();
        for (JsonElement e : security.getAsJsonArray("securitytoolList")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            if (t.get("moduleType").getAsInt() == 2) {
                synchronized (user) {
                    t.addProperty("isOpen", user.contacts.isEmpty() ? 0 : 1);
                }
            } else if (t.get("moduleType").getAsInt() == 1) {
                RealName n = REAL_NAMES.get(user.userId);
                t.addProperty("isOpen", n != null && n.faceStatus == 1 ? 1 : 0);
                t.addProperty("showTitle", n != null && n.faceStatus == 1 ? "已认证" : "未认证");
            } else if (t.get("moduleType").getAsInt() == 5 && RECORD_AUTHORISED.contains(user.userId)) {
                t.addProperty("isOpen", 1);
                t.addProperty("showTitle", "已开启");
            }
            tools.add(t);
        }
        home.add("securitytoolList", tools);
        home.add("specialcolList", security.getAsJsonArray("specialcolList"));
        home.add("globalDisplayConf", security.get("globalDisplayConf"));
        return home;
    }

    static void register(Router r, StandinState state, StandinData data) {
        // A new backend starts with no help orders nor real-name records (user ids start again with it).
        ASSISTS.clear();
        REAL_NAMES.clear();
        RECORD_AUTHORISED.clear();
        OCR_ORDERS.clear();
        FACE_IDS.clear();
        JsonArray phones = data.array("servicePhones");
        String hotLine = phones != null && phones.size() > 0 ? phones.get(0).getAsString() : "";

        // The centre's home; the security-centre gateway's getSecurityCenter (the designated-driving
        // home's recording banner, SecurityCenterResp) answers the same.
        r.user("/securitycenter/securityconfig/homeInfo", (req, user) -> Reply.ok(home(data, user)));
        r.user("/securityCenter/getSecurityCenter", (req, user) -> Reply.ok(home(data, user)));

        // The recording authorisation page's 同意并授权 (web/security/record.html, the recording tool's appJumpPath).
        r.user("/securitycenter/record/authorize", (req, user) -> {
            RECORD_AUTHORISED.add(user.userId);
            StandinServer.log("[security] trip recording authorised by " + user.phone);
            return Reply.ok(null);
        });

        // A page of the columns (SecurityColumnResp): those after the sort the app sends (the last
        // one it holds; none for the first page), at most COLUMN_PAGE of them.
        r.user("/securitycenter/securityconfig/specialcolList", (req, user) -> {
            int after = req.intParam("sort", Integer.MIN_VALUE);
            JsonArray body = new JsonArray();
            for (JsonElement e : data.object("security").getAsJsonArray("specialcolList")) {
                if (e.getAsJsonObject().get("sort").getAsInt() > after && body.size() < COLUMN_PAGE) {
                    body.add(e);
                }
            }
            JsonObject page = new JsonObject();
            page.add("body", body);
            page.addProperty("pageSize", COLUMN_PAGE);
            return Reply.ok(page);
        });

        // Overrides the trip handlers' answer only while a help order of the user is open.
        r.user("/securitycenter/assist/queryOrderStatus", (req, user) -> Reply.ok(status(open(user), hotLine)));

        r.user("/securitycenter/assist/submitAssistOrder", (req, user) -> {
            JsonObject pos = req.data() == null ? null : req.data().getAsJsonObject("curPosit");
            if (pos == null || !pos.has("lat") || !pos.has("lon")) {
                return Reply.fail(Reply.FAIL, "无法获取您的位置，请稍后再试");
            }
            if (open(user) != null) {
                return Reply.fail(Reply.FAIL, "您已发起求助，平台正在处理");
            }
            Assist a = new Assist((int) state.nextId(), hotLine, req.data().deepCopy());
            a.positions.add(pos.deepCopy());
            ASSISTS.computeIfAbsent(user.userId, k -> Collections.synchronizedList(new ArrayList<>())).add(a);
            JsonObject resp = new JsonObject();
            resp.addProperty("assistOrderId", a.assistOrderId);
            resp.addProperty("assistOrderNo", a.assistOrderNo);
            resp.addProperty("assistHotLine", a.hotLine);
            return Reply.ok(resp);
        });

        // The help SMS goes to the user's emergency contacts.
        r.user("/securitycenter/assist/sendAssistOrderSms", (req, user) -> {
            Assist a = open(user);
            if (a == null || a.assistOrderId != req.intParam("assistOrderId", -1)) {
                return Reply.fail(Reply.FAIL, "求助工单不存在");
            }
            synchronized (user) {
                for (JsonObject c : user.contacts) {
                    a.smsTo.add(c.get("contactPhone").getAsString());
                    StandinServer.log("SMS phone=" + c.get("contactPhone").getAsString() + " help of " + user.phone
                            + " (" + a.assistOrderNo + ")");
                }
            }
            return Reply.ok("发送成功", null);
        });

        r.user("/securitycenter/assist/reportPosit", (req, user) -> {
            Assist a = open(user);
            JsonObject pos = req.data() == null ? null : req.data().getAsJsonObject("curPosit");
            if (a != null && pos != null) {
                a.positions.add(pos.deepCopy());
            }
            return Reply.ok(status(a, hotLine));
        });

        registerRealName(r, state, data, hotLine);

        r.open("/__standin/security/assist/finish", (req, user) -> {
            StandinState.User u = state.userByPhone(req.param("phone"));
            Assist a = u == null ? null : open(u);
            if (a == null) {
                return Reply.fail(Reply.FAIL, "no open help order for " + req.param("phone"));
            }
            a.status = ASSIST_DONE;
            return Reply.ok(status(a, hotLine));
        });
    }

    /**
     * Real-name authentication of a user: the ID card the WeBank OCR cloud reads (data.json's
     * security.realName.idCard, or one set by {@code /__standin/security/realname}), the photos
     * uploaded, the identity submitted and the face checks with their failures.
     */
    public static final class RealName {
        public JsonObject card;
        public boolean facePasses = true;
        public final List<String> uploads = Collections.synchronizedList(new ArrayList<>());
        public JsonObject identity;
        public String faceId;
        /** The face cloud's verdict on faceId: null until it has checked it. */
        public Boolean faceVerdict;
        public int faceStatus;
        public int failures;
    }

    private static final Map<String, RealName> REAL_NAMES = new ConcurrentHashMap<>();
    /** OCR orders the app's getOcrSign made, to the user they were made for. */
    private static final Map<String, String> OCR_ORDERS = new ConcurrentHashMap<>();
    /** Face sessions (faceId) to their user. */
    private static final Map<String, String> FACE_IDS = new ConcurrentHashMap<>();
    private static final java.util.concurrent.atomic.AtomicInteger SEQ = new java.util.concurrent.atomic.AtomicInteger(1000);

    /** The real-name record of the user of this phone (null before any), for the tests. */
    public static RealName realName(StandinState state, String phone) {
        StandinState.User u = state.userByPhone(phone);
        return u == null ? null : REAL_NAMES.get(u.userId);
    }

    private static RealName realName(JsonObject conf, String userId) {
        return REAL_NAMES.computeIfAbsent(userId, k -> {
            RealName n = new RealName();
            n.card = conf.getAsJsonObject("idCard").deepCopy();
            return n;
        });
    }

    private static String sign(String... parts) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-1");
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(String.join("", parts).getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject signed(JsonObject conf, String appKey, String userId, String id) {
        String appId = conf.get(appKey).getAsString();
        String nonce = sign(id, userId).substring(0, 32);
        JsonObject o = new JsonObject();
        o.addProperty("appId", appId);
        o.addProperty("version", "1.0.0");
        o.addProperty("nonceStr", nonce);
        o.addProperty("userId", userId);
        o.addProperty("sign", sign(appId, userId, nonce, id));
        return o;
    }

    /** A signed OCR order for this user, as getOcrSign answers (hitch's car-owner certification signs the same way). */
    static JsonObject ocrOrder(StandinData data, String userId) {
        String orderNo = "OCR" + SEQ.incrementAndGet();
        OCR_ORDERS.put(orderNo, userId);
        JsonObject o = signed(data.object("security").getAsJsonObject("realName"), "ocrAppId", userId, orderNo);
        o.addProperty("orderNo", orderNo);
        return o;
    }

    /** The user an OCR order was made for, or null. */
    static String ocrUser(String orderNo) {
        return orderNo == null ? null : OCR_ORDERS.get(orderNo);
    }

    private static void registerRealName(Router r, StandinState state, StandinData data, String hotLine) {
        JsonObject conf = data.object("security").getAsJsonObject("realName");
        int limit = conf.get("faceFailureLimit").getAsInt();

        r.user("/securitycenter/userauth/queryUserAuthInfoById", (req, user) -> {
            RealName n = realName(conf, user.userId);
            JsonObject a = new JsonObject();
            a.addProperty("userId", user.userId);
            a.addProperty("faceStatus", n.faceStatus);
            if (n.identity != null) {
                a.add("name", n.identity.get("name"));
                a.add("idNo", n.identity.get("identityNum"));
                a.add("gender", n.identity.get("gender"));
                a.add("headUrl", n.identity.get("headUrl"));
                a.add("countryUrl", n.identity.get("countryUrl"));
            }
            return Reply.ok(a);
        });

        r.user("/securitycenter/userauth/getOcrSign", (req, user) -> Reply.ok(ocrOrder(data, user.userId)));

        // The ID card photo (multipart part "file"); fileType 1 is an ID card.
        r.user("/securitycenter/userauth/upload", (req, user) -> {
            String raw = req.rawBody;
            int file = raw.indexOf("filename=\"");
            if (file < 0) {
                return Reply.fail(Reply.FAIL, "上传文件为空");
            }
            String name = raw.substring(file + 10, raw.indexOf('"', file + 10));
            String url = "https://cdn.example/securitycenter/" + user.userId + "/" + SEQ.incrementAndGet() + "-" + name;
            realName(conf, user.userId).uploads.add(url);
            StandinServer.log("[realname] photo " + url + " (" + raw.length() + " bytes)");
            JsonObject o = new JsonObject();
            o.addProperty("url", url);
            return Reply.ok(o);
        });

        r.user("/securitycenter/userauth/submitIdentityInfo", (req, user) -> {
            RealName n = realName(conf, user.userId);
            JsonObject d = req.data();
            String name = StandinRequest.str(d, "name");
            String idNo = StandinRequest.str(d, "identityNum");
            if (StandinRequest.isEmpty(name) || StandinRequest.isEmpty(idNo)) {
                return Reply.fail(Reply.FAIL, "请上传身份证人像面");
            }
            if (!n.uploads.contains(StandinRequest.str(d, "headUrl")) || !n.uploads.contains(StandinRequest.str(d, "countryUrl"))) {
                return Reply.fail(Reply.FAIL, "请上传身份证正反面照片");
            }
            String until = StandinRequest.str(d, "idCardEffectDate");
            if (StandinRequest.isEmpty(until) || until.compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())) < 0) {
                return Reply.fail(Reply.FAIL, "您的身份证有效期已过，请更换有效期内身份证后再进行实名认证");
            }
            if (n.faceStatus == 1) {
                return Reply.fail(Reply.FAIL, "您已完成实名认证");
            }
            n.identity = d.deepCopy();
            StandinServer.log("[realname] identity " + name + " " + idNo + " for " + user.phone);
            return Reply.ok(null);
        });

        r.user("/securitycenter/userauth/getFaceSignApp", (req, user) -> {
            RealName n = realName(conf, user.userId);
            JsonObject d = req.data();
            if (n.identity == null || !n.identity.get("identityNum").getAsString().equals(StandinRequest.str(d, "idNo"))) {
                return Reply.fail(Reply.FAIL, "请先提交身份证信息");
            }
            String faceId = "FACE" + SEQ.incrementAndGet();
            JsonObject o = signed(conf, "faceAppId", user.userId, faceId);
            o.addProperty("faceId", faceId);
            o.addProperty("agreementNo", "AG" + faceId);
            o.addProperty("license", conf.get("faceLicense").getAsString());
            o.addProperty("verifyMode", 0);
            o.addProperty("faceFailureLimit", limit);
            o.addProperty("faceFailureNum", n.failures);
            if (n.failures < limit) {
                n.faceId = faceId;
                n.faceVerdict = null;
                FACE_IDS.put(faceId, user.userId);
            }
            return Reply.ok(o);
        });

        // The app's report of the face check; the backend takes the face cloud's verdict on the session.
        r.user("/securitycenter/userauth/submitIdentityAuth", (req, user) -> {
            RealName n = realName(conf, user.userId);
            boolean passed = "1".equals(StandinRequest.str(req.data(), "faceStatus")) && Boolean.TRUE.equals(n.faceVerdict);
            if (passed) {
                n.faceStatus = 1;
            } else {
                n.failures++;
            }
            n.faceId = null;
            StandinServer.log("[realname] face " + (passed ? "passed" : "failed (" + n.failures + ")") + " for " + user.phone);
            JsonObject o = new JsonObject();
            o.addProperty("faceFailureLimit", limit);
            o.addProperty("faceFailureNum", n.failures);
            o.addProperty("failTimes", String.valueOf(n.failures));
            return Reply.ok(o);
        });

        r.user("/securitycenter/userauth/queryCommonParam", (req, user) -> {
            JsonObject o = new JsonObject();
            o.addProperty("servicePhone", hotLine);
            return Reply.ok(o);
        });

        // The WeBank clouds, as the OCR and face SDK stand-ins reach them: login of an OCR order the
        // app's backend signed, the card it reads, the face check of a session.
        r.open("/wbcloud/ocr/login", (req, user) -> {
            JsonObject d = req.data();
            String orderNo = StandinRequest.str(d, "orderNo");
            String userId = ocrUser(orderNo);
            if (userId == null || !sign(conf.get("ocrAppId").getAsString(), userId, StandinRequest.str(d, "nonce"), orderNo)
                    .equals(StandinRequest.str(d, "sign"))) {
                return Reply.fail(Reply.FAIL, "签名校验失败");
            }
            return Reply.ok(null);
        });

        r.open("/wbcloud/ocr/idcard", (req, user) -> {
            String userId = ocrUser(StandinRequest.str(req.data(), "orderNo"));
            if (userId == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            return Reply.ok(realName(conf, userId).card);
        });

        r.open("/wbcloud/face/verify", (req, user) -> {
            JsonObject d = req.data();
            String faceId = StandinRequest.str(d, "faceId");
            String userId = faceId == null ? null : FACE_IDS.get(faceId);
            RealName n = userId == null ? null : REAL_NAMES.get(userId);
            if (n == null || !faceId.equals(n.faceId)) {
                return Reply.fail(Reply.FAIL, "人脸核身会话已失效");
            }
            n.faceVerdict = n.facePasses;
            JsonObject o = new JsonObject();
            o.addProperty("success", n.facePasses);
            o.addProperty("orderNo", StandinRequest.str(d, "agreementNo"));
            o.addProperty("similarity", n.facePasses ? "92.3" : "31.0");
            return Reply.ok(o);
        });

        // POST /__standin/security/realname {phone[, facePasses=0][, validDate=yyyyMMdd-yyyyMMdd]}
        r.open("/__standin/security/realname", (req, user) -> {
            StandinState.User u = state.userByPhone(req.param("phone"));
            if (u == null) {
                return Reply.fail(Reply.FAIL, "unknown phone " + req.param("phone"));
            }
            RealName n = realName(conf, u.userId);
            if (req.param("facePasses") != null) {
                n.facePasses = !"0".equals(req.param("facePasses"));
            }
            if (req.param("validDate") != null) {
                n.card.addProperty("validDate", req.param("validDate"));
            }
            return Reply.ok(null);
        });
    }
}
