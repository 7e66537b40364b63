// Stand-in for the passenger backend: the enterprise own-car trips (an employee drives his bound car for the company: route price, order, start, end, fee confirmation, records).
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An employee with a bound plate (EnterpriseHandlers.Account.carNum) asks the route price of a trip in his own car:
 * the planned route (start, up to two waypoints, end) priced with his enterprise's {@code ownCar} rates in data.json
 * (per km and per minute, in fen). The order moves 0 created → 10 started → 20 ended (the time fee from the time
 * actually driven) → 30 fees confirmed (with the tolls and parking he adds, {@code routeFee}); while created it may be
 * cancelled (-10). One trip at a time. The orders are kept in the account ({@code carOrders}).
 */
final class EntCarOrderHandlers {

    static final int USER_CANCEL = -10;
    static final int CALLING = 0;
    static final int TRAVEL_START = 10;
    static final int TRAVEL_END = 20;
    static final int TRAVEL_CONFIRM = 30;

    private EntCarOrderHandlers() {
    }

    static void register(Router r, StandinData data) {
        JsonObject express = data.object("express");

        on(r, data, "/passenger/ent/car/order/operate/routePrice", (req, a) -> {
            if (StandinRequest.isEmpty(a.carNum)) {
                return Reply.fail(Reply.FAIL, "请先绑定车辆");
            }
            JsonObject route = route(req, express);
            if (route == null) {
                return Reply.fail(Reply.FAIL, "请选择起点和终点");
            }
            JsonObject rates = a.ent.getAsJsonObject("ownCar");
            route.addProperty("estimateId", "EE" + System.nanoTime());
            route.addProperty("estimatePrice", fee(rates, route.get("mileage").getAsLong(), route.get("duration").getAsLong()));
            route.addProperty("carNum", a.carNum);
            a.carEstimates.add(route);
            JsonObject o = new JsonObject();
            o.add("estimateId", route.get("estimateId"));
            o.add("estimatePrice", route.get("estimatePrice"));
            o.addProperty("carNum", a.carNum);
            return Reply.ok(o);
        });

        on(r, data, "/passenger/ent/car/order/operate/createOrder", (req, a) -> {
            JsonObject estimate = null;
            for (JsonObject e : a.carEstimates) {
                if (StandinRequest.str(e, "estimateId").equals(req.param("estimateId"))) {
                    estimate = e;
                }
            }
            if (estimate == null) {
                return Reply.fail(Reply.FAIL, "预估价已失效，请重新获取");
            }
            for (JsonObject o : a.carOrders) {
                if (o.get("status").getAsInt() >= CALLING && o.get("status").getAsInt() < TRAVEL_CONFIRM) {
                    return Reply.fail(Reply.FAIL, "您有未完成的用车，请先完成");
                }
            }
            String now = EnterpriseHandlers.now();
            JsonObject o = new JsonObject();
            o.addProperty("orderId", "EC" + System.currentTimeMillis());
            o.addProperty("cityCode", StandinRequest.str(estimate, "areaCode"));
            o.addProperty("areaCode", StandinRequest.str(estimate, "areaCode"));
            o.addProperty("carNum", a.carNum);
            o.addProperty("receiveTime", StandinRequest.isEmpty(req.param("receiveTime")) ? now : req.param("receiveTime"));
            o.add("startAddr", estimate.get("startAddr"));
            o.add("startPoint", estimate.get("startPoint"));
            o.add("endAddr", estimate.get("endAddr"));
            o.add("endPoint", estimate.get("endPoint"));
            o.add("waypoints", estimate.get("waypoints"));
            o.addProperty("mapType", req.intParam("mapType", 0));
            o.add("plannedMileage", estimate.get("mileage"));
            o.addProperty("createTime", now);
            status(o, CALLING, "订单创建");
            a.carOrders.add(0, o);
            a.carEstimates.remove(estimate);
            return Reply.ok("下单成功", o.deepCopy());
        });

        on(r, data, "/passenger/ent/car/order/info/detail", (req, a) -> {
            JsonObject o = order(a, req);
            return o == null ? Reply.fail(Reply.FAIL, "订单不存在") : Reply.ok(o.deepCopy());
        });

        on(r, data, "/passenger/ent/car/order/operate/cancelOrder", (req, a) -> {
            JsonObject o = order(a, req);
            if (o == null || o.get("status").getAsInt() != CALLING) {
                return Reply.fail(Reply.FAIL, o == null ? "订单不存在" : "行程已开始，不能取消");
            }
            status(o, USER_CANCEL, "乘客取消");
            return Reply.ok("取消成功", null);
        });

        on(r, data, "/passenger/ent/car/order/operate/startChange", (req, a) -> {
            JsonObject o = order(a, req);
            if (o == null || o.get("status").getAsInt() != CALLING) {
                return Reply.fail(Reply.FAIL, o == null ? "订单不存在" : "行程已开始");
            }
            o.addProperty("startChargeTime", EnterpriseHandlers.now());
            o.addProperty("startedAt", System.currentTimeMillis());
            status(o, TRAVEL_START, "开始计费");
            return Reply.ok(null);
        });

        // The trip ends: the planned route's mileage, the time driven since the start.
        on(r, data, "/passenger/ent/car/order/operate/endChange", (req, a) -> {
            JsonObject o = order(a, req);
            if (o == null || o.get("status").getAsInt() != TRAVEL_START) {
                return Reply.fail(Reply.FAIL, o == null ? "订单不存在" : "行程未开始");
            }
            JsonObject rates = a.ent.getAsJsonObject("ownCar");
            long mileage = o.get("plannedMileage").getAsLong();
            long duration = Math.max(0, (System.currentTimeMillis() - o.get("startedAt").getAsLong()) / 1000);
            o.addProperty("mileage", mileage);
            o.addProperty("duration", duration);
            o.addProperty("mileageFee", Math.round(mileage / 1000.0 * ExpressHandlers.intOf(rates, "mileageFeePerKm", 0)));
            o.addProperty("timeFee", Math.round(Math.ceil(duration / 60.0) * ExpressHandlers.intOf(rates, "timeFeePerMinute", 0)));
            o.addProperty("otherFee", 0);
            o.addProperty("transportServiceFee", 0);
            o.addProperty("orderPrice", o.get("mileageFee").getAsLong() + o.get("timeFee").getAsLong());
            o.addProperty("endChargeTime", EnterpriseHandlers.now());
            status(o, TRAVEL_END, "结束计费");
            return Reply.ok(o.deepCopy());
        });

        // The employee confirms the fees, adding what the road cost him (routeFee, fen); the enterprise audits it then.
        on(r, data, "/passenger/ent/car/order/operate/confirm", (req, a) -> {
            JsonObject o = order(a, req);
            if (o == null || o.get("status").getAsInt() != TRAVEL_END) {
                return Reply.fail(Reply.FAIL, o == null ? "订单不存在" : "行程未结束");
            }
            long routeFee = Math.max(0, req.intParam("routeFee", 0));
            o.addProperty("routeFee", routeFee);
            o.addProperty("orderPrice", o.get("orderPrice").getAsLong() + routeFee);
            o.addProperty("confirmTime", EnterpriseHandlers.now());
            status(o, TRAVEL_CONFIRM, "确认计费");
            return Reply.ok(o.deepCopy());
        });

        // findType 1: trips not yet confirmed; 2: confirmed or cancelled. Newest first, after the cursor order.
        on(r, data, "/passenger/ent/car/order/info/findAll", (req, a) -> {
            boolean open = req.intParam("findType", 1) == 1;
            String after = req.param("orderId");
            boolean past = StandinRequest.isEmpty(after);
            JsonArray out = new JsonArray();
            for (JsonObject o : a.carOrders) {
                int s = o.get("status").getAsInt();
                if (past && open == (s >= CALLING && s < TRAVEL_CONFIRM) && out.size() < EnterpriseHandlers.PAGE_SIZE) {
                    out.add(o.deepCopy());
                }
                past |= StandinRequest.str(o, "orderId").equals(after);
            }
            return Reply.ok(out);
        });
    }

