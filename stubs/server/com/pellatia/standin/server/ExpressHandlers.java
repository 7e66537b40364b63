// Stand-in for the passenger backend: the express-ride order flow (estimate, order, trip steps, cancel, pay, evaluate).
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Express rides as the fast and travel screens call them. Prices per ride type come from the
 * "express" section of standin/data.json (start price for the first metres, then per km and per
 * minute, in fen), for the distance and time the app's route sends (else the straight line at
 * the section's speed). A placed order (TravleOrderResp fields) is kept with its user and moves
 * through the UserStateEnum statuses: CALLING 20, (reserved: RESERVE_ROB 30,) DRIVER_COMING 40,
 * DRIVER_ARRIVE 50, TRAVELING 60, END_TRAVELING 70, PAY 80, EVALUATE 90, each step pushed with the
 * message url NewMainMQTTActivity dispatches on when POST /__standin/order/advance is called.
 * The passenger pays from the wallet balance (payType 3): on the ride screen, which offers the
 * order's balanceUsableMoney and sends what the balance does not cover to the cashier, or at the
 * cashier; other pay channels are not available here. Placing an order while one is unpaid
 * answers -17017, while one is running -17009.
 */
final class ExpressHandlers {

    static final int CALLING = 20;
    static final int RESERVE_ROB = 30;
    static final int DRIVER_COMING = 40;
    static final int DRIVER_ARRIVE = 50;
    static final int TRAVELING = 60;
    static final int END_TRAVELING = 70;
    static final int PAY = 80;
    static final int EVALUATE = 90;
    static final int USER_CANCEL = -20;

    /** OrderTypeEnum values of the express orders. */
    static final int REALTIME_FAST = 20;
    static final int RESERVE_FAST = 21;
    static final int QRCODE_FAST = 22;

    /** Codes the fast and travel screens branch on (passenger_adapter Constant.HttpCode). */
    static final int PARAM_EXCEPTION = -29;
    static final int ORDER_NON_EXISTENT = -17001;
    static final int ORDER_STATE_ERROR = -17002;
    static final int REPAY_ERROR = -17003;
    static final int UN_COMPLETE_ORDER = -17009;
    static final int UN_PAY_ORDER = -17017;
    static final int BALANCE_NO_ENOUGH = 17018;
    static final int ORDER_RE_CANCLE = -10;

    /** PayEnum values. */
    static final int BALANCE_PAY = 3;
    static final int ENTERPRISE_VEHICLE_PAY = 15;

    /** The mixPayType answers CommonTravelFragment branches on: paid from the balance, or the rest at the cashier. */
    static final int MIX_PAY_BALANCE = 0;
    static final int MIX_PAY_MIXED = 2;

    static final String KIND_EXP = "exp";
    static final String KIND_RESERVE = "expreserve";
    static final String KIND_APPOINT = "expappoint";
    static final String KIND_TRANSPORT = "transport";
    /** The driver ride types (RideType) of express and premium-car drivers. */
    static final int EXPRESS_DRIVER = 10;
    static final int SPECIAL_DRIVER = 20;

