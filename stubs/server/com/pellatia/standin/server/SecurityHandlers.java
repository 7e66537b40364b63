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
 * is open once the user has a contact. One-tap help (submitAssistOrder) opens a help order per user
 * with the hotline of data.json's servicePhones; while it is open the app's AlarmService reports
 * the position (reportPosit), kept on the order, and queryOrderStatus answers its status (1);
 * {@code POST /__standin/security/assist/finish {phone}} closes it (status 3), after which the next
 * report stops the uploads. Without an open order the status is 3, as before.
 */
public final class SecurityHandlers {

    /** Help status while the platform handles it; 3 is finished. */
    static final int ASSIST_OPEN = 1;
    static final int ASSIST_DONE = 3;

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

    static void register(Router r, StandinState state, StandinData data) {
        JsonArray phones = data.array("servicePhones");
        String hotLine = phones != null && phones.size() > 0 ? phones.get(0).getAsString() : "";

        r.user("/securitycenter/securityconfig/homeInfo", (req, user) -> {
            JsonObject security = data.object("security");
            JsonObject home = new JsonObject();
            JsonArray tools = new JsonArray();
            for (JsonElement e : security.getAsJsonArray("securitytoolList")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                if (t.get("moduleType").getAsInt() == 2) {
                    synchronized (user) {
                        t.addProperty("isOpen", user.contacts.isEmpty() ? 0 : 1);
                    }
                }
                tools.add(t);
            }
            home.add("securitytoolList", tools);
            home.add("specialcolList", security.getAsJsonArray("specialcolList"));
            home.add("globalDisplayConf", security.get("globalDisplayConf"));
            return Reply.ok(home);
        });

        r.user("/securitycenter/securityconfig/specialcolList", (req, user) ->
                Reply.ok(data.object("security").getAsJsonArray("specialcolList")));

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
}
