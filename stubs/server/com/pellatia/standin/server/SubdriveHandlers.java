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
    /** The coupon records each user has used, by user id. */
    private static final Map<String, java.util.Set<String>> usedCoupons = new HashMap<>();

    private SubdriveHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data, MqttPush mqtt) {
        JsonObject cfg = data.object("subdrive");
        synchronized (infos) {
            infos.clear();
            usedCoupons.clear();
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
        // queryType 1: the running orders; 2: those waiting to be paid; 0 (the account's trip list):
        // all of them, newest first, a page of 10 older than the createTime the app sends (0: the first).
        r.user(g, "/carOrder/carOwner/getOrderList", (req, user) -> {
            int type = req.intParam("queryType", 1);
            long before = (long) req.doubleParam("createTime", 0);
            List<StandinState.Order> orders = state.ordersOf(user.userId);
            if (type == 0) {
                java.util.Collections.reverse(orders);
            }
            JsonArray list = new JsonArray();
            for (StandinState.Order o : orders) {
                // a partner-fleet order (orderAscription 1) stands in the list for the own order handed to it
                boolean partner = E_KIND.equals(o.kind);
                if (!partner && (!KIND.equals(o.kind) || info(state, o.orderId).has("edjOrderId"))) {
                    continue;
                }
                boolean unpaid = partner ? o.status == E_TO_PAY : o.status == TO_PAY;
                boolean running = partner ? eRunning(o.status) : o.status >= SENDING && o.status < TO_PAY;
                boolean listed = type == 0 ? (before == 0 || o.createTime / 1000 < before) && list.size() < 10
                        : type == 2 ? unpaid : running;
                if (listed) {
                    JsonObject info = info(state, partner ? o.detail.get("ownOrderId").getAsString() : o.orderId);
                    JsonObject item = new JsonObject();
                    item.addProperty("orderId", o.orderId);
                    item.addProperty("status", o.status);
                    item.addProperty("createTime", o.createTime / 1000);
                    item.addProperty("startAddr", poiName(info.getAsJsonObject("startAddr")));
                    item.addProperty("endAddr", poiName(info.getAsJsonObject("endAddr")));
                    item.addProperty("chargeType", info.get("chargeType").getAsInt());
                    item.addProperty("orderMark", 0);
                    item.addProperty("orderAscription", partner ? 1 : 0);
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
            String driverId = req.param("driverId");
            if (!StandinRequest.isEmpty(driverId) && !driverId.equals(cfg.getAsJsonObject("driver").get("id").getAsString())) {
                return Reply.fail(Reply.FAIL, "司机不存在");
            }
            String unfinished = unfinished(state, cfg, user);
            if (unfinished != null) {
                return Reply.fail(Reply.FAIL, unfinished);
            }
            StandinState.Order o = place(state, cfg, user, req, start, obj(req, "endAddr"));
            JsonObject d = new JsonObject();
            d.addProperty("orderId", o.orderId);
            return Reply.ok(d);
        });
        // The driver whose code the passenger scanned (DriverInfoResp): data.json's driver.
        r.user(g, "/carOrder/carOwner/getDriverInfoByDriverId", (req, user) -> {
            JsonObject driver = cfg.getAsJsonObject("driver");
            if (!driver.get("id").getAsString().equals(req.param("driverId"))) {
                return Reply.fail(Reply.FAIL, "司机不存在");
            }
            return Reply.ok(driver.deepCopy());
        });
        // One touch: a request from where the passenger is, without an end point.
        r.user(g, "/carOrder/carOwner/addQuickOrder", (req, user) -> {
            JsonObject start = obj(req, "startAddr");
            if (start == null) {
                start = new JsonObject();
                start.addProperty("lat", req.doubleParam("lat", 0));
                start.addProperty("lon", req.doubleParam("lon", 0));
            }
            String unfinished = unfinished(state, cfg, user);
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
            d.addProperty("realMoney", info(state, o.orderId).get("estMoney").getAsInt());
            return Reply.ok(d);
        });
        // ---- waiting for the passenger at the pick-up, and in the trip

        // The driver waits freeWaitMinutes free of charge from his arrival; each whole minute after
        // that costs data.json's waitFeePerMinute. cdWaitTime: the free seconds left.
        r.user(g, "/carOrder/carOwner/queryWaitFee", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject info = info(state, o.orderId);
            long now = System.currentTimeMillis();
            track(o, info, now);
            JsonObject d = new JsonObject();
            long waited = waitedSeconds(info, now);
            d.addProperty("cdWaitTime", o.status == ARRIVED ? Math.max(0, freeWaitSeconds(cfg) - waited) : 0);
            d.addProperty("waitFee", waitFee(cfg, info, now));
            d.addProperty("waitingTime", info.has("arriveTime") ? info.get("arriveTime").getAsLong() / 1000 : 0);
            d.addProperty("nowTime", now / 1000);
            return Reply.ok(d);
        });
        // Parking on the way (feeStatus 0: none reported for the order).
        r.user(g, "/carOrder/carOwner/queryParkWaitFeeCarOwner", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("orderId", o.orderId);
            d.addProperty("feeStatus", 0);
            d.addProperty("freeWaitTime", 0);
            d.addProperty("haveWaitTime", 0);
            d.addProperty("estimateFee", 0);
            return Reply.ok(d);
        });
        // Test control: the passenger has kept the arrived driver waiting this many minutes more
        // (POST /__standin/subdrive/waited {phone, minutes}).
        r.open("/__standin/subdrive/waited", (req, user) -> {
            StandinState.User u = state.userByPhone(req.param("phone"));
            StandinState.Order o = null;
            if (u != null) {
                for (StandinState.Order each : state.ordersOf(u.userId)) {
                    if (KIND.equals(each.kind) && each.status == ARRIVED) {
                        o = each;
                    }
                }
            }
            if (o == null) {
                return Reply.fail(Reply.FAIL, "no designated-driving order whose driver has arrived");
            }
            JsonObject info = info(state, o.orderId);
            track(o, info, System.currentTimeMillis());
            info.addProperty("arriveTime", info.get("arriveTime").getAsLong() - req.intParam("minutes", 0) * 60000L);
            return Reply.ok(AdminHandlers.orderSummary(o));
        });

        // ---- paying

        // What the finished trip costs (OrderFeeDetailResp, fen): the estimate's start price and
        // mileage plus the waiting fee; no coupon is attached (couponIds "").
        r.user(g, "/carOrder/carOwner/findExpenseByOrderId", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            return Reply.ok(expense(cfg, o, info(state, o.orderId)));
        });
        // The app's cashier: the wallet balance and data.json's cashier channels (1 Alipay, 2 WeChat).
        r.user(g, "/carOrder/payment/queryPayChannel", (req, user) -> {
            JsonArray list = new JsonArray();
            JsonObject balanceRow = new JsonObject();
            balanceRow.addProperty("channelCode", 0);
            list.add(balanceRow);
            for (JsonElement e : data.object("cashier").getAsJsonArray("payChannels")) {
                JsonObject c = new JsonObject();
                c.addProperty("channelCode", e.getAsJsonObject().get("payChannel").getAsInt());
                list.add(c);
            }
            JsonObject d = new JsonObject();
            synchronized (user) {
                d.addProperty("balance", ExpressHandlers.balance(user, data.object("express")));
            }
            d.add("channelList", list);
            return Reply.ok(d);
        });
        // payChannel 0: the balance pays what the order costs, the order is finished (19) and its
        // status pushed. 1 and 2: what the payment app would be given; the order stays unpaid until
        // that app reports back, and it is not installed here.
        // type 0: the finished trip (its fee detail's total); 1: the pre-payment of an order that asks
        // for one (preType 1, isPre 1); 2: the end of a pre-paid trip (what the fee exceeds the
        // pre-payment by, or the surplus back to the balance); 3: a thank fee for the driver, one per
        // order, between 1 元 and data.json's thankFee.maxAmount. payChannel 0: the balance pays at
        // once; 1 and 2: what the payment app would be given, the order stays as it is until that app
        // reports back, and it is not installed here.
        r.user(g, "/carOrder/carOwner/confirmPayment", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject info = info(state, o.orderId);
            int type = req.intParam("type", 0);
            long price;
            String payCoupon = null;
            if (type == 1) {
                if (intOf(info, "preType") != 1 || intOf(info, "isPre") != 1 || o.status < 0 || o.status >= TO_PAY) {
                    return Reply.fail(Reply.FAIL, "该订单无需预付");
                }
                price = intOf(info, "prePayFee");
            } else if (type == 3) {
                String refused = thankRefused(o, info);
                if (refused != null) {
                    return Reply.fail(Reply.FAIL, refused);
                }
                price = req.intParam("payAmount", 0);
                int max = cfg.getAsJsonObject("thankFee").get("maxAmount").getAsInt();
                if (price < 100 || price > max) {
                    return Reply.fail(Reply.FAIL, "感谢金额需在1元至" + max / 100 + "元之间");
                }
            } else {
                if (o.status != TO_PAY) {
                    return Reply.fail(Reply.FAIL, o.status == FINISHED ? "订单已支付" : "订单当前状态不能支付");
                }
                if (type == 2 && intOf(info, "preType") != 1) {
                    return Reply.fail(Reply.FAIL, "该订单无需预付");
                }
                String couponId = req.param("couponId");
                if (!StandinRequest.isEmpty(couponId) && !info.has("couponId")) {
                    String refused = couponRefused(cfg, user, couponId, expense(cfg, o, info).get("totalRealFee").getAsLong());
                    if (refused != null) {
                        return Reply.fail(Reply.FAIL, refused);
                    }
                    payCoupon = couponId;
                }
                JsonObject fee = expense(cfg, o, payCoupon == null ? info : withCoupon(cfg, info, payCoupon));
                price = type == 2
                        ? (fee.get("prePayEndType").getAsInt() == 1 ? fee.get("prePayEndFee").getAsLong() : 0)
                        : fee.get("totalRealFee").getAsLong();
            }
            int channel = req.intParam("payChannel", 0);
            JsonObject d = new JsonObject();
            if (channel == 0 || price == 0) {
                synchronized (user) {
                    long balance = ExpressHandlers.balance(user, data.object("express"));
                    if (balance < price) {
                        return Reply.fail(Reply.FAIL, "余额不足，请选择其他支付方式");
                    }
                    user.balance = balance - price;
                    JsonObject fee = type == 2 ? expense(cfg, o, payCoupon == null ? info : withCoupon(cfg, info, payCoupon)) : null;
                    if (fee != null && fee.get("prePayEndType").getAsInt() == 2) {
                        // the pre-payment was more than the trip cost: the surplus goes back
                        user.balance += fee.get("prePayEndFee").getAsLong();
                    }
                }
                JsonObject push = new JsonObject();
                push.addProperty("orderId", o.orderId);
                if (type == 1) {
                    info.addProperty("isPre", 2);
                    info.addProperty("payOrNot", 1);
                    push.addProperty("status", o.status);
                    push.addProperty("prepaidSuccessfully", 1);
                } else if (type == 3) {
                    info.addProperty("thankFee", price);
                    o.detail.addProperty("thankFee", price);
                    push = null;
                } else {
                    if (payCoupon != null) {
                        JsonObject c = withCoupon(cfg, info, payCoupon);
                        info.addProperty("couponId", payCoupon);
                        info.addProperty("couponMoney", c.get("couponMoney").getAsInt());
                        o.detail.addProperty("couponId", payCoupon);
                        synchronized (infos) {
                            usedCoupons.computeIfAbsent(user.userId, k -> new java.util.HashSet<>()).add(payCoupon);
                        }
                    }
                    state.finish(o, FINISHED, "已完成");
                    info.addProperty("payMoney", type == 2 ? expense(cfg, o, info).get("totalRealFee").getAsLong() : price);
                    info.addProperty("payTime", System.currentTimeMillis() / 1000);
                    push.addProperty("status", FINISHED);
                }
                StandinServer.log("order " + o.orderId + " paid " + price + " (type " + type + ") from the balance of user " + user.userId);
                if (push != null) {
                    mqtt.push(o.userId, STATUS_PUSH, Reply.GSON_DATA.toJson(push));
                }
                d.addProperty("status", 1);
                d.addProperty("balance", user.balance);
                return Reply.ok("支付成功", d);
            }
            JsonObject channelCfg = null;
            for (JsonElement e : data.object("cashier").getAsJsonArray("payChannels")) {
                if (e.getAsJsonObject().get("payChannel").getAsInt() == channel) {
                    channelCfg = e.getAsJsonObject();
                }
            }
            if (channelCfg == null) {
                return Reply.fail(Reply.FAIL, "该支付方式暂不可用");
            }
            String prepay = "sd" + o.orderId + "-" + System.currentTimeMillis();
            JsonObject sign = new JsonObject();
            if (channel == 2) {
                sign.addProperty("appid", channelCfg.get("appId").getAsString());
                sign.addProperty("partnerid", channelCfg.get("partnerNo").getAsString());
                sign.addProperty("prepayid", prepay);
                sign.addProperty("package", "Sign=WXPay");
                sign.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                sign.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                sign.addProperty("sign", Integer.toHexString((prepay + price).hashCode()));
            } else {
                sign.addProperty("orderStr", "app_id=" + channelCfg.get("appId").getAsString()
                        + "&out_trade_no=" + prepay + "&total_amount=" + String.format(java.util.Locale.ROOT, "%.2f", price / 100.0));
            }
            d.addProperty("status", 0);
            d.addProperty("appString", sign.toString());
            return Reply.ok(d);
        });

        // ---- coupons: each user holds data.json's subdrive coupons once each (record id
        // "sdq<coupon id>-<user id>"); one applies to an order of its minOrderMoney or more.

        // The best coupon for the order to be paid (CouponMsgResp), or none.
        r.user(g, "/coupon/carOwnerCoupon/getMaxDiscount", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject info = info(state, o.orderId);
            long total = expense(cfg, o, info).get("totalRealFee").getAsLong();
            JsonObject best = null;
            for (JsonElement e : cfg.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (couponRefused(cfg, user, couponRecord(c, user), total) == null
                        && (best == null || c.get("faceValue").getAsInt() > best.get("faceValue").getAsInt())) {
                    best = c;
                }
            }
            if (best == null) {
                return Reply.ok(null);
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("id", best.get("id").getAsInt());
            msg.addProperty("name", best.get("name").getAsString());
            msg.addProperty("faceValue", best.get("faceValue").getAsInt());
            JsonObject d = new JsonObject();
            d.addProperty("id", couponRecord(best, user));
            d.addProperty("createTime", (int) (o.createTime / 1000));
            d.add("couponMsg", msg);
            return Reply.ok(d);
        });
        // The fee detail with the chosen coupon taken off (none chosen: the plain fee).
        r.user(g, "/carOrder/carOwner/changeInitiatePayment", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            if (o.status != TO_PAY) {
                return Reply.fail(Reply.FAIL, "订单当前状态不能支付");
            }
            JsonObject info = info(state, o.orderId);
            String couponId = req.param("couponId");
            if (StandinRequest.isEmpty(couponId)) {
                return Reply.ok(expense(cfg, o, info));
            }
            String refused = couponRefused(cfg, user, couponId, expense(cfg, o, info).get("totalRealFee").getAsLong());
            if (refused != null) {
                return Reply.fail(Reply.FAIL, refused);
            }
            return Reply.ok(expense(cfg, o, withCoupon(cfg, info, couponId)));
        });

        // ---- the trip screens' dialogs

        // What the order must pay in advance (OrderPrePayInfoResp, fen).
        r.user(g, "/carOrder/carOwner/getOrderPrePayInfo", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject info = info(state, o.orderId);
            if (intOf(info, "preType") != 1) {
                return Reply.fail(Reply.FAIL, "该订单无需预付");
            }
            JsonObject d = new JsonObject();
            d.addProperty("money", intOf(info, "prePayFee"));
            d.addProperty("prePayDesc", "本次行程预估费用较高，需先预付预估费用，行程结束后多退少补");
            return Reply.ok(d);
        });
        // The thank fee: allowed once per order from the start of the trip until it is paid
        // (checkResult 1 with data.json's thankFee amounts), else checkResult 0 and the reason.
        r.user(g, "/carOrder/thankfeeorder/checkThankFee", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            String refused = thankRefused(o, info(state, o.orderId));
            JsonObject d = new JsonObject();
            d.addProperty("checkResult", refused == null ? 1 : 0);
            if (refused == null) {
                d.add("config", cfg.getAsJsonObject("thankFee").deepCopy());
            } else {
                d.addProperty("checkFailTrips", refused);
            }
            return Reply.ok(d);
        });
        // How many more times the end point may be changed (data.json's modifyDestinationTimes per order).
        r.user(g, "/carOrder/carOwner/queryLeftModifyDesCount", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("count", leftModifyTimes(cfg, info(state, o.orderId)));
            return Reply.ok(d);
        });
        // A new end point before the order is to be paid; the fare follows the new route.
        r.user(g, "/carOrder/carOwner/modifyDestination", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject info = info(state, o.orderId);
            JsonObject end = obj(req, "endAddr");
            if (o.status < SENDING || o.status >= TO_PAY) {
                return Reply.fail(Reply.FAIL, "当前订单状态不能修改终点");
            }
            if (leftModifyTimes(cfg, info) <= 0) {
                return Reply.fail(Reply.FAIL, "当前订单修改终点次数已达上限");
            }
            if (end == null || (num(end, "lat") == 0 && num(end, "lon") == 0)) {
                return Reply.fail(Reply.FAIL, "请选择终点");
            }
            info.add("endAddr", end.deepCopy());
            info.addProperty("modifyTimes", intOf(info, "modifyTimes") + 1);
            JsonObject fee = estimate(cfg, info.getAsJsonObject("startAddr"), end, info.get("orderType").getAsInt());
            info.addProperty("estMoney", fee.get("totalRealFee").getAsDouble());
            info.addProperty("estDistance", fee.get("estDistance").getAsInt());
            info.addProperty("estDuration", fee.get("estDuration").getAsInt());
            o.detail.addProperty("endAddr", poiName(end));
            return Reply.ok(null);
        });
        // The rating of a finished order: one to five stars and the chosen labels' ids, once.
        r.user(g, "/carOrder/carOwner/addDrivingOrderSatisfaction", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject info = info(state, o.orderId);
            int stars = req.intParam("satisfaction", 0);
            if (o.status != FINISHED) {
                return Reply.fail(Reply.FAIL, "行程结束并支付后才能评价");
            }
            if (stars < 1 || stars > 5) {
                return Reply.fail(Reply.FAIL, "请选择评价星级");
            }
            if (info.has("satisfaction")) {
                return Reply.fail(Reply.FAIL, "该订单已评价");
            }
            StringBuilder names = new StringBuilder();
            String ids = req.param("labels");
            if (!StandinRequest.isEmpty(ids)) {
                for (String id : ids.split(",")) {
                    JsonObject label = null;
                    for (JsonElement e : cfg.getAsJsonArray("labels")) {
                        JsonObject l = e.getAsJsonObject();
                        int t = l.get("labelType").getAsInt();
                        if (l.get("id").getAsString().equals(id.trim()) && (stars == 5 ? t == 4 : t == 3)) {
                            label = l;
                        }
                    }
                    if (label == null) {
                        return Reply.fail(Reply.FAIL, "评价标签不存在");
                    }
                    names.append(names.length() > 0 ? "," : "").append(label.get("name").getAsString());
                }
            }
            info.addProperty("satisfaction", stars);
            info.addProperty("satisfactionLabels", names.toString());
            o.detail.addProperty("satisfaction", stars);
            o.detail.addProperty("satisfactionLabels", names.toString());
            return Reply.ok(null);
        });
        r.user(g, "/carOrder/carOwner/findSatisfactionByOrderId", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject info = info(state, o.orderId);
            JsonObject d = new JsonObject();
            d.addProperty("satisfaction", intOf(info, "satisfaction"));
            d.addProperty("labels", StandinRequest.str(info, "satisfactionLabels"));
            return Reply.ok(d);
        });

        // ---- complaints

        // The order's complaint (labelName empty while there is none).
        r.user(g, "/carOrder/carOwner/findComplainByOrderId", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject info = info(state, o.orderId);
            JsonObject d = new JsonObject();
            d.addProperty("orderId", o.orderId);
            d.addProperty("orderStatus", o.status);
            if (info.has("complainLabel")) {
                d.addProperty("labelName", info.get("complainLabel").getAsString());
                d.addProperty("replenishContent", StandinRequest.str(info, "complainContent"));
            }
            return Reply.ok(d);
        });
        // data.json's labels of the asked type and category.
        r.user(g, "/config/drivingLabel/select", (req, user) -> {
            int type = req.intParam("labelType", 0);
            int category = req.intParam("labelCategory", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : cfg.getAsJsonArray("labels")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("labelType").getAsInt() == type && (category == 0 || l.get("labelCategory").getAsInt() == category)) {
                    list.add(l.deepCopy());
                }
            }
            return Reply.ok(list);
        });
        // The finished trip's rating labels: remarkList for one to four stars (labelType 3),
        // labelRemarkList for five (labelType 4).
        r.user(g, "/config/drivingLabel/getByLabelTypeRemark", (req, user) -> {
            JsonArray low = new JsonArray();
            JsonArray high = new JsonArray();
            for (JsonElement e : cfg.getAsJsonArray("labels")) {
                int type = e.getAsJsonObject().get("labelType").getAsInt();
                if (type == 3) {
                    low.add(e.deepCopy());
                } else if (type == 4) {
                    high.add(e.deepCopy());
                }
            }
            JsonObject d = new JsonObject();
            d.add("remarkList", low);
            d.add("labelRemarkList", high);
            return Reply.ok(d);
        });
        r.user(g, "/carOrder/carOwner/addOrderComplain", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject label = null;
            for (JsonElement e : cfg.getAsJsonArray("labels")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.param("labelId"))) {
                    label = e.getAsJsonObject();
                }
            }
            if (label == null) {
                return Reply.fail(Reply.FAIL, "请选择投诉原因");
            }
            JsonObject info = info(state, o.orderId);
            if (info.has("complainLabel")) {
                return Reply.fail(Reply.FAIL, "该订单已投诉");
            }
            info.addProperty("complainLabel", label.get("name").getAsString());
            o.detail.addProperty("complainLabel", label.get("name").getAsString());
            String content = req.param("replenishContent");
            info.addProperty("complainContent", content == null ? "" : content);
            return Reply.ok(null);
        });

        r.user(g, "/carOrder/common/cancelOrderCheck", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            StandinState.Order e = o == null ? eOwn(state, user, req.param("orderId")) : null;
            if (e != null) {
                // a partner-fleet order: free until its driver has accepted, not once the trip has started
                if (e.status != E_SENDING && e.status != E_ACCEPTED && e.status != E_ARRIVED) {
                    return Reply.fail(Reply.FAIL, "当前行程不可取消");
                }
                JsonObject d = new JsonObject();
                boolean free = e.status == E_SENDING;
                d.addProperty("overage", free);
                d.addProperty("message", free ? "司机尚未接单，现在取消不收取费用" : "司机已接单，取消可能产生费用");
                d.addProperty("lockTimeHour", 0);
                return Reply.ok(d);
            }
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
        // The cancel screens' arrival estimate (EstDriverByStartResp, whole minutes; 0 unless a driver
        // is coming), of an own or a partner-fleet order.
        r.user(g, "/carOrder/estDriverByStartAdd", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            o = o == null ? eOwn(state, user, req.param("orderId")) : o;
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject now = coming(state, cfg, o);
            JsonObject d = new JsonObject();
            d.addProperty("duration", now == null ? 0 : (int) Math.ceil(now.get("seconds").getAsInt() / 60.0));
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
        partner(r, state, cfg, mqtt);
    }

    // ---- the partner fleet (E orders)

    static final String E_KIND = "subdrive-e";
    static final String E_PUSH = "/driving/order/getOrderPositionInfo";
    static final String REASSIGN_PUSH = "/carOrder/carOwner/orderReassignEdj";
    static final String CAPACITY_PUSH = "/carOrder/carOwner/capacityReminder";
    /** The partner fleet's statuses: dispatching, accepted, arrived, in the trip, to pay, paid, cancelled by the passenger. */
    static final int E_SENDING = 180;
    static final int E_ACCEPTED = 301;
    static final int E_ARRIVED = 302;
    static final int E_TRAVELING = 303;
    static final int E_TO_PAY = 501;
    static final int E_CANCEL = 403;

    /**
     * Too few own drivers: the passenger may let the partner fleet (data.json's subdrive.partner)
     * take an order being dispatched (/schedule/ChangeCapacity2EDJ state 1). The own order then
     * carries the partner's order id (otherInfo.edjOrderId), and
     * /carOrder/carOwner/orderReassignEdj {orderId, edjOrderId} is pushed. The partner's order moves
     * on with /__standin/order/advance (301 accepted, 302 arrived, 303 in the trip, 501 to pay), each
     * step pushed as /driving/order/getOrderPositionInfo {orderId, orderStatus}. It is paid at the
     * partner's own H5 cashier (payChannel "3").
     */
    private static void partner(Router r, StandinState state, JsonObject cfg, MqttPush mqtt) {
        String g = "subdriver";
        JsonObject p = cfg.getAsJsonObject("partner");
        // Test control: too few own drivers near an order being dispatched (POST
        // /__standin/subdrive/partner {orderId|last}). The passenger is asked (premiumTips 0,
        // /carOrder/carOwner/capacityReminder {orderId, isDynamicFee, ePrice}) whether the partner
        // fleet may take it, at data.json's fare.
        r.open("/__standin/subdrive/partner", (req, user) -> {
            // "last": the newest order placed (as advance:last)
            StandinState.Order o = "last".equals(req.param("orderId")) ? state.lastOrder() : state.order(String.valueOf(req.param("orderId")));
            if (o == null || !KIND.equals(o.kind) || o.status != SENDING || info(state, o.orderId).has("edjOrderId")) {
                return Reply.fail(Reply.FAIL, "no designated-driving order being dispatched: " + req.param("orderId"));
            }
            JsonObject info = info(state, o.orderId);
            info.addProperty("premiumTips", 0);
            info.addProperty("isDynamicFee", 0);
            info.addProperty("channelEstMoney", (long) info.get("estMoney").getAsDouble());
            JsonObject push = new JsonObject();
            push.addProperty("orderId", o.orderId);
            push.addProperty("isDynamicFee", 0);
            push.addProperty("ePrice", (long) info.get("estMoney").getAsDouble());
            mqtt.push(o.userId, CAPACITY_PUSH, Reply.GSON_DATA.toJson(push));
            return Reply.ok(AdminHandlers.orderSummary(o));
        });
        // The passenger's answer: state 1 hands the order to the partner fleet, 2 keeps it with the own.
        r.user(g, "/schedule/ChangeCapacity2EDJ", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject info = info(state, o.orderId);
            int answer = req.intParam("state", 0);
            if (o.status != SENDING || intOf(info, "premiumTips") != 0 || (answer != 1 && answer != 2)) {
                return Reply.fail(Reply.FAIL, "订单当前状态不能转派");
            }
            info.addProperty("premiumTips", answer);
            if (answer == 2) {
                return Reply.ok(null);
            }
            String eId = "E" + o.orderId;
            info.addProperty("edjOrderId", eId);
            JsonObject ed = new JsonObject();
            ed.addProperty("orderId", eId);
            ed.addProperty("bookingId", "BK" + o.orderId);
            ed.addProperty("ownOrderId", o.orderId);
            ed.addProperty("orderStatus", E_SENDING);
            ed.addProperty("premiumTips", 1);
            ed.addProperty("channelEstMoney", intOf(info, "channelEstMoney"));
            List<StandinState.Step> steps = new ArrayList<>();
            steps.add(new StandinState.Step(E_SENDING, "正在派单", null, eStatus(E_SENDING), null));
            JsonObject eAccepted = eStatus(E_ACCEPTED);
            eAccepted.add("acceptedAt", acceptedAt(cfg, info.getAsJsonObject("startAddr")));
            steps.add(new StandinState.Step(E_ACCEPTED, "司机已接单", E_PUSH, eAccepted, "acceptTime"));
            steps.add(new StandinState.Step(E_ARRIVED, "司机已就位", E_PUSH, eStatus(E_ARRIVED), "arriveTime"));
            steps.add(new StandinState.Step(E_TRAVELING, "行程中", E_PUSH, eStatus(E_TRAVELING), "getUpTime"));
            steps.add(new StandinState.Step(E_TO_PAY, "待付款", E_PUSH, eStatus(E_TO_PAY), "getOffTime"));
            state.placeOrder(eId, o.userId, E_KIND, ed, steps);
            // the own order is no longer dispatched: it lives on as the partner's
            state.finish(o, 0, "已转派");
            JsonObject push = new JsonObject();
            push.addProperty("orderId", o.orderId);
            push.addProperty("edjOrderId", eId);
            mqtt.push(o.userId, REASSIGN_PUSH, Reply.GSON_DATA.toJson(push));
            return Reply.ok(null);
        });
        r.user(g, "/driving/order/getDrivingOrderDetail", (req, user) -> {
            StandinState.Order e = eOwn(state, user, req.param("orderId"));
            if (e == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            return Reply.ok(eDetail(state, cfg, e));
        });
        // The fee of the trip to pay (FeeDetailResp, yuan as text).
        r.user(g, "/driving/order/getWaitPayInfo", (req, user) -> {
            StandinState.Order e = eOwn(state, user, req.param("orderId"));
            if (e == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject info = info(state, e.detail.get("ownOrderId").getAsString());
            JsonObject est = estimate(cfg, info.getAsJsonObject("startAddr"), info.getAsJsonObject("endAddr"), 1);
            JsonObject f = new JsonObject();
            f.addProperty("name", p.getAsJsonObject("driver").get("name").getAsString());
            f.addProperty("driverId", p.getAsJsonObject("driver").get("driverId").getAsString());
            f.addProperty("titleName", p.get("name").getAsString());
            f.addProperty("fee", yuan(est.get("totalRealFee").getAsLong()));
            f.addProperty("payFee", yuan(est.get("totalRealFee").getAsLong()));
            f.addProperty("servicePhone", p.get("servicePhone").getAsString());
            f.addProperty("payStatus", e.status == E_TO_PAY ? 1 : 0);
            f.addProperty("startCity", "广州市");
            JsonArray rows = new JsonArray();
            rows.add(feeRow("起步价", yuan(est.get("startPrice").getAsLong())));
            rows.add(feeRow("里程费(" + est.get("orderMileages").getAsInt() + "公里)", yuan(est.get("orderMileageFee").getAsLong())));
            f.add("feeDetail", rows);
            return Reply.ok(f);
        });
        // The partner's reasons: before the driver arrives (received) and after (already).
        r.user(g, "/driving/commentLabel/getCancelReasonLabelList", (req, user) -> {
            JsonObject d = new JsonObject();
            d.add("receivedCancelReasonList", eLabels(p.getAsJsonArray("cancelBeforeArrival")));
            d.add("alreadyCancelReasonList", eLabels(p.getAsJsonArray("cancelAfterArrival")));
            return Reply.ok(d);
        });
        // A reason (reasonCode) is required; no longer once the trip has started.
        r.user(g, "/driving/order/cancelOrder", (req, user) -> {
            StandinState.Order e = byBooking(state, user, req.param("bookingId"));
            if (e == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            if (e.status != E_SENDING && e.status != E_ACCEPTED && e.status != E_ARRIVED) {
                return Reply.fail(Reply.FAIL, "当前行程不可取消");
            }
            if (req.intParam("reasonCode", 0) == 0) {
                return Reply.fail(Reply.FAIL, "请选择取消原因");
            }
            state.finish(e, E_CANCEL, "乘客取消");
            e.detail.addProperty("cancelReason", String.valueOf(req.param("reasonDetail")));
            e.detail.addProperty("cancelOrderTime", System.currentTimeMillis() / 1000);
            mqtt.push(e.userId, E_PUSH, Reply.GSON_DATA.toJson(e.detail));
            return Reply.ok(null);
        });
        r.user(g, "/driving/commentLabel/getComplainInfo", (req, user) -> {
            StandinState.Order e = eOwn(state, user, req.param("orderId"));
            if (e == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("orderId", e.orderId);
            d.addProperty("driverId", p.getAsJsonObject("driver").get("driverId").getAsString());
            d.addProperty("name", p.getAsJsonObject("driver").get("name").getAsString());
            d.addProperty("orderStatus", e.statusDesc);
            d.addProperty("orderTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(e.createTime)));
            d.addProperty("complained", e.detail.has("complainReason"));
            if (e.detail.has("complainReason")) {
                d.addProperty("complainReason", e.detail.get("complainReason").getAsString());
                d.addProperty("replenishComplainContent", e.detail.get("replenishComplainContent").getAsString());
            } else {
                d.add("labelName", p.getAsJsonArray("complainLabels").deepCopy());
            }
            return Reply.ok(d);
        });
        // One complaint per order, with one of the partner's labels.
        r.user(g, "/driving/order/addComplainReason", (req, user) -> {
            StandinState.Order e = eOwn(state, user, req.param("orderId"));
            if (e == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            if (e.detail.has("complainReason")) {
                return Reply.fail(Reply.FAIL, "该订单已投诉");
            }
            String reason = req.param("complainReason");
            if (StandinRequest.isEmpty(reason) || !p.getAsJsonArray("complainLabels").contains(new com.google.gson.JsonPrimitive(reason))) {
                return Reply.fail(Reply.FAIL, "请选择投诉原因");
            }
            e.detail.addProperty("complainReason", reason);
            String more = req.param("replenishComplainContent");
            e.detail.addProperty("replenishComplainContent", more == null ? "" : more);
            e.detail.addProperty("complainTime", System.currentTimeMillis() / 1000);
            return Reply.ok(null);
        });
        // The partner's cashier is its own H5 page (payChannel "3"): the order stays to pay until it reports back.
        r.user(g, "/driving/order/getEDJH5PayOrder", (req, user) -> {
            StandinState.Order e = eOwn(state, user, req.param("orderId"));
            if (e == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            if (e.status != E_TO_PAY) {
                return Reply.fail(Reply.FAIL, "订单当前状态不能支付");
            }
            JsonObject d = new JsonObject();
            d.addProperty("payStatus", "1");
            d.addProperty("payChannel", "3");
            d.addProperty("jumpH5EdjUrl", p.get("payUrl").getAsString() + "?orderId=" + e.orderId);
            return Reply.ok(d);
        });
    }

    /** A partner-fleet order being dispatched, accepted, arrived or in the trip (not to pay, paid or cancelled). */
    private static boolean eRunning(int status) {
        return status == E_SENDING || status == E_ACCEPTED || status == E_ARRIVED || status == E_TRAVELING;
    }

    private static JsonObject eStatus(int s) {
        JsonObject c = new JsonObject();
        c.addProperty("orderStatus", s);
        return c;
    }

    private static String yuan(long fen) {
        return new java.math.BigDecimal(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    private static JsonObject feeRow(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value + "元");
        return o;
    }

    private static JsonArray eLabels(JsonArray names) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            JsonObject l = new JsonObject();
            l.addProperty("labelCode", i + 1);
            l.addProperty("labelName", names.get(i).getAsString());
            l.addProperty("name", names.get(i).getAsString());
            list.add(l);
        }
        return list;
    }

    private static StandinState.Order eOwn(StandinState state, StandinState.User user, String orderId) {
        StandinState.Order e = orderId == null ? null : state.order(orderId);
        return e != null && E_KIND.equals(e.kind) && e.userId.equals(user.userId) ? e : null;
    }

    private static StandinState.Order byBooking(StandinState state, StandinState.User user, String bookingId) {
        return bookingId == null || !bookingId.startsWith("BK") ? null : eOwn(state, user, "E" + bookingId.substring(2));
    }

    /** The partner's order as EDaiJiaOrderResp: the own order's places, the partner's driver once one accepts, its fee once to pay. */
    private static JsonObject eDetail(StandinState state, JsonObject cfg, StandinState.Order e) {
        JsonObject p = cfg.getAsJsonObject("partner");
        JsonObject info = info(state, e.detail.get("ownOrderId").getAsString());
        JsonObject d = e.detail.deepCopy();
        d.addProperty("orderStatus", e.status);
        d.addProperty("orderType", 800);
        d.addProperty("drivingOrderType", 1);
        JsonObject start = info.getAsJsonObject("startAddr");
        JsonObject end = info.getAsJsonObject("endAddr");
        d.add("startPoint", start.deepCopy());
        d.addProperty("startAddr", poiName(start));
        if (end != null) {
            d.add("endPoint", end.deepCopy());
            d.addProperty("endAddr", poiName(end));
        }
        JsonObject est = end == null ? null : estimate(cfg, start, end, 1);
        d.addProperty("estimateDistance", est == null ? 0 : est.get("estDistance").getAsInt());
        d.addProperty("estimateTime", est == null ? 0 : est.get("estDuration").getAsInt());
        d.addProperty("servicePhone", p.get("servicePhone").getAsString());
        d.addProperty("freeWaitTimes", String.valueOf(cfg.get("freeWaitMinutes").getAsInt()));
        d.addProperty("createTime", String.valueOf(e.createTime / 1000));
        d.addProperty("payChannel", "3");
        d.addProperty("payStatus", e.status == E_TO_PAY ? "1" : "0");
        if (e.status == E_TO_PAY && est != null) {
            d.addProperty("orderMoney", yuan(est.get("totalRealFee").getAsLong()));
        }
        if (e.status >= E_ACCEPTED && e.status <= E_TO_PAY) {
            d.add("driverInfo", p.getAsJsonObject("driver").deepCopy());
        }
        if (e.status == E_ACCEPTED) {
            // cancelling is free for data.json's freeCancelMinutes after the driver accepts
            long until = e.stepTime + p.get("freeCancelMinutes").getAsInt() * 60000L;
            d.addProperty("dutyCancelTime", new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(until)));
        }
        // the coming driver, where he is now and how far from the start (metres)
        JsonObject now = coming(state, cfg, e);
        if (now != null) {
            JsonObject at = new JsonObject();
            at.add("lat", now.get("lat"));
            at.add("lon", now.get("lon"));
            at.addProperty("distance", String.valueOf(now.get("metres").getAsInt()));
            d.add("driverPosition", at);
        }
        return d;
    }

    // ---- helpers

    private static int intOf(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
    }

    /** Why no thank fee can be given for the order now, or null. */
    private static String thankRefused(StandinState.Order o, JsonObject info) {
        if (info.has("thankFee")) {
            return "您已感谢过司机";
        }
        if (o.status < TRAVELING || o.status > FINISHED) {
            return "行程开始后才能感谢司机";
        }
        return null;
    }

    private static String couponRecord(JsonObject coupon, StandinState.User user) {
        return "sdq" + coupon.get("id").getAsInt() + "-" + user.userId;
    }

    /** data.json's coupon a record of the user's stands for, or null. */
    private static JsonObject couponOf(JsonObject cfg, StandinState.User user, String record) {
        for (JsonElement e : cfg.getAsJsonArray("coupons")) {
            if (couponRecord(e.getAsJsonObject(), user).equals(record)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Why the user's coupon record cannot pay part of a fee of this total (fen), or null. */
    private static String couponRefused(JsonObject cfg, StandinState.User user, String record, long total) {
        JsonObject c = couponOf(cfg, user, record);
        if (c == null) {
            return "优惠券不存在";
        }
        synchronized (infos) {
            java.util.Set<String> used = usedCoupons.get(user.userId);
            if (used != null && used.contains(record)) {
                return "优惠券已使用";
            }
        }
        if (total < c.get("minOrderMoney").getAsLong()) {
            return "订单金额未满" + c.get("minOrderMoney").getAsLong() / 100 + "元，不能使用该优惠券";
        }
        return null;
    }

    /** A copy of the order's information with the coupon record taken off its fee. */
    private static JsonObject withCoupon(JsonObject cfg, JsonObject info, String record) {
        JsonObject copy = info.deepCopy();
        for (JsonElement e : cfg.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (record.startsWith("sdq" + c.get("id").getAsInt() + "-")) {
                copy.addProperty("couponId", record);
                copy.addProperty("couponMoney", c.get("faceValue").getAsInt());
            }
        }
        return copy;
    }

    private static int leftModifyTimes(JsonObject cfg, JsonObject info) {
        return Math.max(0, cfg.get("modifyDestinationTimes").getAsInt() - intOf(info, "modifyTimes"));
    }

    /** Notes when the driver arrived and when the trip set off, as the order is seen to reach those steps. */
    private static void track(StandinState.Order o, JsonObject info, long now) {
        if (o.status == ARRIVED && !info.has("arriveTime")) {
            info.addProperty("arriveTime", o.stepTime);
        }
        if (o.status >= TRAVELING && info.has("arriveTime") && !info.has("departTime")) {
            info.addProperty("departTime", o.status == TRAVELING ? o.stepTime : now);
        }
    }

    private static long freeWaitSeconds(JsonObject cfg) {
        return cfg.get("freeWaitMinutes").getAsInt() * 60L;
    }

    /** Seconds the driver has waited at the pick-up (until the trip set off). */
    private static long waitedSeconds(JsonObject info, long now) {
        if (!info.has("arriveTime")) {
            return 0;
        }
        long end = info.has("departTime") ? info.get("departTime").getAsLong() : now;
        return Math.max(0, (end - info.get("arriveTime").getAsLong()) / 1000);
    }

    /** Whole minutes waited after the free wait, each at waitFeePerMinute (fen). */
    private static long waitMinutes(JsonObject cfg, JsonObject info, long now) {
        long over = waitedSeconds(info, now) - freeWaitSeconds(cfg);
        return over <= 0 ? 0 : over / 60;
    }

    private static long waitFee(JsonObject cfg, JsonObject info, long now) {
        return waitMinutes(cfg, info, now) * cfg.get("waitFeePerMinute").getAsInt();
    }

    /** The order's fee detail (OrderFeeDetailResp): the estimate for its route plus the waiting fee, less its coupon. */
    private static JsonObject expense(JsonObject cfg, StandinState.Order o, JsonObject info) {
        long now = System.currentTimeMillis();
        JsonObject f = new JsonObject();
        int startPrice = cfg.get("startPrice").getAsInt();
        JsonObject est = info.has("endAddr")
                ? estimate(cfg, info.getAsJsonObject("startAddr"), info.getAsJsonObject("endAddr"), info.get("orderType").getAsInt())
                : null;
        long mileageFee = est == null ? 0 : est.get("orderMileageFee").getAsLong();
        long waitFee = waitFee(cfg, info, now);
        long orderMoney = startPrice + mileageFee + waitFee;
        long coupon = Math.min(orderMoney, intOf(info, "couponMoney"));
        long total = orderMoney - coupon;
        f.addProperty("orderId", o.orderId);
        f.addProperty("startkilometers", cfg.get("startKilometers").getAsInt());
        f.addProperty("startPrice", startPrice);
        f.addProperty("orderMileages", est == null ? 0 : est.get("orderMileages").getAsInt());
        f.addProperty("orderMileageFee", mileageFee);
        f.addProperty("waitTimes", waitMinutes(cfg, info, now));
        f.addProperty("waitTimeFee", waitFee);
        f.addProperty("orderMoney", orderMoney);
        f.addProperty("totalRealFee", total);
        f.addProperty("coupon", coupon);
        // none yet while the order is to be paid: the app then asks for the best coupon
        if (info.has("couponId")) {
            f.addProperty("couponIds", info.get("couponId").getAsString());
        } else if (o.status != TO_PAY) {
            f.addProperty("couponIds", "");
        }
        // a pre-paid order: what is left to pay (prePayEndType 1), to refund (2) or nothing (3)
        int preType = intOf(info, "preType");
        f.addProperty("preType", preType);
        if (preType == 1) {
            long paid = intOf(info, "payOrNot") == 1 ? intOf(info, "prePayFee") : 0;
            f.addProperty("prePayFee", paid);
            f.addProperty("prePayEndType", total > paid ? 1 : total < paid ? 2 : 3);
            f.addProperty("prePayEndFee", Math.abs(total - paid));
        }
        return f;
    }

    /** Why a new request is refused: an order waits to be paid, or maxRunningOrders already run. */
    private static String unfinished(StandinState state, JsonObject cfg, StandinState.User user) {
        int running = 0;
        for (StandinState.Order o : state.ordersOf(user.userId)) {
            if (KIND.equals(o.kind) && o.status == TO_PAY || E_KIND.equals(o.kind) && o.status == E_TO_PAY) {
                return "您有未支付的订单，请先完成支付";
            }
            if (KIND.equals(o.kind) && o.status >= SENDING && o.status < TO_PAY
                    || E_KIND.equals(o.kind) && eRunning(o.status)) {
                running++;
            }
        }
        return running >= cfg.get("maxRunningOrders").getAsInt() ? "您有进行中的订单" : null;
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
        // no partner-fleet prompt (premiumTips 0 asks, 1 the partner dispatches) until drivers are short
        info.addProperty("premiumTips", -1);
        info.addProperty("showModifyDes", 1);
        // an estimate of data.json's prePayFrom or more is paid in advance (isPre 1 until it is)
        if (fee != null && fee.get("totalRealFee").getAsLong() >= cfg.get("prePayFrom").getAsLong()) {
            info.addProperty("preType", 1);
            info.addProperty("isPre", 1);
            info.addProperty("payOrNot", 0);
            info.addProperty("prePayFee", fee.get("totalRealFee").getAsLong());
        }
        synchronized (infos) {
            infos.put(orderId, info);
        }
        JsonObject push = new JsonObject();
        push.addProperty("orderId", orderId);
        push.addProperty("status", SENDING);
        push.addProperty("startAddr", poiName(start));
        push.addProperty("endAddr", poiName(end));
        List<StandinState.Step> steps = new ArrayList<>();
        // a request to the driver whose code was scanned is his at once
        if (StandinRequest.isEmpty(req.param("driverId"))) {
            steps.add(new StandinState.Step(SENDING, "正在派单", null, status(SENDING), null));
        }
        JsonObject accepted = status(ACCEPTED);
        accepted.add("acceptedAt", acceptedAt(cfg, start));
        steps.add(new StandinState.Step(ACCEPTED, "司机已接单", STATUS_PUSH, accepted, null));
        steps.add(new StandinState.Step(ARRIVED, "司机已就位", STATUS_PUSH, status(ARRIVED), null));
        steps.add(new StandinState.Step(TRAVELING, "行程中", STATUS_PUSH, status(TRAVELING), null));
        steps.add(new StandinState.Step(TO_PAY, "待付款", STATUS_PUSH, status(TO_PAY), null));
        return state.placeOrder(orderId, user.userId, KIND, push, steps);
    }

    /** Where the driver who takes an order from this start accepts it: the nearest of data.json's nearbyDrivers. */
    private static JsonObject acceptedAt(JsonObject cfg, JsonObject start) {
        JsonObject nearest = null;
        for (JsonElement e : cfg.getAsJsonArray("nearbyDrivers")) {
            JsonObject p = new JsonObject();
            p.addProperty("lat", num(start, "lat") + e.getAsJsonObject().get("dLat").getAsDouble());
            p.addProperty("lon", num(start, "lon") + e.getAsJsonObject().get("dLng").getAsDouble());
            if (nearest == null || ExpressHandlers.meters(start, p) < ExpressHandlers.meters(start, nearest)) {
                nearest = p;
            }
        }
        return nearest;
    }

    /**
     * The driver of an own (12) or partner-fleet (301) order coming to its start point (his position and
     * what is left of the leg, as DriverTrack drives it), or null unless one is: from where he accepted,
     * at data.json's subdrive speedMetersPerMinute (he comes on an e-scooter).
     */
    private static JsonObject coming(StandinState state, JsonObject cfg, StandinState.Order o) {
        boolean partner = E_KIND.equals(o.kind);
        if (o.status != (partner ? E_ACCEPTED : ACCEPTED) || !o.detail.has("acceptedAt")) {
            return null;
        }
        JsonObject start = info(state, partner ? o.detail.get("ownOrderId").getAsString() : o.orderId).getAsJsonObject("startAddr");
        return DriverTrack.leg(o, o.detail.getAsJsonObject("acceptedAt"), start, true, cfg);
    }

    private static JsonObject status(int s) {
        JsonObject c = new JsonObject();
        c.addProperty("status", s);
        return c;
    }

    /** The order as SubdriveOrderResp: its information, its driver once one has accepted, the service phone. */
    private static JsonObject detail(StandinState state, JsonObject cfg, StandinState.Order o) {
        JsonObject stored = info(state, o.orderId);
        track(o, stored, System.currentTimeMillis());
        JsonObject info = stored.deepCopy();
        info.addProperty("status", o.status);
        if (stored.has("arriveTime")) {
            info.addProperty("waitingTime", stored.get("arriveTime").getAsLong() / 1000);
        }
        JsonObject d = new JsonObject();
        d.add("orderInfo", info);
        if (o.status >= ACCEPTED) {
            d.add("driverInfo", cfg.getAsJsonObject("driver").deepCopy());
            info.addProperty("vmPhone", cfg.getAsJsonObject("driver").get("phone").getAsString());
        }
        JsonObject other = new JsonObject();
        other.addProperty("phone", cfg.get("servicePhone").getAsString());
        other.addProperty("realMoney", o.status >= TO_PAY ? expense(cfg, o, stored).get("totalRealFee").getAsDouble() : 0);
        other.addProperty("drivingordersatisfaction", String.valueOf(intOf(stored, "satisfaction")));
        if (info.has("cancelReason")) {
            other.addProperty("ordercancelreason", info.get("cancelReason").getAsString());
        }
        if (info.has("edjOrderId")) {
            other.addProperty("edjOrderId", info.get("edjOrderId").getAsString());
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