    interface AccountHandler {
        Reply handle(StandinRequest req, EnterpriseHandlers.Account a) throws Exception;
    }

    /** A path for the enterprise's employees; the account's lock keeps one request at a time. */
    private static void on(Router r, StandinData data, String path, AccountHandler h) {
        r.user(path, (req, user) -> {
            EnterpriseHandlers.Account a = EnterpriseHandlers.account(data, user);
            if (a == null) {
                return Reply.fail(Reply.FAIL, "您暂无归属企业");
            }
            synchronized (a) {
                return h.handle(req, a);
            }
        });
    }

    private static JsonObject order(EnterpriseHandlers.Account a, StandinRequest req) {
        for (JsonObject o : a.carOrders) {
            if (StandinRequest.str(o, "orderId").equals(req.param("orderId"))) {
                return o;
            }
        }
        return null;
    }

    private static void status(JsonObject o, int status, String des) {
        o.addProperty("status", status);
        o.addProperty("statusDes", des);
        o.addProperty("updateTime", EnterpriseHandlers.now());
    }

    private static long fee(JsonObject rates, long meters, long seconds) {
        return Math.round(meters / 1000.0 * ExpressHandlers.intOf(rates, "mileageFeePerKm", 0))
                + Math.round(Math.ceil(seconds / 60.0) * ExpressHandlers.intOf(rates, "timeFeePerMinute", 0));
    }

    /** The planned route: start, the waypoints, end; its length as driven (1.3 × straight legs) and time at the express speed. */
    private static JsonObject route(StandinRequest req, JsonObject express) {
        JsonElement s = req.data().get("startPoint");
        JsonElement e = req.data().get("endPoint");
        if (!located(s) || !located(e)) {
            return null;
        }
        List<JsonObject> points = new ArrayList<>();
        points.add(s.getAsJsonObject());
        JsonArray waypoints = new JsonArray();
        JsonElement w = req.data().get("waypoints");
        if (w != null && w.isJsonArray()) {
            for (JsonElement p : w.getAsJsonArray()) {
                if (located(p)) {
                    points.add(p.getAsJsonObject());
                    waypoints.add(p);
                }
            }
        }
        points.add(e.getAsJsonObject());
        double straight = 0;
        for (int i = 1; i < points.size(); i++) {
            straight += ExpressHandlers.meters(points.get(i - 1), points.get(i));
        }
        long meters = Math.round(straight * 1.3);
        JsonObject route = new JsonObject();
        route.addProperty("areaCode", StandinRequest.str(s.getAsJsonObject(), "areaCode"));
        route.addProperty("startAddr", req.param("startAddr"));
        route.add("startPoint", s);
        route.addProperty("endAddr", req.param("endAddr"));
        route.add("endPoint", e);
        route.add("waypoints", waypoints);
        route.addProperty("mileage", meters);
        route.addProperty("duration", Math.round(meters / ExpressHandlers.doubleOf(express, "speedMetersPerMinute", 500) * 60));
        return route;
    }

    private static boolean located(JsonElement p) {
        return p != null && p.isJsonObject() && p.getAsJsonObject().has("lat") && p.getAsJsonObject().has("lon")
                && !(p.getAsJsonObject().get("lat").getAsDouble() == 0 && p.getAsJsonObject().get("lon").getAsDouble() == 0);
    }
}
