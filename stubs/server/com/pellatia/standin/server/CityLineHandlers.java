// Stand-in for the passenger backend: intercity lines (fences, lines, departures, prices) and prepaid intercity orders.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Intercity lines (service 1200, order type 80) as the cityline screens call them, from the
 * "cityline" section of standin/data.json: each line runs from a start fence to an end fence
 * (a circle around a centre, handed out as polygon points), with its departures, seat price (fen),
 * seats and the days it can be booked ahead. A fence id or area code names what the request asks
 * for; lines are found by their start fences. An order is placed and paid in one call
 * (/carOrder/cityLine/addOrderAndPay, the pay type the cashier desk returned): the seats are
 * taken from the wallet balance, and the order then moves through the express statuses (20
 * dispatching, 40 driver coming, 50 at the boarding point, 60 in the trip, 90 done) on
 * /__standin/order/advance, each pushed with the cityline message url.
 */
final class CityLineHandlers {

    static final String KIND_CITY_LINE = "cityLine";
    static final int ORDER_TYPE_CITY_LINE = 80;
    static final int CANCELLED = -20;
    static final int TIMEOUT_CANCELLED = -21;

    private CityLineHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data, MqttPush mqtt) {
        JsonObject cityline = data.object("cityline");
        JsonObject express = data.object("express");

        // Start fences of a city (queryType 1): every line whose start lies in the area code's city.
        r.open("/carOrder/cityLine/lineInfo/getStartFences", (req, user) -> {
            String area = req.param("areaCode");
            JsonArray fences = new JsonArray();
            for (JsonObject line : lines(cityline)) {
                if (sameCity(area, StandinRequest.str(line, "startAreaCode"))) {
                    addFence(fences, line.getAsJsonObject("startFence"));
                }
            }
            return Reply.ok(fences);
        });

        // The lines leaving the given start fences.
        r.open("/carOrder/cityLine/lineInfo/getStartlineplan", (req, user) -> {
            List<Integer> fenceIds = ints(req.data().get("fenceIds"));
            JsonArray list = new JsonArray();
            for (JsonObject line : lines(cityline)) {
                if (fenceIds.contains(fenceId(line, "startFence"))) {
                    list.add(linePlan(line));
                }
            }
            return Reply.ok(list);
        });

        // All lines of a city, grouped by city pair.
        r.open("/carOrder/cityLine/lineInfo/getStartlineplanList", (req, user) -> {
            String area = req.param("areaCode");
            JsonArray list = new JsonArray();
            for (JsonObject line : lines(cityline)) {
                if (StandinRequest.isEmpty(area) || sameCity(area, StandinRequest.str(line, "startAreaCode"))) {
                    JsonObject pair = new JsonObject();
                    pair.addProperty("startCityName", StandinRequest.str(line, "startCityName"));
                    pair.addProperty("endCityName", StandinRequest.str(line, "endCityName"));
                    JsonArray plans = new JsonArray();
                    plans.add(linePlan(line));
                    pair.add("planList", plans);
                    list.add(pair);
                }
            }
            return Reply.ok(list);
        });

        // Cities served: queryType 2 the end cities of the lines leaving the given start fences, else the start cities.
        r.user("/carOrder/cityLine/lineInfo/getBusiOpenCitys", (req, user) -> {
            int queryType = req.intParam("queryType", 1);
            List<Integer> fenceIds = ints(req.data().get("fenceIds"));
            JsonArray cities = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject line : lines(cityline)) {
                boolean end = queryType == 2;
                if (end && !fenceIds.isEmpty() && !fenceIds.contains(fenceId(line, "startFence"))) {
                    continue;
                }
                String p = end ? "end" : "start";
                String cityCode = String.valueOf(line.get(p + "CityCode").getAsInt());
                if (seen.contains(cityCode)) {
                    continue;
                }
                seen.add(cityCode);
                JsonObject fence = line.getAsJsonObject(p + "Fence");
                JsonObject city = new JsonObject();
                city.addProperty("name", StandinRequest.str(line, p + "CityName"));
                city.addProperty("code", cityCode);
                city.addProperty("cityCode", cityCode);
                city.addProperty("pinyin", StandinRequest.str(line, p + "CityPinyin"));
                city.addProperty("fistLetter", StandinRequest.str(line, p + "CityPinyin").substring(0, 1).toUpperCase());
                city.add("centerPoint", point(fence));
                JsonArray areas = new JsonArray();
                JsonObject area = new JsonObject();
                area.addProperty("name", StandinRequest.str(line, end ? "endAreaName" : "stateAreaName"));
                area.addProperty("code", StandinRequest.str(line, p + "AreaCode"));
                area.addProperty("cityCode", cityCode);
                area.addProperty("pinyin", StandinRequest.str(line, p + "CityPinyin"));
                area.add("centerPoint", point(fence));
                areas.add(area);
                city.add("areaList", areas);
                JsonObject province = new JsonObject();
                JsonArray list = new JsonArray();
                list.add(city);
                province.add("cityList", list);
                cities.add(province);
            }
            return Reply.ok(cities);
        });

        // One line with its two fences, as the confirm screens draw them.
        r.open("/carOrder/cityLine/lineInfo/getLineDetailByLineId", (req, user) -> {
            JsonObject line = lineById(cityline, req.intParam("lineId", -1));
            if (line == null) {
                return Reply.fail(Reply.FAIL, "线路不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", line.get("id").getAsInt());
            d.addProperty("lineName", StandinRequest.str(line, "startCityName") + StandinRequest.str(line, "stateAreaName")
                    + "-" + StandinRequest.str(line, "endCityName") + StandinRequest.str(line, "endAreaName"));
            d.addProperty("mileage", ExpressHandlers.intOf(line, "mileage", 0));
            d.addProperty("duration", ExpressHandlers.intOf(line, "duration", 0));
            d.addProperty("maxSeatNum", ExpressHandlers.intOf(line, "maxSeatNum", 4));
            d.add("startFence", fence(line.getAsJsonObject("startFence")));
            d.add("endFence", fence(line.getAsJsonObject("endFence")));
            return Reply.ok(d);
        });

        // End fences in the chosen city (area code) of the lines leaving the given start fences.
        r.open("/carOrder/cityLine/lineInfo/getEndFences", (req, user) -> {
            String area = req.param("endAreaCode");
            List<Integer> startIds = ints(req.data().get("startFenceIds"));
            JsonArray fences = new JsonArray();
            for (JsonObject line : lines(cityline)) {
                if ((startIds.isEmpty() || startIds.contains(fenceId(line, "startFence")))
                        && sameCity(area, StandinRequest.str(line, "endAreaCode"))) {
                    addFence(fences, line.getAsJsonObject("endFence"));
                }
            }
            return Reply.ok(fences);
        });

        // The line between the chosen start and end fences, with its departures today and on later days.
        r.open("/carOrder/cityLine/lineInfo/getLinPlanInfoByFences", (req, user) -> {
            JsonObject line = lineByFences(cityline, ints(req.data().get("startFenceIds")), ints(req.data().get("endFenceIds")));
            if (line == null) {
                return Reply.fail(Reply.FAIL, "暂无该线路的班次");
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", line.get("id").getAsInt());
            f.addProperty("cityLineReservationDays", ExpressHandlers.intOf(line, "reservationDays", 3));
            f.addProperty("mileage", ExpressHandlers.intOf(line, "mileage", 0));
            f.addProperty("duration", ExpressHandlers.intOf(line, "duration", 0));
            f.addProperty("maxSeatNum", ExpressHandlers.intOf(line, "maxSeatNum", 4));
            f.addProperty("startFenceId", fenceId(line, "startFence"));
            f.addProperty("endFenceId", fenceId(line, "endFence"));
            f.addProperty("planType", ExpressHandlers.intOf(line, "planType", 1));
            f.add("startFence", fence(line.getAsJsonObject("startFence")));
            f.add("endFence", fence(line.getAsJsonObject("endFence")));
            int nowMinutes = java.time.LocalTime.now().getHour() * 60 + java.time.LocalTime.now().getMinute();
            JsonArray today = new JsonArray();
            JsonArray all = new JsonArray();
            for (JsonElement e : line.getAsJsonArray("plans")) {
                JsonObject plan = e.getAsJsonObject().deepCopy();
                all.add(plan);
                if (ExpressHandlers.intOf(plan, "endTime", 0) > nowMinutes) {
                    today.add(plan.deepCopy());
                }
            }
            f.add("curDayPlanList", today);
            f.add("planList", all);
            return Reply.ok(f);
        });

        // The price of the chosen departure for the seats asked for.
        r.open("/carOrder/cityLine/lineInfo/getPassengerOnePriceList", (req, user) -> {
            JsonObject line = lineById(cityline, req.intParam("lineId", -1));
            if (line == null) {
                return Reply.fail(Reply.FAIL, "线路不存在");
            }
            int seats = Math.max(1, req.intParam("passengerCount", 1));
            long price = (long) ExpressHandlers.intOf(line, "onePrice", 0) * seats;
            JsonObject e = new JsonObject();
            e.addProperty("estimateId", "cl" + state.nextId());
            e.addProperty("lineValuationInfoId", line.get("id").getAsInt());
            e.addProperty("rideType", "1");
            e.addProperty("rideName", "城际专线");
            e.addProperty("estimateName", "城际专线");
            e.addProperty("totalPrice", price);
            e.addProperty("maxEstimatedPrice", price);
            e.addProperty("concessionarAmount", price);
            e.addProperty("discountMoney", 0);
            e.addProperty("distance", ExpressHandlers.intOf(line, "mileage", 0));
            e.addProperty("duration", ExpressHandlers.intOf(line, "duration", 0));
            e.addProperty("isSelect", true);
            JsonArray list = new JsonArray();
            list.add(e);
            return Reply.ok(list);
        });

        // Placing the order and paying its seats with the pay type chosen at the cashier desk.
        r.user("/carOrder/cityLine/addOrderAndPay", (req, user) -> {
            ExpressHandlers.Route route = ExpressHandlers.Route.of(req, express);
            if (route == null) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请选择起点和终点");
            }
            JsonObject line = null;
            int planId = req.intParam("linePlanInfoId", -1);
            for (JsonObject l : lines(cityline)) {
                for (JsonElement p : l.getAsJsonArray("plans")) {
                    if (ExpressHandlers.intOf(p.getAsJsonObject(), "planId", -2) == planId) {
                        line = l;
                    }
                }
            }
            if (line == null) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请选择班次");
            }
            int seats = req.intParam("purchaseSeatNum", 0);
            if (seats <= 0 || seats > ExpressHandlers.intOf(line, "maxSeatNum", 4)) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请选择乘车人数");
            }
            for (StandinState.Order o : ExpressHandlers.running(state, user)) {
                if (KIND_CITY_LINE.equals(o.kind)) {
                    return Reply.fail(ExpressHandlers.UN_COMPLETE_ORDER, "您有一笔城际订单未完成，请前往完成订单");
                }
            }
            long price = (long) ExpressHandlers.intOf(line, "onePrice", 0) * seats;
            if (req.intParam("orderMoney", (int) price) != price) {
                return Reply.fail(Reply.FAIL, "价格已变化，请重新选择");
            }
            if (req.intParam("payType", ExpressHandlers.BALANCE_PAY) != ExpressHandlers.BALANCE_PAY) {
                return Reply.fail(Reply.FAIL, "该支付方式暂不可用，请使用余额支付");
            }
            synchronized (user) {
                long balance = ExpressHandlers.balance(user, express);
                if (balance < price) {
                    return Reply.fail(ExpressHandlers.BALANCE_NO_ENOUGH, "余额不足，请充值或更换支付方式");
                }
                user.balance = balance - price;
            }
            String orderId = state.newOrderId();
            JsonObject d = new JsonObject();
            d.addProperty("orderId", orderId);
            d.addProperty("passengerOrderId", orderId);
            d.addProperty("passengerId", user.userId);
            d.addProperty("orderType", ORDER_TYPE_CITY_LINE);
            d.addProperty("orderTypeDesc", "城际专线");
            d.addProperty("serviceType", 1200);
            d.addProperty("startAddr", route.startAddress);
            d.addProperty("endAddr", route.endAddress);
            d.addProperty("startAddress", route.startAddress);
            d.addProperty("endAddress", route.endAddress);
            d.add("startPoint", route.start);
            d.add("endPoint", route.end);
            d.addProperty("orderAreaCode", route.areaCode);
            d.addProperty("startCityName", StandinRequest.str(line, "startCityName"));
            d.addProperty("endCityName", StandinRequest.str(line, "endCityName"));
            d.addProperty("crossCity", "1");
            d.addProperty("createTime", AccountHandlers.now());
            d.addProperty("startTime", req.param("etdStartDate"));
            d.addProperty("passengerNum", String.valueOf(seats));
            d.addProperty("lineId", line.get("id").getAsInt());
            d.addProperty("linePlanInfoId", planId);
            // The departure as the waiting screen shows it: the day booked and the departure's window.
            String day = req.param("etdStartDate");
            d.addProperty("estimateTimeStr", (day != null && day.length() >= 10
                    ? Integer.parseInt(day.substring(5, 7)) + "月" + Integer.parseInt(day.substring(8, 10)) + "日 " : "")
                    + StandinRequest.str(plan(line, planId), "planTimeStr"));
            d.addProperty("estimatePrice", price);
            d.addProperty("orderPrice", price);
            d.addProperty("concessionarAmount", price);
            d.addProperty("orderMoney", ExpressHandlers.fen(price));
            d.addProperty("estimateDistance", ExpressHandlers.intOf(line, "mileage", 0));
            d.addProperty("estimateTime", ExpressHandlers.intOf(line, "duration", 0));
            d.addProperty("isPrePay", true);
            d.addProperty("hasPrePay", true);
            d.addProperty("payStatus", "1");
            d.addProperty("payType", ExpressHandlers.BALANCE_PAY);
            d.addProperty("realPayPrice", price);
            d.addProperty("realPayMoney", ExpressHandlers.fen(price));
            d.addProperty("stillNeedPrice", 0);
            d.addProperty("payDate", AccountHandlers.now());
            JsonArray phones = data.array("servicePhones");
            d.addProperty("servicePhone", phones.size() > 0 ? phones.get(0).getAsString() : "");
            JsonObject driver = line.getAsJsonObject("driver");
            StandinState.Order o = state.placeOrder(orderId, user.userId, KIND_CITY_LINE, d, steps(driver, route));
            StandinServer.log("intercity order " + orderId + " placed and paid (" + price + " fen) by user " + user.userId
                    + ": " + route.startAddress + " -> " + route.endAddress + ", " + seats + " seats");
            return Reply.ok("下单成功", o.detail.deepCopy());
        });

        r.user("/carOrder/cityLine/passengerCancel", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            Reply refused = ExpressHandlers.prepaidCancelRefusal(o, KIND_CITY_LINE);
            if (refused != null) {
                return refused;
            }
            // The prepaid seats go back to the wallet.
            long paid = ExpressHandlers.intOf(o.detail, "orderPrice", 0);
            ExpressHandlers.refund(user, express, paid);
            o.detail.addProperty("refundMoney", ExpressHandlers.fen(paid));
            o.detail.addProperty("cancelTime", AccountHandlers.now());
            state.finish(o, CANCELLED, "乘客取消");
            StandinServer.log("intercity order " + o.orderId + " cancelled by user " + user.userId + ", " + paid + " refunded");
            return Reply.ok("取消成功", o.detail.deepCopy());
        });

        // No driver took the order in time: the backend cancels it (system cancel), refunds the
        // prepaid seats and pushes /carOrder/cityLine/timeout/cancel. Body: orderId (or "last").
        r.open("/__standin/cityline/timeout", (req, user) -> {
            String orderId = req.param("orderId");
            StandinState.Order o = "last".equals(orderId) ? state.lastOrder() : orderId == null ? null : state.order(orderId);
            if (o == null || !KIND_CITY_LINE.equals(o.kind)) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (o.status != ExpressHandlers.CALLING) {
                return Reply.fail(ExpressHandlers.ORDER_STATE_ERROR, "订单已有司机接单或已结束");
            }
            StandinState.User owner = state.userById(o.userId);
            long paid = ExpressHandlers.intOf(o.detail, "orderPrice", 0);
            synchronized (owner) {
                owner.balance = ExpressHandlers.balance(owner, express) + paid;
            }
            o.detail.addProperty("refundMoney", ExpressHandlers.fen(paid));
            o.detail.addProperty("cancelTime", AccountHandlers.now());
            state.finish(o, TIMEOUT_CANCELLED, "超时未接单，系统取消");
            StandinServer.log("intercity order " + o.orderId + " timed out, " + paid + " refunded");
            mqtt.push(o.userId, "/carOrder/cityLine/timeout/cancel", Reply.GSON_DATA.toJson(o.detail), "暂无司机接单，订单已取消");
            return Reply.ok(o.detail.deepCopy());
        });

        r.user("/carOrder/cityLine/confirmArrive", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null || !KIND_CITY_LINE.equals(o.kind)) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (o.status != ExpressHandlers.TRAVELING) {
                return Reply.fail(ExpressHandlers.ORDER_STATE_ERROR, "订单状态已变更");
            }
            state.moveToStatus(o, ExpressHandlers.EVALUATE);
            return Reply.ok("已确认到达", null);
        });
    }

    /** The steps of a prepaid intercity order and the message url of each. */
    static List<StandinState.Step> steps(JsonObject driver, ExpressHandlers.Route route) {
        String p = "/carOrder/cityLine/";
        JsonObject accept = new JsonObject();
        for (String f : new String[]{"driverId", "driverName", "driverPhone", "carNum", "carColor", "carModel", "driverHeadUrl"}) {
            if (driver != null && driver.has(f)) {
                accept.add(f, driver.get(f).deepCopy());
            }
        }
        JsonObject arrive = new JsonObject();
        arrive.add("driverPosition", route.start.deepCopy());
        List<StandinState.Step> s = new ArrayList<>();
        s.add(new StandinState.Step(ExpressHandlers.CALLING, "派单中", null));
        s.add(new StandinState.Step(ExpressHandlers.DRIVER_COMING, "司机赶来中", p + "driverAccept", accept, "acceptTime"));
        s.add(new StandinState.Step(ExpressHandlers.DRIVER_ARRIVE, "司机已到达上车点", p + "arriveBoardingPoint", arrive, "arriveTime"));
        s.add(new StandinState.Step(ExpressHandlers.TRAVELING, "行程中", p + "startTravel", null, "beginChargeTime"));
        s.add(new StandinState.Step(ExpressHandlers.EVALUATE, "已完成", p + "arriveDestination", null, "endChargeTime"));
        return s;
    }

    static List<JsonObject> lines(JsonObject cityline) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : cityline.getAsJsonArray("lines")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static JsonObject lineById(JsonObject cityline, int id) {
        for (JsonObject l : lines(cityline)) {
            if (l.get("id").getAsInt() == id) {
                return l;
            }
        }
        return null;
    }

    static JsonObject plan(JsonObject line, int planId) {
        for (JsonElement p : line.getAsJsonArray("plans")) {
            if (ExpressHandlers.intOf(p.getAsJsonObject(), "planId", -2) == planId) {
                return p.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    static JsonObject lineByFences(JsonObject cityline, List<Integer> startIds, List<Integer> endIds) {
        for (JsonObject l : lines(cityline)) {
            if (startIds.contains(fenceId(l, "startFence")) && endIds.contains(fenceId(l, "endFence"))) {
                return l;
            }
        }
        return null;
    }

    /** A StartlineplanResp of the line. */
    static JsonObject linePlan(JsonObject line) {
        JsonObject p = new JsonObject();
        p.addProperty("id", line.get("id").getAsInt());
        p.addProperty("planType", ExpressHandlers.intOf(line, "planType", 1));
        p.addProperty("startFenceId", fenceId(line, "startFence"));
        p.addProperty("endFenceId", fenceId(line, "endFence"));
        p.addProperty("onePrice", ExpressHandlers.intOf(line, "onePrice", 0));
        p.addProperty("mileage", ExpressHandlers.intOf(line, "mileage", 0));
        p.addProperty("duration", ExpressHandlers.intOf(line, "duration", 0));
        p.addProperty("startCityName", StandinRequest.str(line, "startCityName"));
        p.addProperty("startCityCode", line.get("startCityCode").getAsInt());
        p.addProperty("stateAreaName", StandinRequest.str(line, "stateAreaName"));
        p.addProperty("endCityName", StandinRequest.str(line, "endCityName"));
        p.addProperty("endCityCode", line.get("endCityCode").getAsInt());
        p.addProperty("endAreaName", StandinRequest.str(line, "endAreaName"));
        return p;
    }

    static int fenceId(JsonObject line, String which) {
        return line.getAsJsonObject(which).get("fenceId").getAsInt();
    }

    private static void addFence(JsonArray fences, JsonObject fence) {
        for (JsonElement e : fences) {
            if (e.getAsJsonObject().get("fenceId").getAsInt() == fence.get("fenceId").getAsInt()) {
                return;
            }
        }
        fences.add(fence(fence));
    }

    /** A MapPolygonBean: the circle of the data's radius around its centre, as a 12-point polygon. */
    static JsonObject fence(JsonObject f) {
        double lat = f.get("lat").getAsDouble();
        double lon = f.get("lon").getAsDouble();
        double radius = f.get("radius").getAsDouble();
        JsonObject b = new JsonObject();
        b.addProperty("fenceId", f.get("fenceId").getAsInt());
        b.addProperty("fenceRadius", (int) radius);
        b.addProperty("fenceType", 1);
        b.addProperty("visible", true);
        JsonObject centre = new JsonObject();
        centre.addProperty("lat", lat);
        centre.addProperty("lon", lon);
        b.add("locationPoint", centre);
        JsonArray points = new JsonArray();
        for (int i = 0; i < 12; i++) {
            double a = Math.PI * 2 * i / 12;
            JsonObject p = new JsonObject();
            p.addProperty("lat", Math.round((lat + radius * Math.cos(a) / 111_320.0) * 1e6) / 1e6);
            p.addProperty("lon", Math.round((lon + radius * Math.sin(a) / (111_320.0 * Math.cos(Math.toRadians(lat)))) * 1e6) / 1e6);
            points.add(p);
        }
        b.add("polygonPoints", points);
        return b;
    }

    private static JsonObject point(JsonObject fence) {
        JsonObject p = new JsonObject();
        p.addProperty("lat", fence.get("lat").getAsDouble());
        p.addProperty("lon", fence.get("lon").getAsDouble());
        return p;
    }

    /** Two area codes of one city (the first four digits, 4401xx). */
    static boolean sameCity(String a, String b) {
        return a != null && b != null && a.length() >= 4 && b.length() >= 4 && a.substring(0, 4).equals(b.substring(0, 4));
    }

    private static List<Integer> ints(JsonElement e) {
        List<Integer> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement i : e.getAsJsonArray()) {
                if (!i.isJsonNull()) {
                    list.add(i.getAsInt());
                }
            }
        }
        return list;
    }
}
