// Stand-in for the passenger backend: what earlier requests stored, kept in memory for the run.
package com.pellatia.standin.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Users by phone with their tokens, the SMS codes sent per phone, the messages waiting for each
 * user (pushed over MQTT and handed out by /passenger/im/message/pull), and placed orders with
 * the steps an order goes through. All methods are synchronized on the store.
 */
public class StandinState {
    /** The home skin on offer (ThemeSkinBean), set by POST /__standin/theme; none until then. */
    public volatile com.google.gson.JsonObject theme;
    /** The map the backend tells the app to use (MapEnum: 0 AMap, 1 Tencent), set by POST /__standin/mapType; the data's until then. */
    public volatile Integer mapType;

    /** How long an SMS code stays valid. */
    static final long SMS_VALID_MS = 5 * 60 * 1000L;
    /** The shortest gap between two codes for one phone (the app counts down 60 s). */
    static final long SMS_RESEND_MS = 55 * 1000L;

    public static class User {
        public final String userId;
        public final String phone;
        public String nickName;
        public String headUrl = "";
        public String contactPhone;
        public final long registerTime;
        /** The MQTT client id handed out by /im/loadBalance. */
        public String mqttClientId;
        public String birthday = "";
        /** 0: relatives may call a car for this user, 1: forbidden (/passenger/personal/updateForbidHelpCallCar). */
        public int forbidHelpCallCar;
        /** Emergency contacts {contactName, contactPhone}, in the order saved. */
        public final List<JsonObject> contacts = new ArrayList<>();
        /** Relatives this user bound {phone, uid, salutationName, paySwitch}. */
        public final List<JsonObject> relatives = new ArrayList<>();
        /** Common addresses by type (1 home, 2 company), as the app sent them. */
        public final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
        /** Searched places, newest first, each with its id and areaCode. */
        public final List<JsonObject> searchHistory = new ArrayList<>();
        /** Wallet balance in fen; null until the first payment or balance look-up sets the opening amount. */
        public Long balance;
        /** Sign-in days of the check-in activity: date (yyyy-MM-dd) to the points earned. */
        public final Map<String, Integer> signIns = new java.util.TreeMap<>();
        /** Missed sign-in days being made up: date to the phones of the friends who helped. */
        public final Map<String, List<String>> signHelpers = new LinkedHashMap<>();
        /** Message ids the user has opened. */
        public final java.util.Set<String> readMessages = new java.util.HashSet<>();
        /** Member coupon alerts pushed to the user, by record id: whether the coupons were received. */
        public final Map<String, Boolean> couponAlerts = new LinkedHashMap<>();
        /** Feedback the user sent (FeedbackSubmitReq as sent). */
        public final List<JsonObject> feedbacks = new ArrayList<>();
        /** The enterprise car account, made on first use for an employee of an enterprise in data.json. */
        EnterpriseHandlers.Account enterprise;
        /** The account's lock (UserLoginResp lock fields) set by POST /__standin/user/lock, or null. */
        public JsonObject lock;

        User(String userId, String phone) {
            this.userId = userId;
            this.phone = phone;
            this.contactPhone = phone;
            this.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            this.registerTime = System.currentTimeMillis();
        }

        /** The same account under a new phone, keeping what it stored. */
        User(String userId, String phone, User from) {
            this.userId = userId;
            this.phone = phone;
            this.contactPhone = phone;
            this.nickName = from.nickName;
            this.headUrl = from.headUrl;
            this.registerTime = from.registerTime;
            this.birthday = from.birthday;
            this.forbidHelpCallCar = from.forbidHelpCallCar;
            this.contacts.addAll(from.contacts);
            this.relatives.addAll(from.relatives);
            this.addresses.putAll(from.addresses);
            this.searchHistory.addAll(from.searchHistory);
            this.readMessages.addAll(from.readMessages);
            this.couponAlerts.putAll(from.couponAlerts);
            this.balance = from.balance;
            this.signIns.putAll(from.signIns);
            this.signHelpers.putAll(from.signHelpers);
            this.enterprise = from.enterprise;
        }
    }

    public static class SmsCode {
        public final String code;
        public final int smsType;
        public final long sentAt;

        SmsCode(String code, int smsType, long sentAt) {
            this.code = code;
            this.smsType = smsType;
            this.sentAt = sentAt;
        }
    }

    /** One step of an order: the status it moves to and the message URL pushed for it. */
    public static class Step {
        public final int status;
        public final String statusDesc;
        public final String messageUrl;

