// Stand-in for the designated-driving gateway: estimates, orders taken by a simulated driver, trip steps, fees, cancel.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Designated driving as its screens call it on its own gateway (project type 201, host group
 * "subdriver"), from the "subdrive" section of standin/data.json. A request
 * (/carOrder/carOwner/addDrivingOrderV2, or the home's one-touch /carOrder/carOwner/addQuickOrder) is
 * an order of kind "subdrive" being dispatched (status 11); POST /__standin/order/advance moves it on
 * (driver accepted 12, arrived 15, in the trip 16, to pay 18) and pushes each step as
 * /carOrder/carOwner/getDrivingOrderStatus {orderId, status}, the message the trip screens listen
 * for. The fare is data.json's start price (covering startKilometers) plus the per-km price for the
 * straight distance times the road factor, in fen. A running order can be cancelled (-1).
 */
final class SubdriveHandlers {

    static final String KIND = "subdrive";
    static final String STATUS_PUSH = "/carOrder/carOwner/getDrivingOrderStatus";
    static final int SENDING = 11;
    static final int ACCEPTED = 12;
    static final int ARRIVED = 15;
    static final int TRAVELING = 16;
    static final int TO_PAY = 18;
    static final int FINISHED = 19;
    static final int CAROWNER_CANCEL = -1;

    /** The order information (OrderInfoBean) of each order by id. */
    private static final Map<String, JsonObject> infos = new HashMap<>();

    private SubdriveHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data, MqttPush mqtt) {
        JsonObject cfg = data.object("subdrive");
        synchronized (infos) {
            infos.clear();
        }
        String g = "subdriver";

        // ---- home screen

        r.open(g, "/config/advertisement/theme/getBestCardTheme", (req, user) -> {
            JsonObject bg = new JsonObject();
            bg.add("cardInfoList", new JsonArray());
            return Reply.ok(bg);
        });
        // The drivers waiting near the passenger: data.json's offsets from his position.
        r.open(g, "/schedule/queryNearByDriver", (req, user) -> {
            double lat = req.doubleParam("lat", 0);
            double lng = req.doubleParam("lng", 0);
            JsonArray list = new JsonArray();
            if (lat != 0 || lng != 0) {
                for (JsonElement e : cfg.getAsJsonArray("nearbyDrivers")) {
                    JsonObject off = e.getAsJsonObject();
                    JsonObject p = new JsonObject();
                    p.addProperty("latitude", lat + off.get("dLat").getAsDouble());
                    p.addProperty("longitude", lng + off.get("dLng").getAsDouble());
                    list.add(p);
                }
            }
            JsonObject d = new JsonObject();
            d.add("freeDriverResult", list);
            return Reply.ok(d);
        });
        // The limits the home checks a new request against: how many orders may run at once
        // (unfinishCount, the running ones come from getOrderList) and how many days ahead one may book.
        r.user(g, "/carOrder/carOwner/getUnFinishOrderCount", (req, user) -> {
            JsonObject d = new JsonObject();
            d.addProperty("unfinishCount", cfg.get("maxRunningOrders").getAsInt());
            d.addProperty("reservationNumber", cfg.get("maxAppointmentDays").getAsInt());
            return Reply.ok(d);
        });
        // queryType 1: the running orders; 2: those waiting to be paid.
        r.user(g, "/carOrder/carOwner/getOrderList", (req, user) -> {
            int type = req.intParam("queryType", 1);
            JsonArray list = new JsonArray();
            for (StandinState.Order o : state.ordersOf(user.userId)) {
                if (!KIND.equals(o.kind)) {
                    continue;
                }
                boolean unpaid = o.status == TO_PAY;
                boolean running = o.status >= SENDING && o.status < TO_PAY;
                if ((type == 2 && unpaid) || (type != 2 && running)) {
                    JsonObject info = info(state, o.orderId);
                    JsonObject item = new JsonObject();
                    item.addProperty("orderId", o.orderId);
                    item.addProperty("status", o.status);
                    item.addProperty("createTime", o.createTime / 1000);
                    item.addProperty("startAddr", poiName(info.getAsJsonObject("startAddr")));
                    item.addProperty("endAddr", poiName(info.getAsJsonObject("endAddr")));
                    item.addProperty("chargeType", info.get("chargeType").getAsInt());
                    item.addProperty("orderMark", 0);
                    item.addProperty("orderAscription", 0);
                    list.add(item);
                }
            }
            JsonObject d = new JsonObject();
            d.add("orderList", list);
            return Reply.ok(d);
        });
        // The people the user has called a driver for before: none kept.
        r.user(g, "/carOrder/carOwner/getRiderTags", (req, user) -> Reply.ok(new JsonArray()));

        // ---- estimate and request

        r.open(g, "/carOrder/carOwner/getStartPointCorrection", (req, user) -> {
            JsonObject d = new JsonObject();
            d.addProperty("distance", 0);
            d.addProperty("thresholdExceeded", 0);
            return Reply.ok(d);
        });
        r.open(g, "/carOrder/carOwner/getEstExpenseV2", (req, user) -> {
            JsonObject start = obj(req, "startAddr");
            JsonObject end = obj(req, "endAddr");
            if (start == null || end == null) {
                return Reply.fail(Reply.FAIL, "请选择起点和终点");
            }
            JsonObject d = new JsonObject();
            d.add("ordinaryFee", estimate(cfg, start, end, req.intParam("orderType", 1)));
            return Reply.ok(d);
        });
        r.user(g, "/carOrder/carOwner/addDrivingOrderV2", (req, user) -> {
            JsonObject start = obj(req, "startAddr");
            if (start == null) {
                return Reply.fail(Reply.FAIL, "请选择起点");
            }
            String unfinished = unfinished(state, user);
            if (unfinished != null) {
                return Reply.fail(Reply.FAIL, unfinished);
            }
            StandinState.Order o = place(state, cfg, user, req, start, obj(req, "endAddr"));
            JsonObject d = new JsonObject();
            d.addProperty("orderId", o.orderId);
            return Reply.ok(d);
        });
        // One touch: a request from where the passenger is, without an end point.
        r.user(g, "/carOrder/carOwner/addQuickOrder", (req, user) -> {
            JsonObject start = obj(req, "startAddr");
            if (start == null) {
                start = new JsonObject();
                start.addProperty("lat", req.doubleParam("lat", 0));
                start.addProperty("lon", req.doubleParam("lon", 0));
            }
            String unfinished = unfinished(state, user);
            if (unfinished != null) {
                return Reply.fail(Reply.FAIL, unfinished);
            }
            StandinState.Order o = place(state, cfg, user, req, start, obj(req, "endAddr"));
            JsonObject d = new JsonObject();
            d.addProperty("orderId", o.orderId);
            return Reply.ok(d);
        });

        // ---- the order

        r.user(g, "/carOrder/carOwner/getOrderDetailByOrderId", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            return Reply.ok(detail(state, cfg, o));
        });
        // What the running trip has cost so far.
        r.user(g, "/carOrder/carOwner/queryServingOrderFee", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalFee", info(state, o.orderId).get("estMoney").getAsDouble());
            return Reply.ok(d);
        });
        r.user(g, "/carOrder/common/cancelOrderCheck", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            if (o.status >= TRAVELING || o.status < 0) {
                return Reply.fail(Reply.FAIL, "当前行程不可取消");
            }
            // overage: the passenger may cancel free of charge, as long as no driver has accepted.
            JsonObject d = new JsonObject();
            boolean free = o.status == SENDING;
            d.addProperty("overage", free);
            d.addProperty("message", free ? "司机尚未接单，现在取消不收取费用" : "司机已接单，取消可能产生费用");
            d.addProperty("lockTimeHour", 0);
            return Reply.ok(d);
        });
        r.user(g, "/carOrder/carOwner/cancelOrder", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            if (o.status >= TRAVELING || o.status < 0) {
                return Reply.fail(Reply.FAIL, "当前行程不可取消");
            }
            state.finish(o, CAROWNER_CANCEL, "车主取消");
            o.detail.addProperty("status", CAROWNER_CANCEL);
            JsonObject info = info(state, o.orderId);
            info.addProperty("cancelTime", System.currentTimeMillis() / 1000);
            String reason = req.firstParam("reasonDetail", "cancelReasonDetail", "detail");
            if (reason != null) {
                info.addProperty("cancelReason", reason);
            }
            return Reply.ok(null);
        });
    }

    // ---- helpers

    private static String unfinished(StandinState state, StandinState.User user) {
        for (StandinState.Order o : state.ordersOf(user.userId)) {
            if (KIND.equals(o.kind) && o.status == TO_PAY) {
                return "您有未支付的订单，请先完成支付";
            }
            if (KIND.equals(o.kind) && o.status >= SENDING && o.status < TO_PAY) {
                return "您有进行中的订单";
            }
        }
        return null;
    }

    private static StandinState.Order place(StandinState state, JsonObject cfg, StandinState.User user,
                                            StandinRequest req, JsonObject start, JsonObject end) {
        String orderId = state.newOrderId();
        int orderType = req.intParam("orderType", 1);
        JsonObject fee = end == null ? null : estimate(cfg, start, end, orderType);
        JsonObject info = new JsonObject();
        info.addProperty("orderId", orderId);
        info.addProperty("id", orderId);
        info.addProperty("orderType", orderType);
        info.addProperty("createTime", System.currentTimeMillis() / 1000);
        info.add("startAddr", start.deepCopy());
        if (end != null) {
            info.add("endAddr", end.deepCopy());
        }
        info.addProperty("estMoney", fee == null ? 0 : fee.get("totalRealFee").getAsDouble());
        info.addProperty("estDistance", fee == null ? 0 : fee.get("estDistance").getAsInt());
        info.addProperty("estDuration", fee == null ? 0 : fee.get("estDuration").getAsInt());
        info.addProperty("chargeType", req.intParam("chargeType", 1));
        info.addProperty("isForOther", req.intParam("isForOther", 0));
        String riderPhone = req.param("riderPhone");
        if (!StandinRequest.isEmpty(riderPhone)) {
            info.addProperty("riderPhone", riderPhone);
            info.addProperty("riderNick", req.param("riderNick"));
        }
        info.addProperty("freeWaitTime", cfg.get("freeWaitMinutes").getAsInt());
        info.addProperty("showModifyDes", 1);
        synchronized (infos) {
            infos.put(orderId, info);
        }
        JsonObject push = new JsonObject();
        push.addProperty("orderId", orderId);
        push.addProperty("status", SENDING);
        push.addProperty("startAddr", poiName(start));
        push.addProperty("endAddr", poiName(end));
        List<StandinState.Step> steps = new ArrayList<>();
        steps.add(new StandinState.Step(SENDING, "正在派单", null, status(SENDING), null));
        steps.add(new StandinState.Step(ACCEPTED, "司机已接单", STATUS_PUSH, status(ACCEPTED), null));
        steps.add(new StandinState.Step(ARRIVED, "司机已就位", STATUS_PUSH, status(ARRIVED), null));
        steps.add(new StandinState.Step(TRAVELING, "行程中", STATUS_PUSH, status(TRAVELING), null));
        steps.add(new StandinState.Step(TO_PAY, "待付款", STATUS_PUSH, status(TO_PAY), null));
        return state.placeOrder(orderId, user.userId, KIND, push, steps);
    }

    private static JsonObject status(int s) {
        JsonObject c = new JsonObject();
        c.addProperty("status", s);
        return c;
    }

    /** The order as SubdriveOrderResp: its information, its driver once one has accepted, the service phone. */
    private static JsonObject detail(StandinState state, JsonObject cfg, StandinState.Order o) {
        JsonObject info = info(state, o.orderId).deepCopy();
        info.addProperty("status", o.status);
        JsonObject d = new JsonObject();
        d.add("orderInfo", info);
        if (o.status >= ACCEPTED) {
            d.add("driverInfo", cfg.getAsJsonObject("driver").deepCopy());
            info.addProperty("vmPhone", cfg.getAsJsonObject("driver").get("phone").getAsString());
        }
        JsonObject other = new JsonObject();
        other.addProperty("phone", cfg.get("servicePhone").getAsString());
        other.addProperty("realMoney", o.status >= TO_PAY ? info.get("estMoney").getAsDouble() : 0);
        if (info.has("cancelReason")) {
            other.addProperty("ordercancelreason", info.get("cancelReason").getAsString());
        }
        d.add("otherInfo", other);
        JsonObject owner = new JsonObject();
        owner.addProperty("id", o.userId);
        d.add("carOwnerInfo", owner);
        return d;
    }

    private static JsonObject info(StandinState state, String orderId) {
        synchronized (infos) {
            return infos.get(orderId);
        }
    }

    private static StandinState.Order own(StandinState state, StandinState.User user, String orderId) {
        StandinState.Order o = orderId == null ? null : state.order(orderId);
        if (o == null || !KIND.equals(o.kind) || !o.userId.equals(user.userId)) {
            return null;
        }
        return o;
    }

    /** The ordinary fee (SubdriveEstimateResp) for the straight distance times the road factor: fen, metres, seconds. */
    static JsonObject estimate(JsonObject cfg, JsonObject start, JsonObject end, int orderType) {
        double km = distanceKm(num(start, "lat"), num(start, "lon"), num(end, "lat"), num(end, "lon"))
                * cfg.get("roadFactor").getAsDouble();
        int startKm = cfg.get("startKilometers").getAsInt();
        int startPrice = cfg.get("startPrice").getAsInt();
        double overKm = Math.max(0, km - startKm);
        double mileageFee = Math.round(overKm * cfg.get("pricePerKm").getAsInt());
        JsonObject f = new JsonObject();
        f.addProperty("orderType", orderType);
        f.addProperty("chargeType", 1);
        f.addProperty("startkilometers", startKm);
        f.addProperty("startPrice", startPrice);
        f.addProperty("orderMileages", (int) Math.round(overKm));
        f.addProperty("orderMileageFee", mileageFee);
        f.addProperty("estDistance", (int) Math.round(km * 1000));
        f.addProperty("estDuration", (int) Math.round(km / cfg.get("speedKmh").getAsDouble() * 3600));
        f.addProperty("totalRealFee", startPrice + mileageFee);
        f.addProperty("lat", num(start, "lat"));
        f.addProperty("lon", num(start, "lon"));
        return f;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private static JsonObject obj(StandinRequest req, String name) {
        JsonObject d = req.data();
        if (d == null || !d.has(name) || !d.get(name).isJsonObject()) {
            return null;
        }
        return d.getAsJsonObject(name);
    }

    private static double num(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : 0;
    }

    private static String poiName(JsonObject a) {
        if (a == null) {
            return "";
        }
        String s = StandinRequest.str(a, "poiName");
        if (StandinRequest.isEmpty(s)) {
            s = StandinRequest.str(a, "address");
        }
        return s == null ? "" : s;
    }
}
