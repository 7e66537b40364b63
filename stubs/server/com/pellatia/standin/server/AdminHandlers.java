// Stand-in for the passenger backend: the admin paths a script uses to drive the run (advance an order, push a message, read an SMS code).
package com.pellatia.standin.server;

import com.google.gson.JsonObject;

/**
 * Paths under /__standin/ (on every port; the app never calls them):
 * <ul>
 * <li>POST /__standin/order/advance {orderId[, status]}: moves the order to its next step (or to
 * the step with that status) and pushes the step's message to the order's user.</li>
 * <li>POST /__standin/push {userId | phone, url, data}: pushes one message.</li>
 * <li>POST /__standin/sms {phone}: the last SMS code sent to the phone.</li>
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
            return Reply.ok(mqtt.push(userId, url, data));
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
