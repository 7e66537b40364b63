// Stand-in for the passenger backend: carpool orders (book seats, car owners' matching lines, invite, prepay, trip steps, cancel).
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Carpool (service 600, order type 40) as the bus screens call it. The car owners' lines come
 * from the "bus" section of standin/data.json (each with its driver, start and end, departure
 * in minutes from now, seats and seat price in fen). A booked order is kept with its user in the
 * same order store as express orders (so /carOrder/passenger/orderDetail finds it) and moves
 * through the statuses CarpoolTravelActivity tells apart: 10 waiting for a car owner, 20 accepted
 * and to be prepaid, 30 paid, 40 the car owner set off, 50 in the car, 60 arrived, 90 done.
 * A line matches when its start and end lie within the section's maxDiffMeters of the order's.
 * The passenger invites a matching car owner (/carOrder/buscar/passengerMatch); advancing the
 * order (/__standin/order/advance) is the car owner accepting: the first invited line, else the
 * best match. Prepaying takes the seats and thank fee from the wallet balance. Once in the car the
 * passenger answers the car owner's boarding check (/carOrder/buscar/confirmInCar); at the end he
 * confirms his arrival (/carOrder/buscar/confirmArrive), and the arrived order shows its rating.
 */
final class BusHandlers {

    static final String KIND_BUS = "buscar";
    static final int WAITING = 10;
    static final int TO_PAY = 20;
    static final int PAID = 30;
    static final int SET_OFF = 40;
    static final int IN_CAR = 50;
    static final int ARRIVED = 60;
    static final int DONE = 90;
    static final int CANCELLED = -20;
    static final int ORDER_TYPE_BUS = 40;

