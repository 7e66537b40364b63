// Stand-in for the passenger backend: taxi and premium-car orders (estimate, order, trip steps, cancel, the taxi meter).
package com.pellatia.standin.server;

import com.google.gson.JsonObject;

/**
 * Taxi (OrderTypeEnum 10/11, service type 300) and premium-car (30/31, service type 400) orders.
 * The taxi call screen estimates on /carOrder/passenger/estimatePrice with its orderType and places
 * its order on the express path /carOrder/exp/dispatch/instantOrder asking ride type 50: those
 * requests are answered here with the "taxi" fares of standin/data.json and go to ExpressHandlers otherwise.
 * The order is kept in StandinState like an express order (ExpressHandlers.place) and moves through
 * the same statuses, its steps pushed under /carOrder/taxi/ (orderMatch, arrive, startCharge,
 * stopCharge, confirmCharge) or /carOrder/specialCar/. A taxi's fare is the meter's: POST
 * /__standin/taxi/meter {orderId (or "last"), fare (fen)} enters what the driver's meter shows before the
 * fare is confirmed; without it the estimate stands.
 * Also the rides ordered by scanning a driver's code (the appointed-driver path), the elderly one-tap ride
 * without destination, the airport transfer and chartering (packages, a chosen driver, cancelling).
 */
final class FastHandlers {

    static final String KIND_TAXI = "taxi";
    static final String KIND_SPECIAL = "specialCar";

    static final int REALTIME_TAXI = 10;
    static final int RESERVE_TAXI = 11;
    static final int REALTIME_SPECIAL = 30;
    static final int RESERVE_SPECIAL = 31;
    /** A ride ordered by scanning a driver's code (OrderTypeEnum.QRCODE_FAST). */
    static final int QRCODE_FAST = 22;
    /** The ride type the taxi call screen asks for. */
    static final int TAXI_RIDE_TYPE = 50;