    private ExpressHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data, MqttPush mqtt) {
        JsonObject express = data.object("express");

        // ---- estimates

        r.open("/carOrder/passenger/estimatePriceList", (req, user) -> {
            Route route = Route.of(req, express);
            if (route == null) {
                return Reply.fail(PARAM_EXCEPTION, "请选择起点和终点");
            }
            if (data.city(route.areaCode) == null) {
                return Reply.fail(Reply.FAIL, "当前城市暂未开通快车服务");
            }
            JsonArray list = new JsonArray();
            int wanted = req.intParam("rideType", 0);
            for (JsonElement e : express.getAsJsonArray("rideTypes")) {
                JsonObject type = e.getAsJsonObject();
                if (wanted != 0 && wanted != intOf(type, "rideType", 0)) {
                    continue;
                }
                list.add(estimate(state, type, route, req));
            }
            return Reply.ok(list);
        });

        r.open("/carOrder/passenger/estimatePrice", (req, user) -> {
            Route route = Route.of(req, express);
            if (route == null) {
                return Reply.fail(PARAM_EXCEPTION, "请选择起点和终点");
            }
            if (data.city(route.areaCode) == null) {
                return Reply.fail(Reply.FAIL, "当前城市暂未开通快车服务");
            }
            // The driver the passenger picked drives the first ride type he serves.
            JsonObject driver = driver(express, req.param("driverId"));
            JsonObject type = null;
            for (JsonElement e : express.getAsJsonArray("rideTypes")) {
                JsonObject t = e.getAsJsonObject();
                if (type == null || (driver != null && serves(driver, intOf(t, "estimateType", 0))
                        && !serves(driver, intOf(type, "estimateType", 0)))) {
                    type = t;
                }
            }
            return Reply.ok(estimate(state, type, route, req));
        });

        // Aggregated offers of partner fleets: none stand in here.
        r.open("/transport/passenger/estimatePriceList", (req, user) -> {
            Route route = Route.of(req, express);
            JsonObject o = new JsonObject();
            o.add("prices", new JsonArray());
            o.addProperty("estimateDistance", route == null ? 0 : route.meters);
            o.addProperty("estimateTime", route == null ? 0 : route.seconds);
            return Reply.ok(o);
        });

        // Password-free pay guide before an order: no WeChat or safe-number channel here, so no guide ("-1").
        r.user("/carOrder/common/guideNoSecretCheck", (req, user) -> {
            JsonObject g = new JsonObject();
            g.addProperty("guideNoSecretType", "-1");
            g.addProperty("checkPosition", req.param("checkPosition"));
            g.addProperty("hasActivity", false);
            return Reply.ok(g);
        });

        // ---- placing an order

        r.user("/carOrder/exp/dispatch/instantOrder", (req, user) -> place(state, data, express, req, user, KIND_EXP));
        r.user("/carOrder/expreserve/dispatch/reserveOrder", (req, user) -> place(state, data, express, req, user, KIND_RESERVE));
        r.user("/carOrder/expappoint/dispatch/instant", (req, user) -> place(state, data, express, req, user, KIND_APPOINT));
        r.user("/transport/passenger/exp/instantOrder", (req, user) -> place(state, data, express, req, user, KIND_TRANSPORT));

        // ---- the order and its driver

        Router.Handler detail = (req, user) -> {
            StandinState.Order o = ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ORDER_NON_EXISTENT, "订单不存在");
            }
            JsonObject d = o.detail.deepCopy();
            // What the wallet can pay, offered on the ride screen before the cashier.
            d.addProperty("balanceUsableMoney", balance(user, express));
            return Reply.ok(d);
        };
        r.user("/carOrder/passenger/orderDetail", detail);
        r.user("/transport/passenger/exp/instantOrderDetail", detail);

        r.user("/carOrder/passenger/orderDetailAndFeeDetail", (req, user) -> {
            StandinState.Order o = ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ORDER_NON_EXISTENT, "订单不存在");
            }
            JsonObject fee = o.detail.deepCopy();
            // OrderFeeDetailResp reads driverId as a number, which the data's driver ids are not.
            fee.remove("driverId");
            fee.add("orderDetail", o.detail.deepCopy());
            fee.add("feeDetail", feeDetail(o.detail));
            return Reply.ok(fee);
        });

        r.user("/carOrder/passenger/runningOrderHint", (req, user) -> {
            List<StandinState.Order> running = running(state, user);
            JsonObject o = new JsonObject();
            o.addProperty("runningOrderSize", running.size());
            o.addProperty("isDispatchLimit", false);
            if (!running.isEmpty()) {
                StandinState.Order last = running.get(running.size() - 1);
                o.addProperty("orderId", last.orderId);
                o.addProperty("orderType", intOf(last.detail, "orderType", REALTIME_FAST));
                o.addProperty("createTime", StandinRequest.str(last.detail, "createTime"));
                o.addProperty("runningOrderHint", last.status == PAY ? "您有一笔订单待支付" : "您有一笔行程正在进行中");
            }
            return Reply.ok(o);
        });

        // Where the driver is (DriverTrack): he moves towards the pick-up, then towards the end point.
        r.user("/transport/passenger/exp/getDriverLocationByOrderId", (req, user) -> {
            StandinState.Order o = ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ORDER_NON_EXISTENT, "订单不存在");
            }
            JsonObject now = DriverTrack.now(o, express);
            if (now == null) {
                return Reply.fail(ORDER_STATE_ERROR, "暂无司机位置");
            }
            boolean coming = o.status < DRIVER_ARRIVE;
            JsonObject p = new JsonObject();
            p.add("lat", now.get("lat"));
            p.add("lon", now.get("lon"));
            p.addProperty("pickRemainMileage", coming ? intOf(now, "metres", 0) : 0);
            p.addProperty("pickRemainDuration", coming ? intOf(now, "seconds", 0) : 0);
            p.addProperty("remainMileage", coming ? intOf(o.detail, "estimateDistance", 0) : intOf(now, "metres", 0));
            p.addProperty("remainDuration", coming ? intOf(o.detail, "estimateTime", 0) : intOf(now, "seconds", 0));
            return Reply.ok(p);
        });

        // ---- cancelling

        r.user("/carOrder/passenger/cancel/cancelTips", (req, user) -> {
            StandinState.Order o = ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ORDER_NON_EXISTENT, "订单不存在");
            }
            JsonObject t = new JsonObject();
            t.addProperty("orderId", o.orderId);
            t.addProperty("cancelTips", o.status >= DRIVER_COMING
                    ? "司机正在赶来，确定要取消订单吗？" : "正在为您寻找司机，确定要取消订单吗？");
            return Reply.ok(t);
        });

        Router.Handler judge = (req, user) -> {
            StandinState.Order o = ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ORDER_NON_EXISTENT, "订单不存在");
            }
            int fee = cancelFee(express, o);
            JsonObject j = new JsonObject();
            j.addProperty("orderId", o.orderId);
            j.addProperty("orderStatus", String.valueOf(o.status));
            j.addProperty("orderType", String.valueOf(intOf(o.detail, "orderType", REALTIME_FAST)));
            j.addProperty("orderPrice", fee);
            j.addProperty("passengerEmptyFee", fee);
            j.addProperty("freeEmptyFee", fee);
            j.addProperty("money", fen(fee));
            j.addProperty("punishType", fee > 0 ? 1 : 0);
            return Reply.ok(j);
        };
        r.user("/carOrder/exp/passenger/judge", judge);

        Router.Handler cancel = (req, user) -> {
            StandinState.Order o = ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ORDER_NON_EXISTENT, "订单不存在");
            }
            if (o.status < 0) {
                return Reply.fail(ORDER_RE_CANCLE, "订单已取消");
            }
            if (o.status >= TRAVELING) {
                return Reply.fail(ORDER_STATE_ERROR, "行程已开始，无法取消订单");
            }
            int fee = cancelFee(express, o);
            o.detail.addProperty("cancelTime", AccountHandlers.now());
            if (fee > 0) {
                // The driver waited at the pick-up: the passenger owes the cancel fee.
                o.detail.addProperty("orderPrice", fee);
                o.detail.addProperty("orderMoney", fen(fee));
                o.detail.addProperty("stillNeedPrice", fee);
                o.detail.addProperty("payStatus", "0");
            }
            state.finish(o, USER_CANCEL, "乘客取消");
            StandinServer.log("order " + o.orderId + " cancelled by user " + user.userId
                    + (fee > 0 ? " (fee " + fee + ")" : ""));
            return Reply.ok("取消成功", o.detail.deepCopy());
        };
        r.user("/carOrder/exp/userCancel", cancel);
        r.user("/carOrder/expreserve/userCancel", cancel);
        r.user("/carOrder/expappoint/userCancel", cancel);
        r.user("/transport/passenger/order/userCancel", cancel);

        r.user("/carOrder/userCancel/getCancelReason", (req, user) ->
                Reply.ok(express.has("cancelReasons") ? express.get("cancelReasons") : new JsonArray()));

        Router.Handler reason = (req, user) -> {
            StandinState.Order o = ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ORDER_NON_EXISTENT, "订单不存在");
            }
            int typed = req.intParam("cancelReasonTyped", 0);
            String desc = req.param("cancelReasonDesc");
            String name = null;
            for (JsonElement e : express.getAsJsonArray("cancelReasons")) {
                if (intOf(e.getAsJsonObject(), "type", -1) == typed) {
                    name = StandinRequest.str(e.getAsJsonObject(), "reason");
                }
            }
            if (name == null && StandinRequest.isEmpty(desc)) {
                return Reply.fail(Reply.FAIL, "请选择取消原因");
            }
            o.detail.addProperty("cancelReasonTyped", String.valueOf(typed));
            o.detail.addProperty("cancelReasonDesc", StandinRequest.isEmpty(desc) ? name : desc);
            o.detail.addProperty("cancelReason", StandinRequest.isEmpty(desc) ? name : desc);
            return Reply.ok("提交成功", null);
        };
        r.user("/carOrder/userCancel/updateOrderCancelRecord", reason);
        r.user("/transport/passenger/exp/updateUserCancelReason", reason);

        // ---- paying

        Router.Handler pay = (req, user) -> {
            StandinState.Order o = ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ORDER_NON_EXISTENT, "订单不存在");
            }
            boolean cancelFee = o.status == USER_CANCEL && "0".equals(StandinRequest.str(o.detail, "payStatus"));
            if (o.status != PAY && !cancelFee) {
                return Reply.fail(REPAY_ERROR, o.status == EVALUATE || "1".equals(StandinRequest.str(o.detail, "payStatus"))
                        ? "订单已支付" : "订单当前状态不能支付");
            }
            int payType = req.intParam("payType", BALANCE_PAY);
            if (payType == ENTERPRISE_VEHICLE_PAY) {
                return Reply.fail(Reply.FAIL, "您还未加入企业，无法使用企业支付");
            }
            if (payType != BALANCE_PAY) {
                return Reply.fail(Reply.FAIL, "该支付方式暂不可用，请使用余额支付");
            }
            long price = intOf(o.detail, "orderPrice", 0);
            synchronized (user) {
                long balance = balance(user, express);
                if (balance < price) {
                    return Reply.fail(BALANCE_NO_ENOUGH, "余额不足，请充值或更换支付方式");
                }
                user.balance = balance - price;
            }
            paidFromBalance(state, mqtt, o, user, price, cancelFee);
            JsonObject resp = new JsonObject();
            // An empty payResult means paid, as CommonTravelFragment reads it.
            resp.addProperty("payResult", "");
            resp.addProperty("unifiedOrderArg", "");
            return Reply.ok("支付成功", resp);
        };
        r.user("/carOrder/passenger/pay", pay);
        r.user("/transport/passenger/order/orderPay", pay);

        // The ride screen's pay button with the balance ticked: a balance that covers what the order
        // still needs pays it; else the answer names the rest (thridPayMoney, fen) for the cashier.
        r.user("/carOrder/chartered/mixPayCheckOrBlancePay", (req, user) -> {
            StandinState.Order o = ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ORDER_NON_EXISTENT, "订单不存在");
            }
            if (o.status != PAY) {
                return Reply.fail(REPAY_ERROR, o.status == EVALUATE ? "订单已支付" : "订单当前状态不能支付");
            }
            long price = intOf(o.detail, "stillNeedPrice", 0);
            JsonObject resp = new JsonObject();
            resp.addProperty("orderId", o.orderId);
            synchronized (user) {
                long balance = balance(user, express);
                if (balance < price) {
                    resp.addProperty("mixPayType", MIX_PAY_MIXED);
                    resp.addProperty("balancePayMoney", balance);
                    resp.addProperty("thridPayMoney", price - balance);
                    return Reply.ok(resp);
                }
                user.balance = balance - price;
            }
            paidFromBalance(state, mqtt, o, user, price, false);
            resp.addProperty("mixPayType", MIX_PAY_BALANCE);
            resp.addProperty("balancePayMoney", price);
            resp.addProperty("thridPayMoney", 0);
            resp.addProperty("payResult", "");
            return Reply.ok("支付成功", resp);
        });

        // ---- evaluating

        Router.Handler commentStatus = (req, user) -> {
            StandinState.Order o = ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ORDER_NON_EXISTENT, "订单不存在");
            }
            JsonObject s = new JsonObject();
            // 0 not yet evaluated, 1 evaluated, 2 no longer possible (never paid / cancelled).
            s.addProperty("status", o.detail.has("comment") ? 1 : rateable(o) ? 0 : 2);
            s.addProperty("commentOverdueTips", rateable(o) ? "" : "该订单暂不能评价");
            return Reply.ok(s);
        };
        r.user("/carOrder/passenger/comment/status", commentStatus);

        Router.Handler commentSelect = (req, user) -> {
            StandinState.Order o = ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ORDER_NON_EXISTENT, "订单不存在");
            }
            // The transport path answers the status when nothing was said yet, like comment/status.
            if (!o.detail.has("comment")) {
                return commentStatus.handle(req, user);
            }
            return Reply.ok(o.detail.get("comment").deepCopy());
        };
        r.user("/carOrder/passenger/comment/select", commentSelect);
        r.user("/transport/passenger/order/comment/select", commentSelect);

        Router.Handler commentAdd = (req, user) -> {
            StandinState.Order o = ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ORDER_NON_EXISTENT, "订单不存在");
            }
            if (!rateable(o)) {
                return Reply.fail(ORDER_STATE_ERROR, "订单完成支付后才能评价");
            }
            if (o.detail.has("comment")) {
                return Reply.fail(Reply.FAIL, "该订单已评价");
            }
            int score = req.intParam("score", 0);
            if (score < 1 || score > 5) {
                return Reply.fail(Reply.FAIL, "请选择评分");
            }
            JsonObject c = new JsonObject();
            c.addProperty("orderId", o.orderId);
            c.addProperty("score", score);
            c.addProperty("content", req.param("content") == null ? "" : req.param("content"));
            JsonElement labels = req.data().get("labels");
            c.add("labels", labels != null && labels.isJsonArray() ? labels.deepCopy() : new JsonArray());
            JsonElement list = req.data().get("commentLabelList");
            c.add("commentLabelList", list != null && list.isJsonArray() ? list.deepCopy() : new JsonArray());
            o.detail.add("comment", c);
            o.detail.addProperty("remarkStarLevel", score);
            o.detail.addProperty("remarkContent", StandinRequest.str(c, "content"));
            o.detail.addProperty("remarkTime", AccountHandlers.now());
            return Reply.ok("评价成功", c);
        };
        r.user("/carOrder/passenger/comment/add", commentAdd);
        r.user("/transport/passenger/order/comment/add", commentAdd);

        // Dispatch offers a calling order's driver to the passenger (/carOrder/exp/priceDispatch/push,
        // with the mark-up fee when the dispatch was widened); body: orderId (or "last").
        r.open("/__standin/dispatch/offer", (req, user) -> {
            String orderId = req.param("orderId");
            StandinState.Order o = "last".equals(orderId) ? state.lastOrder() : orderId == null ? null : state.order(orderId);
            if (o == null || o.status != CALLING || o.steps.size() < 2 || o.steps.get(1).changes == null) {
                return Reply.fail(ORDER_STATE_ERROR, "no calling order to offer a driver for: " + orderId);
            }
            JsonObject driver = o.steps.get(1).changes;
            JsonObject info = new JsonObject();
            info.addProperty("orderId", o.orderId);
            for (String f : new String[]{"driverId", "driverName", "carBrandAndModel", "carColor"}) {
                info.add(f, driver.has(f) ? driver.get(f).deepCopy() : null);
            }
            double meters = meters(driver.getAsJsonObject("driverPosition"), o.detail.getAsJsonObject("startPoint"));
            info.addProperty("distance", Math.round(meters));
            info.addProperty("duration", (long) Math.ceil(meters / doubleOf(express, "speedMetersPerMinute", 500)) * 60);
            info.addProperty("estimatePrice", intOf(o.detail, "estimatePrice", 0));
            long fee = intOf(o.detail, "markUpFee", 0);
            info.addProperty("priceSchedule", intOf(o.detail, "markUpDistance", 0) > 0);
            info.addProperty("priceScheduleFee", fee);
            info.addProperty("rideType", intOf(o.detail, "rideType", 1));
            info.addProperty("displayTime", 60);
            o.detail.addProperty("offeredDriverId", StandinRequest.str(driver, "driverId"));
            return Reply.ok(mqtt.push(o.userId, "/carOrder/exp/priceDispatch/push", Reply.GSON_DATA.toJson(info)));
        });

        // The passenger takes the offered driver: he accepts the order.
        r.user("/carOrder/exp/dispatch/acceptMarkUp", (req, user) -> {
            StandinState.Order o = ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ORDER_NON_EXISTENT, "订单不存在");
            }
            String offered = StandinRequest.str(o.detail, "offeredDriverId");
            if (o.status != CALLING || offered == null || !offered.equals(req.param("bindDriver"))) {
                return Reply.fail(ORDER_STATE_ERROR, "司机已离开，请等待重新派单");
            }
            AdminHandlers.advance(state, mqtt, o.orderId, DRIVER_COMING);
            return Reply.ok("司机正在赶来", null);
        });
    }

    /** Marks the order paid with the price taken from the balance, moves it on and pushes the paid message. */
    static void paidFromBalance(StandinState state, MqttPush mqtt, StandinState.Order o, StandinState.User user,
                                long price, boolean cancelFee) {
        o.detail.addProperty("payStatus", "1");
        o.detail.addProperty("payMethod", BALANCE_PAY);
        o.detail.addProperty("payType", BALANCE_PAY);
        o.detail.addProperty("realPayMoney", fen(price));
        o.detail.addProperty("realPayPrice", price);
        o.detail.addProperty("stillNeedPrice", 0);
        o.detail.addProperty("payDate", AccountHandlers.now());
        String url = KIND_TRANSPORT.equals(o.kind) ? "/transport/order/passenger/paySuccess" : "/carOrder/passenger/paySuccess";
        if (!cancelFee) {
            state.moveToStatus(o, EVALUATE);
        }
        StandinServer.log("order " + o.orderId + " paid " + price + " from the balance of user " + user.userId);
        mqtt.push(user.userId, url, Reply.GSON_DATA.toJson(o.detail));
    }

    // ---- placing

    static Reply place(StandinState state, StandinData data, JsonObject express, StandinRequest req,
                               StandinState.User user, String kind) {
        Route route = Route.of(req, express);
        if (route == null) {
            return Reply.fail(PARAM_EXCEPTION, "请选择起点和终点");
        }
        JsonObject city = data.city(route.areaCode);
        if (city == null) {
            return Reply.fail(Reply.FAIL, "当前城市暂未开通快车服务");
        }
        for (StandinState.Order o : state.ordersOf(user.userId)) {
            if (o.status == PAY || (o.status == USER_CANCEL && "0".equals(StandinRequest.str(o.detail, "payStatus")))) {
                return Reply.fail(UN_PAY_ORDER, "您还有未支付订单，请前往支付");
            }
            // A reserved order does not keep the passenger from riding now, nor the other way round.
            boolean reserved = KIND_RESERVE.equals(o.kind);
            if (o.status > 0 && o.status < PAY && reserved == KIND_RESERVE.equals(kind)) {
                return Reply.fail(UN_COMPLETE_ORDER, "您有一笔订单未完成，请前往完成订单");
            }
        }
        int orderType = req.intParam("orderType", KIND_RESERVE.equals(kind) ? RESERVE_FAST
                : KIND_APPOINT.equals(kind) ? QRCODE_FAST : REALTIME_FAST);
        String startTime = req.param("startTime");
        if (KIND_RESERVE.equals(kind) && StandinRequest.isEmpty(startTime)) {
            return Reply.fail(PARAM_EXCEPTION, "请选择出发时间");
        }
        JsonObject type = rideTypeFor(express, req);
        long price = req.intParam("estimatePrice", -1);
        if (price < 0) {
            price = price(type, route);
        }
        long discount = req.intParam("discountMoney", 0);

        String orderId = state.newOrderId();
        String now = AccountHandlers.now();
        JsonObject d = new JsonObject();
        d.addProperty("orderId", orderId);
        d.addProperty("passengerOrderId", orderId);
        d.addProperty("passengerId", user.userId);
        d.addProperty("orderType", orderType);
        d.addProperty("orderTypeDesc", KIND_RESERVE.equals(kind) ? "预约快车" : "快车");
        d.addProperty("serviceType", 200);
        d.addProperty("rideType", intOf(type, "rideType", 1));
        d.addProperty("rideTypeStr", StandinRequest.str(type, "rideName"));
        d.addProperty("estimateType", intOf(type, "estimateType", 1));
        JsonArray rideTypes = new JsonArray();
        rideTypes.add(String.valueOf(intOf(type, "estimateType", 1)));
        d.add("rideTypes", rideTypes);
        JsonElement requested = req.data().get("requestRideType");
        if (requested != null && requested.isJsonArray()) {
            d.add("requestRideType", requested.deepCopy());
        }
        d.addProperty("startAddr", route.startAddress);
        d.addProperty("endAddr", route.endAddress);
        d.addProperty("startAddress", route.startAddress);
        d.addProperty("endAddress", route.endAddress);
        d.add("startPoint", route.start);
        d.add("endPoint", route.end);
        d.addProperty("startLocation", route.start.get("lat").getAsDouble() + "," + route.start.get("lon").getAsDouble());
        d.addProperty("endLocation", route.end.get("lat").getAsDouble() + "," + route.end.get("lon").getAsDouble());
        d.addProperty("orderAreaCode", route.areaCode);
        d.addProperty("startCityName", StandinRequest.str(city, "cityName"));
        d.addProperty("endCityName", StandinRequest.str(city, "cityName"));
        d.addProperty("createTime", now);
        d.addProperty("startTime", StandinRequest.isEmpty(startTime) ? now : startTime);
        if (!StandinRequest.isEmpty(startTime)) {
            // a booked ride is dispatched until its time (the waiting screen's "… 前我们将持续为您派单")
            d.addProperty("reserveToEndExtendTime", startTime);
        }
        d.addProperty("estimatePrice", price);
        d.addProperty("discountMoney", discount);
        d.addProperty("concessionarAmount", Math.max(0, price - discount));
        d.addProperty("estimateDistance", route.meters);
        d.addProperty("estimateTime", route.seconds);
        d.addProperty("pathRange", route.meters);
        d.addProperty("maxWaitTime", intOf(express, "maxWaitTime", 300));
        // The most the passenger may give the driver as a thank-you red packet (fen; WalletHandlers).
        d.addProperty("maxRewardMoney", intOf(data.object("wallet"), "maxRewardMoney", 0));
        d.addProperty("payType", req.intParam("payType", BALANCE_PAY));
        d.addProperty("payStatus", "0");
        d.addProperty("isPrePay", false);
        d.addProperty("isForOthers", StandinRequest.isEmpty(req.param("contactPhone")) ? "0" : "1");
        if (!StandinRequest.isEmpty(req.param("contactPhone"))) {
            d.addProperty("contactPhone", req.param("contactPhone"));
        }
        JsonArray phones = data.array("servicePhones");
        d.addProperty("servicePhone", phones.size() > 0 ? phones.get(0).getAsString() : "");

        JsonObject driver = pickDriver(express, type, req.param("driverId"), driverRideType(kind));
        List<StandinState.Step> steps = steps(kind, driver, route, price, discount, express);
        // The order is charged as the ride type asked for; the driver who accepts it runs his own (driverFields).
        d.addProperty("chargeRideType", intOf(type, "rideType", 1));
        StandinState.Order o = state.placeOrder(orderId, user.userId, kind, d, steps);
        StandinServer.log("order " + orderId + " (" + kind + ") placed by user " + user.userId + ": "
                + route.startAddress + " -> " + route.endAddress + ", " + price + " fen");
        return Reply.ok("下单成功", o.detail.deepCopy());
    }

    /** The steps of an express order and the message url of each, as NewMainMQTTActivity dispatches them. */
    static List<StandinState.Step> steps(String kind, JsonObject driver, Route route, long price, long discount,
                                         JsonObject express) {
        String p = KIND_TRANSPORT.equals(kind) ? "/transport/order/" : "/carOrder/" + kind + "/";
        JsonObject accept = driverFields(driver, route, express);
        JsonObject arrive = new JsonObject();
        arrive.add("driverPosition", route.start.deepCopy());
        arrive.addProperty("confirmArrive", 0);
        JsonObject start = new JsonObject();
        start.add("driverPosition", route.start.deepCopy());
        JsonObject stop = new JsonObject();
        stop.add("driverPosition", route.end.deepCopy());
        JsonObject charge = new JsonObject();
        long pay = Math.max(0, price - discount);
        charge.addProperty("orderPrice", pay);
        charge.addProperty("orderMoney", fen(pay));
        charge.addProperty("stillNeedPrice", pay);
        charge.addProperty("couponMoney", discount);
        String paid = KIND_TRANSPORT.equals(kind) ? "/transport/order/passenger/paySuccess" : "/carOrder/passenger/paySuccess";

        List<StandinState.Step> s = new ArrayList<>();
        s.add(new StandinState.Step(CALLING, "呼叫中", null));
        if (KIND_RESERVE.equals(kind)) {
            s.add(new StandinState.Step(RESERVE_ROB, "预约单已接单", p + "rob", accept, "acceptTime"));
            s.add(new StandinState.Step(DRIVER_COMING, "司机赶来中", p + "start", null, null));
        } else if (KIND_APPOINT.equals(kind)) {
            s.add(new StandinState.Step(DRIVER_COMING, "司机赶来中", p + "dispatch/instant", accept, "acceptTime"));
        } else {
            s.add(new StandinState.Step(DRIVER_COMING, "司机赶来中", p + "orderMatch", accept, "acceptTime"));
        }
        if (!KIND_APPOINT.equals(kind)) {
            // when he arrived (a date: the free waiting time runs from it)
            s.add(new StandinState.Step(DRIVER_ARRIVE, "司机已到达", p + "arrive", arrive, "driverArriveTime"));
        }
        s.add(new StandinState.Step(TRAVELING, "行程中", p + "startCharge", start, "beginChargeTime"));
        s.add(new StandinState.Step(END_TRAVELING, "行程结束", p + "stopCharge", stop, "endChargeTime"));
        s.add(new StandinState.Step(PAY, "待支付", p + "confirmCharge", charge, "confirmChargeTime"));
        JsonObject done = new JsonObject();
        done.addProperty("payStatus", "1");
        done.addProperty("stillNeedPrice", 0);
        s.add(new StandinState.Step(EVALUATE, "待评价", paid, done, "payDate"));
        return s;
    }

    /** What the order shows of its driver once he accepts (TravleOrderResp driver fields). */
    static JsonObject driverFields(JsonObject driver, Route route, JsonObject express) {
        JsonObject a = new JsonObject();
        for (String f : new String[]{"driverId", "driverName", "driverSurname", "driverPhone", "carNum", "carColor",
                "carModel", "driverScore", "driverOrderCount", "driverHeadUrl"}) {
            if (driver.has(f)) {
                a.add(f, driver.get(f).deepCopy());
            }
        }
        a.addProperty("carBrandAndModel", StandinRequest.str(driver, "carModel"));
        // The ride type he drives (the app's RideType codes) and its name, which the trip screens and his card show.
        String rideName = StandinRequest.isEmpty(StandinRequest.str(driver, "rideName"))
                ? StandinRequest.str(driver, "rideTypeStr") : StandinRequest.str(driver, "rideName");
        a.addProperty("driverRideType", intOf(driver, "rideType", 0));
        a.addProperty("driverRideName", rideName);
        JsonObject label = new JsonObject();
        label.addProperty("type", "1");
        label.addProperty("content", rideName + "司机");
        JsonArray labels = new JsonArray();
        labels.add(label);
        a.add("headPortraitModuleVos", labels);
        JsonObject pos = acceptPoint(driver, route.start);
        pos.addProperty("areaCode", route.areaCode);
        a.add("driverPosition", pos);
        a.addProperty("carAuth", 1);
        a.addProperty("driverAuth", 1);
        a.addProperty("realNameAuth", 1);
        return a;
    }

    /** Where a driver accepts: his offset (data.json's north, east metres) from the pick-up, as {lat, lon}. */
    static JsonObject acceptPoint(JsonObject driver, JsonObject pickUp) {
        double north = doubleOf(driver, "north", 0);
        double east = doubleOf(driver, "east", 0);
        double lat = pickUp.get("lat").getAsDouble() + north / 111_320.0;
        double lon = pickUp.get("lon").getAsDouble() + east / (111_320.0 * Math.cos(Math.toRadians(lat)));
        JsonObject pos = new JsonObject();
        pos.addProperty("lat", Math.round(lat * 1e6) / 1e6);
        pos.addProperty("lon", Math.round(lon * 1e6) / 1e6);
        return pos;
    }

    // ---- estimates and prices

    /** One EstimateResp for a ride type on the route. */
    static JsonObject estimate(StandinState state, JsonObject type, Route route, StandinRequest req) {
        long price = price(type, route);
        JsonObject e = new JsonObject();
        e.addProperty("estimateId", "est" + state.nextId());
        e.addProperty("estimateType", intOf(type, "estimateType", 1));
        e.addProperty("estimateName", StandinRequest.str(type, "estimateName"));
        e.addProperty("rideType", StandinRequest.str(type, "rideType"));
        e.addProperty("rideName", StandinRequest.str(type, "rideName"));
        e.addProperty("rideLcon", StandinRequest.str(type, "rideLcon"));
        e.addProperty("tip", StandinRequest.str(type, "tip"));
        e.addProperty("totalPrice", price);
        e.addProperty("maxEstimatedPrice", price);
        e.addProperty("discountMoney", 0);
        e.addProperty("concessionarAmount", price);
        e.addProperty("distance", route.meters);
        e.addProperty("duration", route.seconds);
        e.addProperty("startType", req.intParam("orderType", REALTIME_FAST) == RESERVE_FAST ? 0 : 1);
        e.addProperty("estimateStartTime", req.param("startTime"));
        e.addProperty("isPrePay", false);
        e.addProperty("prePayPrice", 0);
        JsonArray rideTypes = new JsonArray();
        rideTypes.add(intOf(type, "rideType", 1));
        e.add("requestRideType", rideTypes);
        JsonArray names = new JsonArray();
        names.add(StandinRequest.str(type, "rideName"));
        e.add("requestRideNameList", names);
        e.addProperty("estimateDetail", estimateDetail(type, route, price));
        return e;
    }

    /** The fare in fen: start price for the first metres, then per km and per minute. */
    static long price(JsonObject type, Route route) {
        long start = intOf(type, "startPrice", 0);
        long startMeters = intOf(type, "startMeters", 0);
        double km = Math.max(0, route.meters - startMeters) / 1000.0;
        double minutes = route.seconds / 60.0;
        return start + Math.round(km * intOf(type, "perKm", 0)) + Math.round(minutes * intOf(type, "perMinute", 0));
    }

    /** The fee lines of the estimate (起步价, 里程费, 时长费), as a JSON string. */
    static String estimateDetail(JsonObject type, Route route, long total) {
        JsonArray lines = new JsonArray();
        long start = intOf(type, "startPrice", 0);
        long startMeters = intOf(type, "startMeters", 0);
        long distanceFee = Math.round(Math.max(0, route.meters - startMeters) / 1000.0 * intOf(type, "perKm", 0));
        lines.add(line("起步价", start));
        lines.add(line("里程费", distanceFee));
        lines.add(line("时长费", total - start - distanceFee));
        return Reply.GSON_DATA.toJson(lines);
    }

    static JsonObject feeDetail(JsonObject detail) {
        JsonObject f = new JsonObject();
        long price = intOf(detail, "orderPrice", intOf(detail, "estimatePrice", 0));
        f.addProperty("totalPrice", price);
        f.addProperty("totalMoney", fen(price));
        f.addProperty("couponMoney", intOf(detail, "couponMoney", 0));
        f.addProperty("distance", intOf(detail, "estimateDistance", 0));
        f.addProperty("duration", intOf(detail, "estimateTime", 0));
        return f;
    }

    private static JsonObject line(String name, long fen) {
        JsonObject l = new JsonObject();
        l.addProperty("name", name);
        l.addProperty("price", fen);
        l.addProperty("money", fen(fen));
        return l;
    }

    /** Fen as yuan text with two decimals ("12.30"). */
    static String fen(long fen) {
        return String.format(java.util.Locale.ROOT, "%d.%02d", fen / 100, Math.abs(fen % 100));
    }

    /** The ride type the order asks for: its rideType/estimateType, else the first one. */
    static JsonObject rideTypeFor(JsonObject express, StandinRequest req) {
        int estimateType = req.intParam("estimateType", 0);
        JsonArray types = express.getAsJsonArray("rideTypes");
        for (JsonElement e : types) {
            if (estimateType != 0 && intOf(e.getAsJsonObject(), "estimateType", 0) == estimateType) {
                return e.getAsJsonObject();
            }
        }
        JsonElement requested = req.data().get("requestRideType");
        if (requested != null && requested.isJsonArray() && requested.getAsJsonArray().size() > 0) {
            int rt = requested.getAsJsonArray().get(0).getAsInt();
            for (JsonElement e : types) {
                if (intOf(e.getAsJsonObject(), "rideType", 0) == rt) {
                    return e.getAsJsonObject();
                }
            }
        }
        return types.get(0).getAsJsonObject();
    }

    // ---- drivers

    static JsonObject driver(JsonObject express, String driverId) {
        if (StandinRequest.isEmpty(driverId)) {
            return null;
        }
        for (JsonElement e : express.getAsJsonArray("drivers")) {
            if (driverId.equals(StandinRequest.str(e.getAsJsonObject(), "driverId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The driver ride type (the app's RideType: 10 express, 20 premium car, 50 taxi) an order of that kind asks. */
    static int driverRideType(String kind) {
        return FastHandlers.KIND_TAXI.equals(kind) ? FastHandlers.TAXI_RIDE_TYPE
                : FastHandlers.KIND_SPECIAL.equals(kind) ? SPECIAL_DRIVER : EXPRESS_DRIVER;
    }

    /**
     * The named driver, else the nearest one of the driver ride type serving the estimate type, else the nearest one
     * of that ride type (the drivers of the object given: express's or charter's).
     */
    static JsonObject pickDriver(JsonObject express, JsonObject type, String driverId, int rideType) {
        JsonObject named = driver(express, driverId);
        if (named != null) {
            return named;
        }
        int estimateType = intOf(type, "estimateType", 1);
        JsonObject best = null;
        JsonObject nearest = null;
        for (JsonElement e : express.getAsJsonArray("drivers")) {
            JsonObject d = e.getAsJsonObject();
            if (intOf(d, "rideType", 0) != rideType) {
                continue;
            }
            if (nearest == null || distance(d) < distance(nearest)) {
                nearest = d;
            }
            if (serves(d, estimateType) && (best == null || distance(d) < distance(best))) {
                best = d;
            }
        }
        return best != null ? best : nearest;
    }

    private static boolean serves(JsonObject driver, int estimateType) {
        JsonElement types = driver.get("estimateTypes");
        if (types == null || !types.isJsonArray()) {
            return true;
        }
        for (JsonElement t : types.getAsJsonArray()) {
            if (t.getAsInt() == estimateType) {
                return true;
            }
        }
        return false;
    }

    /** Paid orders are rated; a prepaid carpool order once the passenger has confirmed his arrival. */
    static boolean rateable(StandinState.Order o) {
        return o.status == EVALUATE || (BusHandlers.KIND_BUS.equals(o.kind) && o.status == BusHandlers.ARRIVED
                && intOf(o.detail, "confirmArrive", 0) == 1);
    }

    private static double distance(JsonObject driver) {
        double n = doubleOf(driver, "north", 0);
        double e = doubleOf(driver, "east", 0);
        return Math.sqrt(n * n + e * e);
    }

    // ---- orders of the user

    static StandinState.Order ownOrder(StandinState state, StandinState.User user, String orderId) {
        if (StandinRequest.isEmpty(orderId)) {
            return null;
        }
        StandinState.Order o = state.order(orderId.trim());
        return o != null && o.userId.equals(user.userId) ? o : null;
    }

    /** The user's orders that are not finished or cancelled (unpaid ones included). */
    static List<StandinState.Order> running(StandinState state, StandinState.User user) {
        List<StandinState.Order> list = new ArrayList<>();
        for (StandinState.Order o : state.ordersOf(user.userId)) {
            if (o.status > 0 && !o.isFinished()) {
                list.add(o);
            }
        }
        return list;
    }

    /** Cancelling is free until the driver has arrived; then the data's fee applies. */
    static int cancelFee(JsonObject express, StandinState.Order o) {
        return o.status == DRIVER_ARRIVE ? intOf(express, "cancelFeeAfterArrive", 0) : 0;
    }

    /** Why the passenger can't cancel this prepaid order of that kind (unknown, cancelled already, under way), or null. */
    static Reply prepaidCancelRefusal(StandinState.Order o, String kind) {
        if (o == null || !kind.equals(o.kind)) {
            return Reply.fail(ORDER_NON_EXISTENT, "订单不存在");
        }
        if (o.status < 0) {
            return Reply.fail(ORDER_RE_CANCLE, "订单已取消");
        }
        if (o.status >= TRAVELING) {
            return Reply.fail(ORDER_STATE_ERROR, "行程已开始，无法取消订单");
        }
        return null;
    }

    /** What was prepaid goes back to the wallet balance. */
    static void refund(StandinState.User user, JsonObject express, long paid) {
        synchronized (user) {
            user.balance = balance(user, express) + paid;
        }
    }

    static long balance(StandinState.User user, JsonObject express) {
        if (user.balance == null) {
            user.balance = (long) intOf(express, "initialBalance", 0);
        }
        return user.balance;
    }

    // ---- the route a request names

    /** Start and end of a request (startPoint/endPoint as MapLocation.Location), with its distance and time. */
    static final class Route {
        JsonObject start;
        JsonObject end;
        String startAddress;
        String endAddress;
        String areaCode;
        long meters;
        long seconds;

        static Route of(StandinRequest req, JsonObject express) {
            JsonObject s = point(req.data().get("startPoint"));
            JsonObject e = point(req.data().get("endPoint"));
            if (s == null || e == null) {
                return null;
            }
            Route r = new Route();
            r.startAddress = firstNonEmpty(req.param("startAddress"), StandinRequest.str(s, "address"), StandinRequest.str(s, "name"));
            r.endAddress = firstNonEmpty(req.param("endAddress"), StandinRequest.str(e, "address"), StandinRequest.str(e, "name"));
            r.start = position(s, r.startAddress, req.firstParam("startPoiID", "startPoiId", "startID"));
            r.end = position(e, r.endAddress, req.firstParam("endPoiID", "endPoiId", "endID"));
            r.areaCode = firstNonEmpty(StandinRequest.str(s, "areaCode"), req.areaCode(), "");
            double straight = meters(r.start, r.end);
            r.meters = req.intParam("distance", req.intParam("estimateDistance", (int) Math.round(straight * 1.3)));
            double speed = doubleOf(express, "speedMetersPerMinute", 500);
            r.seconds = req.intParam("costTime", req.intParam("estimateTime", (int) Math.round(r.meters / speed * 60)));
            return r;
        }

        private static JsonObject point(JsonElement p) {
            if (p == null || !p.isJsonObject()) {
                return null;
            }
            JsonObject o = p.getAsJsonObject();
            if (!o.has("lat") || !o.has("lon") || (o.get("lat").getAsDouble() == 0 && o.get("lon").getAsDouble() == 0)) {
                return null;
            }
            return o;
        }

        /** A MapPositionEntity of the point. */
        private static JsonObject position(JsonObject p, String address, String poiId) {
            JsonObject m = new JsonObject();
            m.addProperty("lat", p.get("lat").getAsDouble());
            m.addProperty("lon", p.get("lon").getAsDouble());
            m.addProperty("areaCode", StandinRequest.str(p, "areaCode"));
            m.addProperty("address", address);
            if (p.has("fullAddress")) {
                m.add("fullAddress", p.get("fullAddress"));
            }
            m.addProperty("poiId", poiId);
            m.addProperty("mapType", intOf(p, "mapType", 0));
            return m;
        }
    }

    /** Straight-line metres between two {lat, lon} points. */
    static double meters(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("lat").getAsDouble());
        double lat2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.get("lon").getAsDouble() - a.get("lon").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static String firstNonEmpty(String... values) {
        for (String v : values) {
            if (!StandinRequest.isEmpty(v)) {
                return v;
            }
        }
        return null;
    }

    static int intOf(JsonObject o, String name, int def) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || !e.isJsonPrimitive()) {
            return def;
        }
        try {
            return (int) e.getAsDouble();
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static double doubleOf(JsonObject o, String name, double def) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || !e.isJsonPrimitive()) {
            return def;
        }
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return def;
        }
    }
}