        /** Fields the order's detail takes on when it reaches this step (a driver, a final price ...), or null. */
        public final JsonObject changes;
        /** A detail field set to the time the step is reached (e.g. "acceptTime"), or null. */
        public final String timeField;

        public Step(int status, String statusDesc, String messageUrl) {
            this(status, statusDesc, messageUrl, null, null);
        }

        public Step(int status, String statusDesc, String messageUrl, JsonObject changes, String timeField) {
            this.status = status;
            this.statusDesc = statusDesc;
            this.messageUrl = messageUrl;
            this.changes = changes;
            this.timeField = timeField;
        }
    }

    public static class Order {
        public final String orderId;
        public final String userId;
        /** The business that placed it (e.g. "exp", "taxi", "hitch"), as its handlers name it. */
        public final String kind;
        /** The order as its detail calls answer it; status fields are kept up to date here. */
        public final JsonObject detail;
        public final List<Step> steps;
        public int stepIndex = -1;
        public int status;
        public String statusDesc;
        public final long createTime = System.currentTimeMillis();
        /** When the order took its present step (ms). */
        public long stepTime = createTime;

        Order(String orderId, String userId, String kind, JsonObject detail, List<Step> steps) {
            this.orderId = orderId;
            this.userId = userId;
            this.kind = kind;
            this.detail = detail;
            this.steps = steps;
        }

        public boolean isFinished() {
            return stepIndex >= steps.size() - 1;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(100000);
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, String> phoneByToken = new LinkedHashMap<>();
    private final Map<String, SmsCode> smsByPhone = new LinkedHashMap<>();
    private final Map<String, Deque<JsonObject>> outbox = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();

    // ---- users and tokens

    public synchronized User userByToken(String token) {
        if (token == null) {
            return null;
        }
        String phone = phoneByToken.get(token);
        return phone == null ? null : usersByPhone.get(phone);
    }

    public synchronized User userByPhone(String phone) {
        return usersByPhone.get(phone);
    }

    public synchronized User userById(String userId) {
        for (User u : usersByPhone.values()) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    /** The user of this phone, registered on first login. */
    public synchronized User userForLogin(String phone) {
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User(String.valueOf(ids.incrementAndGet()), phone);
            usersByPhone.put(phone, u);
        }
        return u;
    }

    /** A new token for the user; a phone has one session at a time, so older tokens stop working. */
    public synchronized String newToken(User user) {
        phoneByToken.values().removeIf(p -> p.equals(user.phone));
        String token = UUID.randomUUID().toString().replace("-", "");
        phoneByToken.put(token, user.phone);
        return token;
    }

    /** The phone's user moves to a new phone: the same user, now found (and logged in) by the new number. */
    public synchronized User changePhone(User user, String newPhone) {
        if (usersByPhone.containsKey(newPhone)) {
            return null;
        }
        usersByPhone.remove(user.phone);
        User moved = new User(user.userId, newPhone, user);
        usersByPhone.put(newPhone, moved);
        phoneByToken.replaceAll((t, p) -> p.equals(user.phone) ? newPhone : p);
        return moved;
    }

    /** The account is closed: its user, tokens and waiting messages are gone; the phone registers anew. */
    public synchronized void unregister(User user) {
        usersByPhone.remove(user.phone);
        phoneByToken.values().removeIf(p -> p.equals(user.phone));
        outbox.remove(user.userId);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(usersByPhone.values());
    }

    public synchronized long nextId() {
        return ids.incrementAndGet();
    }

    public synchronized boolean logout(String token) {
        return token != null && phoneByToken.remove(token) != null;
    }

    /** The phone's tokens stop working (expired); returns whether it had any. */
    public synchronized boolean expireTokens(String phone) {
        return phoneByToken.values().removeIf(p -> p.equals(phone));
    }

    // ---- SMS codes

    /** Makes a six-digit code for the phone, or returns null while the last one is too recent to resend. */
    public synchronized SmsCode sendSms(String phone, int smsType) {
        long now = System.currentTimeMillis();
        SmsCode last = smsByPhone.get(phone);
        if (last != null && now - last.sentAt < SMS_RESEND_MS && last.smsType == smsType) {
            return null;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        SmsCode sms = new SmsCode(code, smsType, now);
        smsByPhone.put(phone, sms);
        return sms;
    }

    public synchronized SmsCode lastSms(String phone) {
        return smsByPhone.get(phone);
    }

    /** Checks and, when it matches, uses up the phone's code. Returns null when it matched, else the reason. */
    public synchronized String checkSms(String phone, String code) {
        SmsCode sms = smsByPhone.get(phone);
        if (sms == null) {
            return "请先获取验证码";
        }
        if (System.currentTimeMillis() - sms.sentAt > SMS_VALID_MS) {
            smsByPhone.remove(phone);
            return "验证码已过期，请重新获取";
        }
        if (!sms.code.equals(code)) {
            return "验证码错误，请重新输入";
        }
        smsByPhone.remove(phone);
        return null;
    }

    // ---- messages to the client

    /** Queues a message for the user and returns it (PicketEntity fields). */
    public synchronized JsonObject queueMessage(String userId, String url, String dataJson) {
        return queueMessage(userId, url, dataJson, "成功");
    }

    /** The same with the message's own text (a notice the app shows, e.g. why the system cancelled an order). */
    public synchronized JsonObject queueMessage(String userId, String url, String dataJson, String msg) {
        JsonObject m = new JsonObject();
        m.addProperty("code", 1);
        m.addProperty("msg", msg);
        m.addProperty("url", url);
        m.addProperty("data", dataJson);
        m.addProperty("msgUUID", UUID.randomUUID().toString().replace("-", ""));
        m.addProperty("createTime", System.currentTimeMillis());
        m.addProperty("platform", "server");
        m.addProperty("status", 1);
        outbox.computeIfAbsent(userId, k -> new ArrayDeque<>()).add(m);
        return m;
    }

    /** Hands out and removes the messages waiting for the user. */
    public synchronized List<JsonObject> pullMessages(String userId) {
        Deque<JsonObject> q = outbox.remove(userId);
        return q == null ? Collections.emptyList() : new ArrayList<>(q);
    }

    // ---- orders

    public synchronized String newOrderId() {
        return String.valueOf(System.currentTimeMillis()) + (ids.incrementAndGet() % 1000);
    }

    public synchronized Order placeOrder(String orderId, String userId, String kind, JsonObject detail, List<Step> steps) {
        Order o = new Order(orderId, userId, kind, detail, steps);
        orders.put(orderId, o);
        if (!steps.isEmpty()) {
            moveTo(o, 0);
        }
        return o;
    }

    public synchronized Order order(String orderId) {
        return orders.get(orderId);
    }

    /** The newest order placed, or null. */
    public synchronized Order lastOrder() {
        Order last = null;
        for (Order o : orders.values()) {
            last = o;
        }
        return last;
    }

    public synchronized List<Order> ordersOf(String userId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId.equals(userId)) {
                list.add(o);
            }
        }
        return list;
    }