    private BusHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data, MqttPush mqtt) {
        JsonObject bus = data.object("bus");
        JsonObject express = data.object("express");

        r.user("/carOrder/buscar/passengerReserveOrder", (req, user) -> {
            ExpressHandlers.Route route = ExpressHandlers.Route.of(req, express);
            if (route == null) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请选择起点和终点");
            }
            int seats = req.intParam("passengerNum", 0);
            if (seats <= 0 || seats > ExpressHandlers.intOf(bus, "maxSeats", 4)) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请选择乘车人数");
            }
            if (StandinRequest.isEmpty(req.param("startTime"))) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请选择出发时间");
            }
            for (StandinState.Order o : ExpressHandlers.running(state, user)) {
                if (KIND_BUS.equals(o.kind)) {
                    return Reply.fail(ExpressHandlers.UN_COMPLETE_ORDER, "您有一笔拼车订单未完成，请前往完成订单");
                }
            }
            String orderId = state.newOrderId();
            JsonObject d = new JsonObject();
            d.addProperty("orderId", orderId);
            d.addProperty("passengerOrderId", orderId);
            d.addProperty("passengerId", user.userId);
            d.addProperty("orderType", ORDER_TYPE_BUS);
            d.addProperty("orderTypeDesc", "拼车");
            d.addProperty("serviceType", 600);
            d.addProperty("startAddr", route.startAddress);
            d.addProperty("endAddr", route.endAddress);
            d.addProperty("startAddress", route.startAddress);
            d.addProperty("endAddress", route.endAddress);
            d.add("startPoint", route.start);
            d.add("endPoint", route.end);
            d.addProperty("orderAreaCode", route.areaCode);
            d.addProperty("crossCity", "1");
            d.addProperty("createTime", AccountHandlers.now());
            d.addProperty("startTime", req.param("startTime"));
            d.addProperty("passengerNum", String.valueOf(seats));
            d.addProperty("thankFee", req.intParam("thankFee", 0));
            d.addProperty("estimateDistance", route.meters);
            d.addProperty("estimateTime", route.seconds);
            d.addProperty("payStatus", "0");
            d.addProperty("payType", ExpressHandlers.BALANCE_PAY);
            JsonArray phones = data.array("servicePhones");
            d.addProperty("servicePhone", phones.size() > 0 ? phones.get(0).getAsString() : "");
            // What the order takes on when a car owner accepts: filled from the invited line.
            JsonObject accept = new JsonObject();
            StandinState.Order o = state.placeOrder(orderId, user.userId, KIND_BUS, d, steps(accept));
            prepareAccept(bus, o);
            StandinServer.log("carpool order " + orderId + " booked by user " + user.userId + ": "
                    + route.startAddress + " -> " + route.endAddress + ", " + seats + " seats");
            return Reply.ok("下单成功", o.detail.deepCopy());
        });

        r.user("/carOrder/buscar/searchDriverLine", (req, user) -> {
            StandinState.Order o = busOrder(state, user, req.firstParam("passengerOrderId", "orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            JsonObject instant = new JsonObject();
            instant.addProperty("passengerNumber", seats(o));
            instant.addProperty("thankFee", ExpressHandlers.intOf(o.detail, "thankFee", 0));
            instant.addProperty("dispatchRuleId", "rule-" + o.orderId);
            JsonArray list = new JsonArray();
            for (JsonObject line : matches(bus, o)) {
                list.add(line);
            }
            instant.add("list", list);
            return Reply.ok(instant);
        });

        r.user("/carOrder/buscar/passengerMatch", (req, user) -> {
            StandinState.Order o = busOrder(state, user, req.param("passengerOrderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (o.status != WAITING) {
                return Reply.fail(ExpressHandlers.ORDER_STATE_ERROR, "订单状态已变更");
            }
            String lineId = req.param("driverOrderId");
            JsonObject line = null;
            for (JsonObject m : matches(bus, o)) {
                if (m.get("orderId").getAsString().equals(lineId)) {
                    line = m;
                }
            }
            if (line == null) {
                return Reply.fail(ExpressHandlers.ORDER_STATE_ERROR, "该车主行程已不顺路");
            }
            JsonArray invited = o.detail.has("invitedLines") ? o.detail.getAsJsonArray("invitedLines") : new JsonArray();
            invited.add(lineId);
            o.detail.add("invitedLines", invited);
            prepareAccept(bus, o);
            StandinServer.log("carpool order " + o.orderId + " invited car owner line " + lineId);
            return Reply.ok("邀请成功", null);
        });

        r.user("/carOrder/buscar/addFee", (req, user) -> {
            StandinState.Order o = busOrder(state, user, req.param("passengerOrderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (o.status != WAITING) {
                return Reply.fail(ExpressHandlers.ORDER_STATE_ERROR, "车主已接单，无法添加感谢费");
            }
            int fee = req.intParam("thankFee", -1);
            if (fee < 0) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请输入感谢费");
            }
            o.detail.addProperty("thankFee", fee);
            prepareAccept(bus, o);
            return Reply.ok("添加成功", null);
        });

        r.user("/carOrder/buscar/passengerCancel", (req, user) -> {
            StandinState.Order o = busOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (o.status < 0) {
                return Reply.fail(ExpressHandlers.ORDER_RE_CANCLE, "订单已取消");
            }
            if (o.status >= IN_CAR) {
                return Reply.fail(-17004, "您已上车，无法取消订单");
            }
            if ("1".equals(StandinRequest.str(o.detail, "payStatus"))) {
                // The prepaid fare goes back to the wallet.
                long paid = ExpressHandlers.intOf(o.detail, "orderPrice", 0);
                ExpressHandlers.refund(user, express, paid);
                o.detail.addProperty("refundMoney", ExpressHandlers.fen(paid));
            }
            o.detail.addProperty("cancelTime", AccountHandlers.now());
            state.finish(o, CANCELLED, "乘客取消");
            StandinServer.log("carpool order " + o.orderId + " cancelled by user " + user.userId);
            return Reply.ok("取消成功", o.detail.deepCopy());
        });

        // Prepaying the seats (and the thank fee) at the cashier, from the wallet balance.
        r.user("/carOrder/passenger/buscarPay", (req, user) -> {
            StandinState.Order o = busOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (o.status != TO_PAY) {
                return Reply.fail(ExpressHandlers.REPAY_ERROR, o.status > TO_PAY ? "订单已支付" : "订单当前状态不能支付");
            }
            if (req.intParam("payType", ExpressHandlers.BALANCE_PAY) != ExpressHandlers.BALANCE_PAY) {
                return Reply.fail(Reply.FAIL, "该支付方式暂不可用，请使用余额支付");
            }
            long price = ExpressHandlers.intOf(o.detail, "orderPrice", 0);
            synchronized (user) {
                long balance = ExpressHandlers.balance(user, express);
                if (balance < price) {
                    return Reply.fail(ExpressHandlers.BALANCE_NO_ENOUGH, "余额不足，请充值或更换支付方式");
                }
                user.balance = balance - price;
            }
            o.detail.addProperty("payStatus", "1");
            o.detail.addProperty("payMethod", ExpressHandlers.BALANCE_PAY);
            o.detail.addProperty("realPayPrice", price);
            o.detail.addProperty("realPayMoney", ExpressHandlers.fen(price));
            o.detail.addProperty("stillNeedPrice", 0);
            o.detail.addProperty("payDate", AccountHandlers.now());
            state.moveToStatus(o, PAID);
            StandinServer.log("carpool order " + o.orderId + " prepaid " + price + " from the balance of user " + user.userId);
            mqtt.push(user.userId, "/carOrder/passenger/paySuccess", Reply.GSON_DATA.toJson(o.detail));
            JsonObject resp = new JsonObject();
            resp.addProperty("payResult", "");
            resp.addProperty("unifiedOrderArg", "");
            return Reply.ok("支付成功", resp);
        });

        r.user("/carOrder/buscar/confirmInCar", (req, user) -> {
            StandinState.Order o = busOrder(state, user, req.firstParam("orderId", "passengerOrderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (o.status != SET_OFF && o.status != IN_CAR) {
                return Reply.fail(ExpressHandlers.ORDER_STATE_ERROR, "订单状态已变更");
            }
            // The passenger answers the car owner's boarding check (1 yes, 0 no); the check is not asked again.
            int confirm = req.intParam("isConfirm", 1);
            if (confirm == 1 && o.status == SET_OFF) {
                state.moveToStatus(o, IN_CAR);
            }
            o.detail.addProperty("isConfirm", confirm);
            o.detail.addProperty("showDialog", false);
            return Reply.ok(confirm == 1 ? "已确认上车" : "已反馈未上车", null);
        });

        r.user("/carOrder/buscar/confirmArrive", (req, user) -> {
            StandinState.Order o = busOrder(state, user, req.firstParam("orderId", "passengerOrderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (o.status != IN_CAR && o.status != ARRIVED) {
                return Reply.fail(ExpressHandlers.ORDER_STATE_ERROR, "订单状态已变更");
            }
            // The trip screen shows the paid, arrived order (60) with its rating once arrival is confirmed.
            if (o.status == IN_CAR) {
                state.moveToStatus(o, ARRIVED);
            }
            o.detail.addProperty("confirmArrive", 1);
            return Reply.ok("已确认到达", null);
        });
    }

    /** The steps of a carpool order; accept is filled with the accepting car owner's line when he accepts. */
    static List<StandinState.Step> steps(JsonObject accept) {
        String p = "/carOrder/buscar/";
        List<StandinState.Step> s = new ArrayList<>();
        s.add(new StandinState.Step(WAITING, "等待车主接单", null));
        s.add(new StandinState.Step(TO_PAY, "车主已接单，待支付", p + "driverAccept", accept, "acceptTime"));
        s.add(new StandinState.Step(PAID, "待出发", null, null, null));
        s.add(new StandinState.Step(SET_OFF, "车主已出发", p + "driverStartTravel", null, "driverStartTime"));
        // The car owner marks the passenger in his car: the trip screen asks the passenger to confirm.
        JsonObject inCar = new JsonObject();
        inCar.addProperty("showDialog", true);
        inCar.addProperty("hintMsg", "车主已确认您上车，请确认您是否已上车");
        s.add(new StandinState.Step(IN_CAR, "行程中", p + "passengerInCar", inCar, "beginChargeTime"));
        // Arrived: the passenger confirms it on the trip screen (confirmArrive 0 until then).
        JsonObject arrived = new JsonObject();
        arrived.addProperty("confirmArrive", 0);
        s.add(new StandinState.Step(ARRIVED, "已到达", p + "arriveDestination", arrived, "endChargeTime"));
        s.add(new StandinState.Step(DONE, "已完成", null, null, "finishTime"));
        return s;
    }

    /**
     * What the car owner's accept step brings (kept up to date while the order waits): his line
     * (the first one invited, else the best match) and the price of the seats and the thank fee.
     */
    static void prepareAccept(JsonObject bus, StandinState.Order o) {
        if (o.status != WAITING) {
            return;
        }
        JsonObject accept = o.steps.get(1).changes;
        List<JsonObject> lines = matches(bus, o);
        JsonObject line = null;
        JsonArray invited = o.detail.has("invitedLines") ? o.detail.getAsJsonArray("invitedLines") : new JsonArray();
        for (JsonObject m : lines) {
            for (JsonElement id : invited) {
                if (line == null && m.get("orderId").getAsString().equals(id.getAsString())) {
                    line = m;
                }
            }
        }
        if (line == null && !lines.isEmpty()) {
            line = lines.get(0);
        }
        if (line == null) {
            return;
        }
        for (String f : new String[]{"driverId", "driverName", "driverPhone", "driverHeadUrl", "carModel", "carColor",
                "carNum", "driverOrderCount"}) {
            if (line.has(f)) {
                accept.add(f, line.get(f).deepCopy());
            }
        }
        accept.addProperty("driverOrderId", line.get("orderId").getAsString());
        long price = (long) ExpressHandlers.intOf(line, "seatMoney", 0) * seats(o) + ExpressHandlers.intOf(o.detail, "thankFee", 0);
        accept.addProperty("orderPrice", price);
        accept.addProperty("estimatePrice", price);
        accept.addProperty("concessionarAmount", price);
        accept.addProperty("orderMoney", ExpressHandlers.fen(price));
        accept.addProperty("stillNeedPrice", price);
    }

    /** The car owners' lines that fit the order, best first, as DriverBean. */
    static List<JsonObject> matches(JsonObject bus, StandinState.Order o) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject start = o.detail.getAsJsonObject("startPoint");
        JsonObject end = o.detail.getAsJsonObject("endPoint");
        double max = ExpressHandlers.doubleOf(bus, "maxDiffMeters", 5000);
        JsonArray invited = o.detail.has("invitedLines") ? o.detail.getAsJsonArray("invitedLines") : new JsonArray();
        for (JsonElement e : bus.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            if (ExpressHandlers.intOf(line, "seats", 0) < seats(o)) {
                continue;
            }
            double startDiff = ExpressHandlers.meters(start, line.getAsJsonObject("startPoint"));
            double endDiff = ExpressHandlers.meters(end, line.getAsJsonObject("endPoint"));
            if (startDiff > max || endDiff > max) {
                continue;
            }
            JsonObject m = line.deepCopy();
            m.addProperty("remaindSeatNum", ExpressHandlers.intOf(line, "seats", 0));
            m.addProperty("startAddrDiff", (int) Math.round(startDiff));
            m.addProperty("endAddrDiff", (int) Math.round(endDiff));
            m.addProperty("matchRatio", Math.round(100 - (startDiff + endDiff) * 50 / max));
            m.addProperty("etdStartTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT)
                    .format(new java.util.Date(System.currentTimeMillis() + ExpressHandlers.intOf(line, "departInMinutes", 30) * 60_000L)));
            boolean wasInvited = false;
            for (JsonElement id : invited) {
                wasInvited |= id.getAsString().equals(StandinRequest.str(line, "orderId"));
            }
            m.addProperty("hasInvitd", wasInvited ? 1 : 0);
            list.add(m);
        }
        list.sort((a, b) -> Double.compare(b.get("matchRatio").getAsDouble(), a.get("matchRatio").getAsDouble()));
        return list;
    }

    static int seats(StandinState.Order o) {
        try {
            return Integer.parseInt(StandinRequest.str(o.detail, "passengerNum"));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    static StandinState.Order busOrder(StandinState state, StandinState.User user, String orderId) {
        StandinState.Order o = ExpressHandlers.ownOrder(state, user, orderId);
        return o != null && KIND_BUS.equals(o.kind) ? o : null;
    }
}
