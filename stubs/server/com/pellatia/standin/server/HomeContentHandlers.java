// Stand-in for the passenger backend: the home tabs' own calls (wallet balance of the personal centre, the member coupon alert and its claim).
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * /passenger/securityhintconf/querySecurityHintConf gives data.json's security footer lines for the
 * service and screen; /passenger/wallet/balance answers the user's balance (the express data's opening amount until a
 * payment changes it) and trip count; POST /__standin/home/couponAlert {phone} pushes the activity
 * centre's coupons as a member coupon alert (/home/vipCouponAlert, CouponDataList) under a new
 * record id; /activity/passengermember/receiveCoupon claims that record once.
 */
final class HomeContentHandlers {

    private HomeContentHandlers() {
    }

    /** The city of data.json whose name is the given one, with or without its "市". */
    static JsonObject cityNamed(StandinData data, String name) {
        if (StandinRequest.isEmpty(name)) {
            return null;
        }
        for (JsonElement e : data.array("cities")) {
            String cityName = StandinRequest.str(e.getAsJsonObject(), "cityName");
            if (cityName != null && (cityName.equals(name) || cityName.equals(name + "市"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static void register(Router r, StandinState state, StandinData data, MqttPush mqtt) {
        r.user("/passenger/wallet/balance", (req, user) -> {
            long balance = ExpressHandlers.balance(user, data.object("express"));
            int trips = 0;
            for (StandinState.Order o : state.ordersOf(user.userId)) {
                if (o.isFinished()) {
                    trips++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("balance", balance);
            o.addProperty("sumBalance", balance);
            o.addProperty("stageBalance", 0);
            o.addProperty("travelCount", trips);
            o.addProperty("isOpenCity", data.city(req.areaCode()) != null);
            return Reply.ok(o);
        });

        // The security footer's lines for the service and the screen (showNode) asked about.
        r.open("/passenger/securityhintconf/querySecurityHintConf", (req, user) -> {
            int busType = req.intParam("busType", 0);
            int showNode = req.intParam("showNode", 0);
            JsonArray hints = new JsonArray();
            for (JsonElement e : HomeHandlers.forCity(data.array("securityHints"), req.areaCode(), null)) {
                JsonObject h = e.getAsJsonObject();
                if (h.get("busType").getAsInt() == busType && h.get("showNode").getAsInt() == showNode) {
                    hints.add(h);
                }
            }
            return Reply.ok(hints);
        });

        r.open("/__standin/home/couponAlert", (req, user) -> {
            StandinState.User u = state.userByPhone(req.param("phone"));
            if (u == null) {
                return Reply.fail(Reply.FAIL, "a logged-in phone is needed");
            }
            JsonObject center = data.object("actionCenter");
            JsonArray coupons = new JsonArray();
            for (JsonElement e : center.has("coupons") ? center.getAsJsonArray("coupons") : new JsonArray()) {
                JsonObject c = e.getAsJsonObject();
                JsonObject d = new JsonObject();
                d.addProperty("couponsName", StandinRequest.str(c, "couponName"));
                d.addProperty("num", String.valueOf(c.has("couponNum") ? c.get("couponNum").getAsInt() : 1));
                JsonArray rules = c.has("ruleList") ? c.getAsJsonArray("ruleList") : new JsonArray();
                d.addProperty("amountLimitationStr", rules.size() > 0 ? rules.get(0).getAsString() : "");
                d.addProperty("type", StandinRequest.str(c, "couponValue"));
                d.addProperty("giftType", String.valueOf(c.has("couponType") ? c.get("couponType").getAsInt() : 1));
                coupons.add(d);
            }
            String recordId = "R" + state.nextId();
            synchronized (u) {
                u.couponAlerts.put(recordId, Boolean.FALSE);
            }
            JsonObject list = new JsonObject();
            list.addProperty("activityType", 1);
            list.addProperty("recordId", recordId);
            list.add("couponList", coupons);
            return Reply.ok(mqtt.push(u.userId, "/home/vipCouponAlert", Reply.GSON_DATA.toJson(list), "成功"));
        });

        r.user("/activity/passengermember/receiveCoupon", (req, user) -> {
            String recordId = req.param("recordId");
            synchronized (user) {
                Boolean received = recordId == null ? null : user.couponAlerts.get(recordId);
                if (received == null) {
                    return Reply.fail(Reply.FAIL, "领取记录不存在");
                }
                if (received) {
                    return Reply.fail(Reply.FAIL, "优惠券已领取");
                }
                user.couponAlerts.put(recordId, Boolean.TRUE);
            }
            StandinServer.log("coupons of record " + recordId + " received by user " + user.userId);
            return Reply.ok("领取成功", null);
        });
    }
}
