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
 */
final class FastHandlers {

    static final String KIND_TAXI = "taxi";
    static final String KIND_SPECIAL = "specialCar";

    static final int REALTIME_TAXI = 10;
    static final int RESERVE_TAXI = 11;
    static final int REALTIME_SPECIAL = 30;
    static final int RESERVE_SPECIAL = 31;
    /** The ride type the taxi call screen asks for. */
    static final int TAXI_RIDE_TYPE = 50;

    private FastHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data, MqttPush mqtt) {
        JsonObject express = data.object("express");
        JsonObject taxi = data.object("taxi");

        Router.Handler expressEstimate = r.handler("/carOrder/passenger/estimatePrice");
        r.open("/carOrder/passenger/estimatePrice", (req, user) -> {
            if (!isTaxi(req.intParam("orderType", 0))) {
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
                return expressOrder.handle(req, user);
            }
            return placed(state, ExpressHandlers.place(state, data, express, req, user, KIND_TAXI),
                    req.intParam("orderType", REALTIME_TAXI), 300, "出租车");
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
