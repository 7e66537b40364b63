// Stand-in for the passenger backend: the admin paths a script uses to drive the run (advance an order, push a message, read an SMS code).
package com.pellatia.standin.server;

import com.google.gson.JsonObject;

/**
 * Paths under /__standin/ (on every port; the app never calls them):
 * <ul>
 * <li>POST /__standin/order/advance {orderId[, status]}: moves the order to its next step (or to
 * the step with that status) and pushes the step's message to the order's user.</li>
 * <li>POST /__standin/push {userId | phone, url, data[, msg]}: pushes one message.</li>
 * <li>POST /__standin/sms {phone}: the last SMS code sent to the phone.</li>
 * <li>POST /__standin/user/expire {phone}: the phone's token expires (the app's next call gets -13).</li>
 * <li>POST /__standin/user/kick {phone, deviceId}: the account logs in on another device: the old
 * token stops working and /passenger/push/rejectDevice is pushed.</li>
 * <li>POST /__standin/user/lock {phone, punishResult, remark[, lockStartTime, lockEndTime, msg]}:
 * the account is locked (for that period, else for good): its token stops working,
 * /passenger/push/lock is pushed, and SMS codes and logins for it answer with the lock.</li>
 * </ul>
 * Bodies are JSON objects (or query parameters).
 */
final class AdminHandlers {

    private AdminHandlers() {
    }

    static void register(Router r, StandinState state, MqttPush mqtt) {
        r.open("/__standin/order/advance", (req, user) -> {
            String orderId = req.param("orderId");
            StandinState.Order o = orderId == null ? null : state.order(orderId);
            if (o == null) {
                return Reply.fail(Reply.FAIL, "no such order: " + orderId);
            }
            String status = req.param("status");
            Integer wanted = StandinRequest.isEmpty(status) ? null : Integer.valueOf(status.trim());
            StandinState.Order moved = advance(state, mqtt, orderId, wanted);
            if (moved == null) {
                return Reply.fail(Reply.FAIL, "order " + orderId + " has no further step"
                        + (wanted == null ? "" : " with status " + wanted));
            }
            return Reply.ok(orderSummary(moved));
        });

        r.open("/__standin/push", (req, user) -> {
            String userId = req.param("userId");
            if (StandinRequest.isEmpty(userId) && req.param("phone") != null) {
                StandinState.User u = state.userByPhone(req.param("phone"));
                userId = u == null ? null : u.userId;
            }
            String url = req.param("url");
            if (StandinRequest.isEmpty(userId) || StandinRequest.isEmpty(url)) {
                return Reply.fail(Reply.FAIL, "userId (or a logged-in phone) and url are needed");
            }
            // The message's data is the body's own data field, as given.
            String data = StandinRequest.str(req.body, "data");
            if (data == null) {
                data = req.param("data");
            }
            String msg = req.param("msg");
            return Reply.ok(mqtt.push(userId, url, data, StandinRequest.isEmpty(msg) ? "成功" : msg));
        });

        r.open("/__standin/sms", (req, user) -> {
            StandinState.SmsCode sms = state.lastSms(req.param("phone"));
            if (sms == null) {
                return Reply.fail(Reply.FAIL, "no code sent to " + req.param("phone"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("phone", req.param("phone"));
            o.addProperty("code", sms.code);
            o.addProperty("smsType", sms.smsType);
            return Reply.ok(o);
        });

        r.open("/__standin/user/expire", (req, user) -> {
            boolean had = state.expireTokens(req.param("phone"));
            return had ? Reply.ok("已失效", null) : Reply.fail(Reply.FAIL, "no session of " + req.param("phone"));
        });

        r.open("/__standin/user/kick", (req, user) -> {
            StandinState.User u = state.userByPhone(req.param("phone"));
            if (u == null || StandinRequest.isEmpty(req.param("deviceId"))) {
                return Reply.fail(Reply.FAIL, "a registered phone and the other deviceId are needed");
            }
            state.newToken(u);
            JsonObject off = new JsonObject();
            off.addProperty("deviceId", req.param("deviceId"));
            off.addProperty("msg", "您的账号已在其他设备登录，如非本人操作请及时修改密码");
            return Reply.ok(mqtt.push(u.userId, "/passenger/push/rejectDevice", Reply.GSON_DATA.toJson(off)));
        });

        r.open("/__standin/user/lock", (req, user) -> {
            if (!UserHandlers.validPhone(req.param("phone"))) {
                return Reply.fail(Reply.FAIL, "phone is needed");
            }
            StandinState.User u = state.userForLogin(req.param("phone"));
            JsonObject lock = new JsonObject();
            boolean timed = !StandinRequest.isEmpty(req.param("lockEndTime"));
            lock.addProperty("lockType", timed ? 2 : 1);
            lock.addProperty("lockStartTime", req.param("lockStartTime"));
            lock.addProperty("lockEndTime", req.param("lockEndTime"));
            lock.addProperty("punishResult", req.param("punishResult"));
            lock.addProperty("remark", req.param("remark"));
            u.lock = lock;
            String msg = StandinRequest.isEmpty(req.param("msg")) ? "您的账号已被锁定" : req.param("msg");
            lock.addProperty("msg", msg);
            if (state.expireTokens(u.phone)) {
                JsonObject push = new JsonObject();
                push.addProperty("status", -1);
                push.addProperty("msg", msg);
                mqtt.push(u.userId, "/passenger/push/lock", Reply.GSON_DATA.toJson(push));
            }
            return Reply.ok(lock);
        });
    }

    /**
     * Moves the order one step on (or to the step with the wanted status) and pushes that step's
     * message with the order's detail as data. Returns the order, or null when it did not move.
     */
    static StandinState.Order advance(StandinState state, MqttPush mqtt, String orderId, Integer wanted) {
        StandinState.Order o = state.order(orderId);
        if (o == null) {
            return null;
        }
        StandinState.Step step = wanted == null ? state.advance(o) : state.moveToStatus(o, wanted);
        if (step == null) {
            return null;
        }
        StandinServer.log("order " + orderId + " -> " + step.status + " " + step.statusDesc);
        if (step.messageUrl != null && !step.messageUrl.isEmpty()) {
            mqtt.push(o.userId, step.messageUrl, Reply.GSON_DATA.toJson(o.detail));
        }
        return o;
    }

    static JsonObject orderSummary(StandinState.Order o) {
        JsonObject s = new JsonObject();
        s.addProperty("orderId", o.orderId);
        s.addProperty("kind", o.kind);
        s.addProperty("orderStatus", o.status);
        s.addProperty("orderStatusDesc", o.statusDesc);
        s.addProperty("finished", o.isFinished());
        return s;
    }
}