    private FastHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data, MqttPush mqtt) {
        JsonObject express = data.object("express");
        JsonObject taxi = data.object("taxi");

        Router.Handler expressEstimate = r.handler("/carOrder/passenger/estimatePrice");
        r.open("/carOrder/passenger/estimatePrice", (req, user) -> {
            // the taxi call screen asks the taxi's ride type, also for a taxi's scanned code (orderType 22)
            if (!isTaxi(req.intParam("orderType", 0)) && req.intParam("rideType", 0) != TAXI_RIDE_TYPE) {
                return expressEstimate.handle(req, user);
            }
            ExpressHandlers.Route route = ExpressHandlers.Route.of(req, express);
            if (route == null) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请选择起点和终点");
            }
            if (data.city(route.areaCode) == null) {
                return Reply.fail(Reply.FAIL, "当前城市暂未开通出租车服务");
            }
            return Reply.ok(ExpressHandlers.estimate(state, taxi, route, req));
        });

        Router.Handler expressOrder = r.handler("/carOrder/exp/dispatch/instantOrder");
        r.user("/carOrder/exp/dispatch/instantOrder", (req, user) -> {
            if (!isTaxi(req.intParam("orderType", 0)) && !asksTaxi(req)) {
                if (req.intParam("isOldManMode", 0) != 1 || req.data().get("endPoint") instanceof JsonObject
                        || !(req.data().get("startPoint") instanceof JsonObject)) {
                    return expressOrder.handle(req, user);
                }
                // The elderly one-tap ride (FastOlderCarActivity) names no destination: the rider tells the
                // driver on boarding. Until then the trip ends where it starts, and no end address shows.
                req.data().add("endPoint", req.data().get("startPoint").deepCopy());
                Reply reply = expressOrder.handle(req, user);
                StandinState.Order o = state.lastOrder();
                if (reply.code == Reply.SUCCESS && o != null) {
                    o.detail.addProperty("endAddr", "");
                    o.detail.addProperty("endAddress", "");
                    o.detail.addProperty("isOldManMode", 1);
                    return Reply.ok("下单成功", o.detail.deepCopy());
                }
                return reply;
            }
            return placed(state, ExpressHandlers.place(state, data, express, req, user, KIND_TAXI),
                    req.intParam("orderType", REALTIME_TAXI), 300, "出租车");
        });
        // A taxi's code (TaxiSweepCodeActivity) places its order on the appointed-driver path asking the
        // taxi's ride type: a taxi order for the driver scanned (orderType 22 as sent).
        Router.Handler appointOrder = r.handler("/carOrder/expappoint/dispatch/instant");
        r.user("/carOrder/expappoint/dispatch/instant", (req, user) -> {
            Reply reply = !asksTaxi(req) ? appointOrder.handle(req, user)
                    : placed(state, ExpressHandlers.place(state, data, express, req, user, KIND_TAXI),
                    req.intParam("orderType", QRCODE_FAST), 300, "出租车");
            StandinState.Order o = state.lastOrder();
            if (reply.code != Reply.SUCCESS || o == null) {
                return reply;
            }
            // The code's witness (sunCode) stays with the order it made.
            if (!StandinRequest.isEmpty(req.param("sunCode"))) {
                o.detail.addProperty("sunCode", req.param("sunCode"));
            }
            // A scanned express driver takes the ride as an express driver does: his acceptance is the
            // express match, the message on which NewMainMQTTActivity opens the trip.
            if (req.intParam("orderType", 0) == QRCODE_FAST && !KIND_TAXI.equals(o.kind)) {
                synchronized (state) {
                    for (int i = 0; i < o.steps.size(); i++) {
                        StandinState.Step step = o.steps.get(i);
                        if (step.status == ExpressHandlers.DRIVER_COMING) {
                            o.steps.set(i, new StandinState.Step(step.status, step.statusDesc, "/carOrder/exp/orderMatch",
                                    step.changes, step.timeField));
                        }
                    }
                }
            }
            return reply;
        });
        // The elderly screen asks whether the user has passed real-name verification (the security
        // centre's record: face verified).
        r.user("/passenger/verify/judge", (req, user) -> {
            SecurityHandlers.RealName n = SecurityHandlers.realName(state, user.phone);
            JsonObject v = new JsonObject();
            v.addProperty("isVerify", n != null && n.faceStatus == 1);
            return Reply.ok(v);
        });
        // The premium-car home asks for a realtime ride (orderType 20 or 30) on this path: a realtime
        // premium car; a reserved one stays reserved.
        r.user("/carOrder/specialCar/dispatch/instantOrder", (req, user) ->
                placed(state, ExpressHandlers.place(state, data, express, req, user, KIND_SPECIAL),
                        req.intParam("orderType", REALTIME_SPECIAL) == RESERVE_SPECIAL ? RESERVE_SPECIAL : REALTIME_SPECIAL,
                        400, "专车"));

        // Cancelling a waiting or coming taxi / premium car is the express order's cancel.
        Router.Handler cancel = r.handler("/carOrder/exp/userCancel");
        r.user("/carOrder/taxi/userCancel", cancel);
        r.user("/carOrder/specialCar/userCancel", cancel);

        // ---- airport transfer (data.json's "airport"): its services, the airports' terminals of a
        // city, the use-car times after landing and the flights found by number and date.
        JsonObject airport = data.object("airport");
        r.open("/carOrder/passenger/airportPickup/homeConfig", (req, user) -> {
            JsonObject services = airport.has("services") ? airport.getAsJsonObject("services") : new JsonObject();
            return Reply.ok(services);
        });
        r.open("/carOrder/passenger/airportPickup/queryTerminalByCityCode", (req, user) -> {
            JsonObject city = data.city(req.param("areaCode"));
            com.google.gson.JsonArray found = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement e : array(airport, "terminals")) {
                JsonObject t = e.getAsJsonObject();
                if (city != null && city.equals(data.city(StandinRequest.str(t, "areaCode")))) {
                    found.add(t);
                }
            }
            return Reply.ok(found);
        });
        r.open("/carOrder/passenger/airportPickup/queryUseCarStartTimeConfig", (req, user) -> Reply.ok(array(airport, "useCarTimes")));
        r.open("/carOrder/passenger/airportPickup/queryFlightInfo", (req, user) -> {
            String flightNo = String.valueOf(req.param("flightNo")).trim().toUpperCase();
            long flightDate = Long.parseLong(StandinRequest.isEmpty(req.param("flightDate")) ? "0" : req.param("flightDate"));
            if (flightDate <= 0) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请选择航班日期");
            }
            com.google.gson.JsonArray found = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement e : array(airport, "flights")) {
                JsonObject f = e.getAsJsonObject();
                if (flightNo.equals(StandinRequest.str(f, "flightNo"))) {
                    found.add(flight(f, flightDate));
                }
            }
            return Reply.ok(found);
        });

        // A pick-up by flight starts at the landing terminal, which the flight names by its coordinates only: a
        // start point without area code at one of data.json's terminals is in that terminal's area.
        for (String path : new String[]{"/carOrder/passenger/estimatePriceList", "/carOrder/passenger/estimatePrice"}) {
            Router.Handler served = r.handler(path);
            r.open(path, (req, user) -> served.handle(atTerminal(airport, req), user));
        }
        Router.Handler reserve = r.handler("/carOrder/expreserve/dispatch/reserveOrder");
        r.user("/carOrder/expreserve/dispatch/reserveOrder", (req, user) -> reserve.handle(atTerminal(airport, req), user));

        // The driver's meter: the fare the confirmCharge step sets on the order.
        r.open("/__standin/taxi/meter", (req, user) -> {
            String orderId = String.valueOf(req.param("orderId")).trim();
            StandinState.Order o = "last".equals(orderId) ? state.lastOrder() : state.order(orderId);
            if (o == null || !KIND_TAXI.equals(o.kind)) {
                return Reply.fail(Reply.FAIL, "no such taxi order: " + req.param("orderId"));
            }
            int fare = req.intParam("fare", -1);
            if (fare <= 0) {
                return Reply.fail(Reply.FAIL, "fare (fen) is needed");
            }
            if (o.status >= ExpressHandlers.PAY) {
                return Reply.fail(Reply.FAIL, "the fare of order " + o.orderId + " is confirmed already");
            }
            for (StandinState.Step s : o.steps) {
                if (s.status == ExpressHandlers.PAY && s.changes != null) {
                    s.changes.addProperty("orderPrice", fare);
                    s.changes.addProperty("orderMoney", ExpressHandlers.fen(fare));
                    s.changes.addProperty("stillNeedPrice", fare);
                    s.changes.addProperty("couponMoney", 0);
                    s.changes.addProperty("concessionarAmount", fare);
                }
            }
            StandinServer.log("taxi order " + o.orderId + ": meter fare " + fare);
            JsonObject m = new JsonObject();
            m.addProperty("orderId", o.orderId);
            m.addProperty("fare", fare);
            return Reply.ok(m);
        });

        charter(r, state, data, mqtt);
    }

    static final String KIND_CHARTER = "charteredbus";
    static final int RESERVE_CHARTERBUS = 70;

    /**
     * Chartering a car by time package (data.json's "charter"): the packages of the start's city, each
     * with the price of every car type, and the order placed and prepaid in one call. Paid from the
     * balance, the order waits for a driver (CALLING) and /carOrder/charteredbus/prePaySuccess is pushed;
     * the other channels need their apps. Its steps then are a reserved order's: the driver takes it
     * (rob), sets off (start), arrives, the charge starts and stops and is confirmed.
     */
    private static void charter(Router r, StandinState state, StandinData data, MqttPush mqtt) {
        JsonObject charter = data.object("charter");
        JsonObject express = data.object("express");
        r.user("/carOrder/chargingService/charteredBusOrder/selectCharging", (req, user) -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            if (!charterCity(charter, data, req.areaCode())) {
                return Reply.ok(list);
            }
            for (com.google.gson.JsonElement e : array(charter, "packages")) {
                JsonObject p = e.getAsJsonObject();
                com.google.gson.JsonArray params = new com.google.gson.JsonArray();
                long from = Long.MAX_VALUE;
                for (com.google.gson.JsonElement re : array(p, "rides")) {
                    JsonObject ride = re.getAsJsonObject();
                    String wanted = req.param("rideType");
                    if (!StandinRequest.isEmpty(wanted) && !wanted.equals(StandinRequest.str(ride, "rideType"))) {
                        continue;
                    }
                    JsonObject param = ride.deepCopy();
                    param.addProperty("level", p.get("level").getAsInt());
                    param.addProperty("estimateId", "CE" + p.get("level").getAsInt() + "-" + ride.get("chargingParamId").getAsInt()
                            + "-" + System.currentTimeMillis());
                    params.add(param);
                    from = Math.min(from, ride.get("startFee").getAsLong());
                }
                if (params.size() == 0) {
                    continue;
                }
                JsonObject pack = new JsonObject();
                pack.addProperty("level", p.get("level").getAsInt());
                pack.addProperty("name", StandinRequest.str(p, "name"));
                pack.addProperty("startFee", from);
                pack.addProperty("perKmFee", p.get("meters").getAsLong());
                pack.add("paramList", params);
                list.add(pack);
            }
            return Reply.ok(list);
        });

        // A chosen driver: the passenger searches him by phone or plate.
        r.user("/carOrder/charteredbus/selectSpecifiedDriverInfo", (req, user) -> {
            JsonObject o = new JsonObject();
            o.add("driverInfoList", charterDrivers(charter, req.param("parameter")));
            return Reply.ok(o);
        });

        // Cancelling a charter before the trip starts: the order is cancelled and what was prepaid goes back
        // to the balance.
        r.user("/carOrder/charteredbus/userCancel", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            Reply refused = ExpressHandlers.prepaidCancelRefusal(o, KIND_CHARTER);
            if (refused != null) {
                return refused;
            }
            long paid = ExpressHandlers.intOf(o.detail, "realPayPrice", 0);
            ExpressHandlers.refund(user, express, paid);
            o.detail.addProperty("cancelTime", AccountHandlers.now());
            o.detail.addProperty("refundPrice", paid);
            state.finish(o, ExpressHandlers.USER_CANCEL, "乘客取消");
            StandinServer.log("charter order " + o.orderId + " cancelled by user " + user.userId + ", " + paid + " back to the balance");
            return Reply.ok("取消成功", o.detail.deepCopy());
        });

        r.user("/carOrder/charteredbus/payAndDispatchOrder", (req, user) -> {
            JsonObject start = req.data().has("startPoint") && req.data().get("startPoint").isJsonObject()
                    ? req.data().getAsJsonObject("startPoint") : null;
            if (start == null || !start.has("lat") || !start.has("lon")) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请选择上车地点");
            }
            if (StandinRequest.isEmpty(req.param("startTime"))) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请选择预约时间");
            }
            String areaCode = req.areaCode();
            JsonObject pack = null;
            JsonObject ride = null;
            if (charterCity(charter, data, areaCode)) {
                for (com.google.gson.JsonElement e : array(charter, "packages")) {
                    if (e.getAsJsonObject().get("level").getAsInt() != req.intParam("level", -1)) {
                        continue;
                    }
                    for (com.google.gson.JsonElement re : array(e.getAsJsonObject(), "rides")) {
                        if (re.getAsJsonObject().get("chargingParamId").getAsInt() == req.intParam("chargingParamId", -1)) {
                            pack = e.getAsJsonObject();
                            ride = re.getAsJsonObject();
                        }
                    }
                }
            }
            if (ride == null) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请选择包车套餐！");
            }
            if (req.intParam("payType", ExpressHandlers.BALANCE_PAY) != ExpressHandlers.BALANCE_PAY) {
                return Reply.fail(Reply.FAIL, "该支付方式暂不可用，请使用余额支付");
            }
            long price = ride.get("startFee").getAsLong();
            synchronized (user) {
                long balance = ExpressHandlers.balance(user, express);
                if (balance < price) {
                    return Reply.fail(ExpressHandlers.BALANCE_NO_ENOUGH, "余额不足，请充值或更换支付方式");
                }
                user.balance = balance - price;
            }

            String orderId = state.newOrderId();
            String now = AccountHandlers.now();
            String address = firstNonEmpty(req.param("startAddress"), StandinRequest.str(start, "address"));
            JsonObject point = new JsonObject();
            point.addProperty("lat", start.get("lat").getAsDouble());
            point.addProperty("lon", start.get("lon").getAsDouble());
            point.addProperty("areaCode", firstNonEmpty(StandinRequest.str(start, "areaCode"), areaCode));
            point.addProperty("address", address);
            JsonObject d = new JsonObject();
            d.addProperty("orderId", orderId);
            d.addProperty("passengerOrderId", orderId);
            d.addProperty("passengerId", user.userId);
            d.addProperty("orderType", RESERVE_CHARTERBUS);
            d.addProperty("orderTypeDesc", "包车");
            d.addProperty("serviceType", 200);
            d.addProperty("rideType", ride.get("rideType").getAsInt());
            d.addProperty("rideTypeStr", StandinRequest.str(ride, "rideName"));
            d.addProperty("startAddr", address);
            d.addProperty("startAddress", address);
            d.add("startPoint", point);
            d.addProperty("endAddr", address);
            d.addProperty("endAddress", address);
            d.add("endPoint", point.deepCopy());
            d.addProperty("orderAreaCode", point.get("areaCode").getAsString());
            d.addProperty("createTime", now);
            d.addProperty("startTime", req.param("startTime"));
            d.addProperty("reserveToEndExtendTime", req.param("startTime"));
            d.addProperty("estimatePrice", price);
            d.addProperty("orderPrice", price);
            d.addProperty("concessionarAmount", price);
            d.addProperty("discountMoney", 0);
            d.addProperty("level", pack.get("level").getAsInt());
            d.addProperty("chargingParamId", ride.get("chargingParamId").getAsInt());
            JsonObject info = new JsonObject();
            info.addProperty("level", pack.get("level").getAsInt());
            info.addProperty("name", StandinRequest.str(pack, "name"));
            info.addProperty("startFee", price);
            info.addProperty("perKmFee", pack.get("meters").getAsLong());
            d.add("charteredBusFristPackageInfo", info);
            d.addProperty("payType", ExpressHandlers.BALANCE_PAY);
            d.addProperty("payMethod", ExpressHandlers.BALANCE_PAY);
            d.addProperty("isPrePay", true);
            d.addProperty("hasPrePay", true);
            d.addProperty("payStatus", "1");
            d.addProperty("realPayPrice", price);
            d.addProperty("realPayMoney", ExpressHandlers.fen(price));
            d.addProperty("stillNeedPrice", 0);
            d.addProperty("payDate", now);
            d.addProperty("isForOthers", StandinRequest.isEmpty(req.param("contactPhone")) ? "0" : "1");
            if (!StandinRequest.isEmpty(req.param("contactPhone"))) {
                d.addProperty("contactPhone", req.param("contactPhone"));
            }
            d.addProperty("maxWaitTime", ExpressHandlers.intOf(express, "maxWaitTime", 300));

            JsonObject driver = charterDriver(charter, req.param("bindDriverId"));
            if (driver == null) {
                // a charter driver of the car type the package asks
                driver = ExpressHandlers.pickDriver(charter, null, null, ride.get("rideType").getAsInt());
            } else {
                d.addProperty("bindDriverId", StandinRequest.str(driver, "driverId"));
            }
            ExpressHandlers.Route route = new ExpressHandlers.Route();
            route.start = point;
            route.end = point;
            route.areaCode = point.get("areaCode").getAsString();
            String p = "/carOrder/" + KIND_CHARTER + "/";
            JsonObject arrive = new JsonObject();
            arrive.add("driverPosition", point.deepCopy());
            JsonObject confirm = new JsonObject();
            confirm.addProperty("stillNeedPrice", 0);
            java.util.List<StandinState.Step> steps = new java.util.ArrayList<>();
            steps.add(new StandinState.Step(ExpressHandlers.CALLING, "呼叫中", null));
            steps.add(new StandinState.Step(ExpressHandlers.RESERVE_ROB, "预约单已接单", p + "rob",
                    ExpressHandlers.driverFields(driver, route, express), "acceptTime"));
            steps.add(new StandinState.Step(ExpressHandlers.DRIVER_COMING, "司机赶来中", p + "start", null, null));
            steps.add(new StandinState.Step(ExpressHandlers.DRIVER_ARRIVE, "司机已到达", p + "arrive", arrive, "driverArriveTime"));
            steps.add(new StandinState.Step(ExpressHandlers.TRAVELING, "行程中", p + "startCharge", null, "beginChargeTime"));
            steps.add(new StandinState.Step(ExpressHandlers.END_TRAVELING, "行程结束", p + "stopCharge", null, "endChargeTime"));
            steps.add(new StandinState.Step(ExpressHandlers.PAY, "待支付", p + "confirmCharge", confirm, "confirmChargeTime"));
            StandinState.Order o = state.placeOrder(orderId, user.userId, KIND_CHARTER, d, steps);
            StandinServer.log("charter order " + orderId + " (" + StandinRequest.str(pack, "name") + ", "
                    + StandinRequest.str(ride, "rideName") + ") prepaid " + price + " from the balance of user " + user.userId);
            mqtt.push(user.userId, p + "prePaySuccess", Reply.GSON_DATA.toJson(o.detail));
            return Reply.ok("下单成功", o.detail.deepCopy());
        });
    }

    /**
     * The drivers who take charters (data.json's charter.drivers), found by the phone number or the plate the
     * passenger types (CharterBusDriverListActivity: 11 digits, or 7 or 8 characters, upper-cased), the plate's
     * dot not counted.
     */
    private static com.google.gson.JsonArray charterDrivers(JsonObject charter, String parameter) {
        com.google.gson.JsonArray found = new com.google.gson.JsonArray();
        String wanted = plate(parameter);
        for (com.google.gson.JsonElement e : array(charter, "drivers")) {
            JsonObject d = e.getAsJsonObject();
            if (!wanted.isEmpty() && (wanted.equals(StandinRequest.str(d, "driverPhone"))
                    || wanted.equals(plate(StandinRequest.str(d, "carNum"))))) {
                found.add(d);
            }
        }
        return found;
    }

    private static String plate(String text) {
        return text == null ? "" : text.replace("·", "").replace(" ", "").trim().toUpperCase();
    }

    /** The charter driver of that id (bindDriverId, the number the app sends), or null. */
    private static JsonObject charterDriver(JsonObject charter, String driverId) {
        for (com.google.gson.JsonElement e : array(charter, "drivers")) {
            if (!StandinRequest.isEmpty(driverId) && driverId.equals(StandinRequest.str(e.getAsJsonObject(), "driverId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The request, its start point given the area code of the airport terminal it stands at when it has none. */
    private static StandinRequest atTerminal(JsonObject airport, StandinRequest req) {
        com.google.gson.JsonElement p = req.data().get("startPoint");
        String areaCode = p == null || !p.isJsonObject() ? null : StandinRequest.str(p.getAsJsonObject(), "areaCode");
        // the app sends "0" for a point it knows no area code of
        if (p == null || !p.isJsonObject() || !(StandinRequest.isEmpty(areaCode) || "0".equals(areaCode))
                || !p.getAsJsonObject().has("lat") || !p.getAsJsonObject().has("lon")) {
            return req;
        }
        JsonObject start = p.getAsJsonObject();
        for (com.google.gson.JsonElement e : array(airport, "terminals")) {
            String[] lngLat = String.valueOf(StandinRequest.str(e.getAsJsonObject(), "depLngLat")).split(",");
            if (lngLat.length == 2 && Math.abs(Double.parseDouble(lngLat[0]) - start.get("lon").getAsDouble()) < 0.001
                    && Math.abs(Double.parseDouble(lngLat[1]) - start.get("lat").getAsDouble()) < 0.001) {
                start.addProperty("areaCode", StandinRequest.str(e.getAsJsonObject(), "areaCode"));
                break;
            }
        }
        return req;
    }

    /** Whether the city of that area code offers chartering (data.json's charter.areaCodes). */
    private static boolean charterCity(JsonObject charter, StandinData data, String areaCode) {
        JsonObject city = data.city(areaCode);
        if (city == null) {
            return false;
        }
        for (com.google.gson.JsonElement e : array(charter, "areaCodes")) {
            if (city.equals(data.city(e.getAsString()))) {
                return true;
            }
        }
        return false;
    }

    private static String firstNonEmpty(String... values) {
        for (String v : values) {
            if (!StandinRequest.isEmpty(v)) {
                return v;
            }
        }
        return "";
    }

    private static com.google.gson.JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name).deepCopy() : new com.google.gson.JsonArray();
    }

    /** A flight of data.json on the day asked (flightDate in seconds, that day's midnight): its planned times. */
    private static JsonObject flight(JsonObject f, long flightDate) {
        java.time.ZoneId zone = java.time.ZoneId.of("Asia/Shanghai");
        java.time.LocalDate day = java.time.Instant.ofEpochSecond(flightDate).atZone(zone).toLocalDate();
        java.time.LocalDateTime dep = day.atTime(java.time.LocalTime.parse(StandinRequest.str(f, "depTime")));
        java.time.LocalDateTime arr = dep.plusMinutes(f.get("minutes").getAsInt());
        java.time.format.DateTimeFormatter full = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        java.time.format.DateTimeFormatter hm = java.time.format.DateTimeFormatter.ofPattern("HH:mm");
        JsonObject o = f.deepCopy();
        o.remove("depTime");
        o.remove("minutes");
        o.addProperty("depPlanTime", dep.format(full));
        o.addProperty("arrPlanTime", arr.format(full));
        o.addProperty("depPlanTimeSimple", dep.format(hm));
        o.addProperty("arrPlanTimeSimple", arr.format(hm));
        java.time.LocalDateTime now = java.time.LocalDateTime.now(zone);
        o.addProperty("flightStateStr", now.isBefore(dep) ? "计划" : now.isBefore(arr) ? "起飞" : "到达");
        o.addProperty("localDate", day.toString());
        return o;
    }

    static boolean isTaxi(int orderType) {
        return orderType == REALTIME_TAXI || orderType == RESERVE_TAXI;
    }

    /** A call asking for the taxi's ride type (the taxi call screen sends no orderType). */
    static boolean asksTaxi(StandinRequest req) {
        com.google.gson.JsonElement rideTypes = req.data().get("requestRideType");
        return rideTypes != null && rideTypes.isJsonArray() && rideTypes.getAsJsonArray().size() > 0
                && rideTypes.getAsJsonArray().get(0).getAsInt() == TAXI_RIDE_TYPE;
    }

    /** The placed order's type, service and name, as the order screens read them. */
    private static Reply placed(StandinState state, Reply reply, int orderType, int serviceType, String desc) {
        StandinState.Order o = state.lastOrder();
        if (reply.code == Reply.SUCCESS && o != null) {
            o.detail.addProperty("orderType", orderType);
            o.detail.addProperty("serviceType", serviceType);
            o.detail.addProperty("orderTypeDesc", desc);
            return Reply.ok("下单成功", o.detail.deepCopy());
        }
        return reply;
    }
}