    /** Moves the order to its next step; returns that step, or null when it has none left. */
    public synchronized Step advance(Order o) {
        if (o.isFinished()) {
            return null;
        }
        return moveTo(o, o.stepIndex + 1);
    }

    /** Moves the order to the step with this status; returns it, or null when the order has no such step. */
    public synchronized Step moveToStatus(Order o, int status) {
        for (int i = 0; i < o.steps.size(); i++) {
            if (o.steps.get(i).status == status) {
                return moveTo(o, i);
            }
        }
        return null;
    }

    /**
     * Ends the order outside its steps (cancelled by the passenger, the driver or the system): it
     * takes the given status and moves no further.
     */
    public synchronized void finish(Order o, int status, String statusDesc) {
        o.stepIndex = o.steps.size();
        o.status = status;
        o.statusDesc = statusDesc;
        o.detail.addProperty("orderStatus", status);
        o.detail.addProperty("orderStatusDesc", statusDesc);
        o.detail.addProperty("orderStatusRemark", statusDesc);
    }

    private Step moveTo(Order o, int index) {
        Step s = o.steps.get(index);
        o.stepIndex = index;
        o.stepTime = System.currentTimeMillis();
        o.status = s.status;
        o.statusDesc = s.statusDesc;
        if (s.changes != null) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : s.changes.entrySet()) {
                o.detail.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        if (s.timeField != null) {
            o.detail.addProperty(s.timeField, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    java.util.Locale.CHINA).format(new java.util.Date()));
        }
        o.detail.addProperty("orderStatus", s.status);
        o.detail.addProperty("orderStatusDesc", s.statusDesc);
        o.detail.addProperty("orderStatusRemark", s.statusDesc);
        return s;
    }
}
