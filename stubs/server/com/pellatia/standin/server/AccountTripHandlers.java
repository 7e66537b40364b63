// Stand-in for the passenger backend: relatives paying for trips, the trip detail's driver follow/block and risk complaint, an order's contact phone.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * I ask relatives to pay an unpaid order of mine (/passenger/relatives/applyPay, from my family
 * numbers or those paying for me): the order keeps who was asked (relativesApplyUids). One of them
 * who bound my phone and switched paying on (/passenger/relatives/paySwitch) pays at once: the fare
 * leaves the relative's balance and the order keeps who paid (relativesPayUid). The relatives' order lists and totals
 * are read from those orders. Following (status 1) or blocking (status 2) a driver is kept on the
 * user's orders with that driver (focusStatus); a risk complaint and a changed contact phone on
 * the order they name.
 */
final class AccountTripHandlers {

    /** How long blocking a driver lasts. */
    static final long BLOCK_DAYS = 180;

    private AccountTripHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data, MqttPush mqtt) {
        JsonObject express = data.object("express");

        r.open("/__standin/trip", (req, user) -> pastTrip(state, data, req));

        r.user("/passenger/relatives/applyPay", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (o.status != ExpressHandlers.PAY || "1".equals(StandinRequest.str(o.detail, "payStatus"))) {
                return Reply.fail(ExpressHandlers.REPAY_ERROR, "订单当前状态不能支付");
            }
            long price = ExpressHandlers.intOf(o.detail, "orderPrice", 0);
            JsonElement uids = req.data().get("targetUidArray");
            if (uids == null || !uids.isJsonArray() || uids.getAsJsonArray().size() == 0) {
                return Reply.fail(Reply.FAIL, "请选择代付亲友");
            }
            // Each one asked is still a relative of mine or one who pays for me; else the list the
            // screen showed is out of date.
            List<StandinState.User> asked = new ArrayList<>();
            for (JsonElement uid : uids.getAsJsonArray()) {
                StandinState.User payer = state.userById(uid.getAsString());
                if (payer == null || (!paysFor(payer, user) && !isRelative(user, payer))) {
                    return Reply.fail(Reply.FAIL, "列表有更新，请重新选择");
                }
                asked.add(payer);
            }
            // The request is kept on the order: the relatives asked to pay it.
            o.detail.add("relativesApplyUids", uids.deepCopy());
            StandinServer.log("order " + o.orderId + ": relatives " + uids + " asked to pay");
            for (StandinState.User payer : asked) {
                if (!paysFor(payer, user)) {
                    continue;
                }
                synchronized (payer) {
                    long balance = ExpressHandlers.balance(payer, express);
                    if (balance < price) {
                        continue;
                    }
                    payer.balance = balance - price;
                }
                o.detail.addProperty("payStatus", "1");
                o.detail.addProperty("realPayPrice", price);
                o.detail.addProperty("realPayMoney", ExpressHandlers.fen(price));
                o.detail.addProperty("stillNeedPrice", 0);
                o.detail.addProperty("payDate", AccountHandlers.now());
                o.detail.addProperty("payTypeStr", "亲友代付");
                o.detail.addProperty("isOtherPaid", 1);
                o.detail.addProperty("relativesPayUid", payer.userId);
                o.detail.addProperty("relativesOrderId", "R" + o.orderId);
                state.moveToStatus(o, ExpressHandlers.EVALUATE);
                StandinServer.log("order " + o.orderId + " paid " + price + " by relative " + payer.userId);
                String url = ExpressHandlers.KIND_TRANSPORT.equals(o.kind)
                        ? "/transport/order/passenger/paySuccess" : "/carOrder/passenger/paySuccess";
                mqtt.push(user.userId, url, Reply.GSON_DATA.toJson(o.detail));
                return Reply.ok("亲友代付成功", null);
            }
            // None pays by itself (paying switched on, balance enough): the invitation waits for them.
            return Reply.ok("邀请已发送", null);
        });

        // inModel 1: trips of the relative that I paid; 0: my trips that the relative paid.
        r.user("/carOrder/passenger/relatives/detail", (req, user) ->
                Reply.ok(page(relativeOrders(state, user, req.param("targetUid"), req.intParam("inModel", 1)), req)));

        r.user("/carOrder/passenger/relatives/detailSummary", (req, user) -> {
            List<StandinState.Order> orders = relativeOrders(state, user, req.param("targetUid"), req.intParam("inModel", 1));
            long sum = 0;
            for (StandinState.Order o : orders) {
                sum += ExpressHandlers.intOf(o.detail, "realPayPrice", 0);
            }
            JsonObject s = new JsonObject();
            s.addProperty("orderSummaryCount", orders.size());
            s.addProperty("orderSummaryPrice", sum);
            return Reply.ok(s);
        });

        // The "relative pay" tab of my trips: trips I paid for relatives and mine they paid.
        r.user("/carOrder/passenger/relatives/list", (req, user) -> {
            List<StandinState.Order> orders = new ArrayList<>();
            for (StandinState.User u : state.users()) {
                for (StandinState.Order o : state.ordersOf(u.userId)) {
                    String payer = StandinRequest.str(o.detail, "relativesPayUid");
                    if (payer != null && (payer.equals(user.userId) || o.userId.equals(user.userId))) {
                        orders.add(o);
                    }
                }
            }
            return Reply.ok(page(orders, req));
        });

        // ---- the trip detail: follow or block the driver, risk complaint

        r.user("/passenger/focus/driver/save", (req, user) -> {
            String driverId = req.param("driverId");
            int status = req.intParam("status", 0);
            if (StandinRequest.isEmpty(driverId) || (status != 1 && status != 2)) {
                return Reply.fail(Reply.FAIL, "参数错误");
            }
            int n = 0;
            for (StandinState.Order o : state.ordersOf(user.userId)) {
                if (driverId.equals(StandinRequest.str(o.detail, "driverId"))) {
                    o.detail.addProperty("focusStatus", status);
                    n++;
                }
            }
            if (n == 0) {
                return Reply.fail(Reply.FAIL, "您未乘坐过该司机的车");
            }
            return Reply.ok(status == 1 ? "关注成功" : "拉黑成功", null);
        });

        // The driven path of a finished trip: the points the driver's positions were reported at.
        r.user("/passenger/trail/getTrail", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            JsonArray trail = new JsonArray();
            for (String p : new String[]{"startPoint", "endPoint"}) {
                if (o.status >= ExpressHandlers.END_TRAVELING && o.detail.has(p)) {
                    trail.add(o.detail.get(p).deepCopy());
                }
            }
            JsonObject t = new JsonObject();
            t.add("trailInfoVoList", trail);
            return Reply.ok(t);
        });

        r.user("/passenger/focus/driver/expireTime", (req, user) -> {
            JsonObject e = new JsonObject();
            e.addProperty("blockExpireTime",
                    AccountHandlers.format(System.currentTimeMillis() + BLOCK_DAYS * 24 * 3600 * 1000L).substring(0, 10));
            return Reply.ok(e);
        });

        r.user("/carOrder/riskAppeal/driverAndCarInconsistent/add", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (o.detail.has("riskAppeal")) {
                return Reply.fail(Reply.FAIL, "您已反馈过该行程");
            }
            JsonObject appeal = req.data().deepCopy();
            appeal.addProperty("createTime", AccountHandlers.now());
            o.detail.add("riskAppeal", appeal);
            StandinServer.log("risk complaint on order " + o.orderId + ": " + appeal);
            return Reply.ok("提交成功", null);
        });

        // ---- the contact phone of an order (the virtual number binds the driver to it)

        r.user("/safeCenter/virtualNum/changeBindVirtualPhone", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            String phone = req.param("changeBindPhone");
            if (!UserHandlers.validPhone(phone)) {
                return Reply.fail(Reply.FAIL, "您输入的手机号格式不对！");
            }
            o.detail.addProperty("appUserRelationPhone", phone);
            o.detail.addProperty("contactPhone", phone);
            // a new virtual number binds the driver to the new phone
            String virtualNum = virtualNumber(state);
            o.detail.addProperty("virtualNum", virtualNum);
            JsonObject v = new JsonObject();
            v.addProperty("virtualNum", virtualNum);
            v.addProperty("orderId", o.orderId);
            return Reply.ok("修改成功", v);
        });

        // the passenger calls his driver: the order's virtual number (bound on first call) to the contact phone
        r.user("/safeCenter/virtualNum/getVirtualPhone", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (StandinRequest.isEmpty(StandinRequest.str(o.detail, "driverPhone"))) {
                return Reply.fail(Reply.FAIL, "司机尚未接单");
            }
            if (!o.detail.has("virtualNum")) {
                o.detail.addProperty("virtualNum", virtualNumber(state));
            }
            String contact = StandinRequest.str(o.detail, "appUserRelationPhone");
            JsonObject v = new JsonObject();
            v.addProperty("isVirtualPhone", true);
            v.addProperty("isOverTime", o.isFinished());
            v.addProperty("phone", StandinRequest.str(o.detail, "virtualNum"));
            v.addProperty("appUserRelationPhone", StandinRequest.isEmpty(contact) ? user.phone : contact);
            return Reply.ok(v);
        });
    }

    /** A new virtual number (170 and eight digits) that binds the driver to an order's contact phone. */
    private static String virtualNumber(StandinState state) {
        return String.format(java.util.Locale.ROOT, "170%08d", state.nextId() % 100_000_000L);
    }

    /**
     * POST /__standin/trip {phone, areaCode, startLat, startLng, startAddress, endLat, endLng,
     * endAddress[, kind exp|transport][, status]}: the logged-in phone's user places an order as the
     * fast screens do and rides it through its steps, without pushes, up to the status (default 90,
     * paid and waiting for a rating): a past trip for the trip screens.
     */
    static Reply pastTrip(StandinState state, StandinData data, StandinRequest req) {
        StandinState.User user = state.userByPhone(req.param("phone"));
        if (user == null) {
            return Reply.fail(Reply.FAIL, "no logged-in user with phone " + req.param("phone"));
        }
        JsonObject bean = new JsonObject();
        bean.add("startPoint", point(req, "start"));
        bean.add("endPoint", point(req, "end"));
        JsonObject envelope = new JsonObject();
        envelope.addProperty("data", bean.toString());
        StandinRequest place = new StandinRequest("POST", req.host, req.port, req.path, new java.util.HashMap<>(),
                new java.util.HashMap<>(), envelope.toString());
        String kind = ExpressHandlers.KIND_TRANSPORT.equals(req.param("kind")) ? ExpressHandlers.KIND_TRANSPORT : ExpressHandlers.KIND_EXP;
        Reply placed = ExpressHandlers.place(state, data, data.object("express"), place, user, kind);
        if (placed.code != Reply.SUCCESS) {
            return placed;
        }
        StandinState.Order o = state.lastOrder();
        int status = req.intParam("status", ExpressHandlers.EVALUATE);
        while (o.status != status && state.advance(o) != null) {
            // each step adds what the order shows from then on (driver, times, fare)
        }
        return Reply.ok(AdminHandlers.orderSummary(o));
    }

    private static JsonObject point(StandinRequest req, String which) {
        JsonObject p = new JsonObject();
        p.addProperty("lat", req.doubleParam(which + "Lat", 0));
        p.addProperty("lon", req.doubleParam(which + "Lng", 0));
        p.addProperty("areaCode", req.param("areaCode"));
        p.addProperty("address", req.param(which + "Address"));
        return p;
    }

    /** Whether payer bound user's phone as a relative and switched paying on. */
    static boolean paysFor(StandinState.User payer, StandinState.User user) {
        synchronized (payer) {
            for (JsonObject rel : payer.relatives) {
                if (user.phone.equals(StandinRequest.str(rel, "phone"))
                        && rel.has("paySwitch") && rel.get("paySwitch").getAsInt() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether user bound other's phone as a relative (the family numbers). */
    static boolean isRelative(StandinState.User user, StandinState.User other) {
        synchronized (user) {
            for (JsonObject rel : user.relatives) {
                if (other.phone.equals(StandinRequest.str(rel, "phone"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Orders paid between me and the relative targetUid, in the direction inModel names. */
    static List<StandinState.Order> relativeOrders(StandinState state, StandinState.User user, String targetUid, int inModel) {
        List<StandinState.Order> list = new ArrayList<>();
        if (StandinRequest.isEmpty(targetUid)) {
            return list;
        }
        String owner = inModel == 1 ? targetUid.trim() : user.userId;
        String payer = inModel == 1 ? user.userId : targetUid.trim();
        for (StandinState.Order o : state.ordersOf(owner)) {
            if (payer.equals(StandinRequest.str(o.detail, "relativesPayUid"))) {
                list.add(o);
            }
        }
        return list;
    }

    /** A page of trips (MyTravleResp), newest first, older than the request's createTime. */
    static JsonArray page(List<StandinState.Order> orders, StandinRequest req) {
        // the bean's paging cursor, not the envelope's createTime (a timestamp)
        String before = StandinRequest.str(req.data(), "createTime");
        List<StandinState.Order> sorted = new ArrayList<>(orders);
        sorted.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        JsonArray list = new JsonArray();
        for (StandinState.Order o : sorted) {
            String created = AccountHandlers.format(o.createTime);
            if (!StandinRequest.isEmpty(before) && created.compareTo(before) >= 0) {
                continue;
            }
            JsonObject t = AccountHandlers.trip(o, created);
            t.addProperty("relativesOrderId", StandinRequest.str(o.detail, "relativesOrderId"));
            t.addProperty("payTypeStr", StandinRequest.str(o.detail, "payTypeStr"));
            t.addProperty("isOtherPaid", 1);
            list.add(t);
            if (list.size() >= AccountHandlers.PAGE_SIZE) {
                break;
            }
        }
        return list;
    }
}
