// Stand-in for the passenger backend: what the ride screens ask during a trip (new end point, dispatch mark-up, page options, the passenger's position) and the city and security settings the home and call screens read.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The "trip" section of standin/data.json is the backend's configuration: how often an order's end
 * point may be changed (endAddressChanges) and its start point, by orders of which kinds
 * (startAddressChanges, startChangeKinds), the option row of each order page (pageOptions, each
 * with the TravelOptionReq page states it shows on; one marked thankFeeQuota, the thank-you red
 * packet, only for an order that allows one; one marked startChange, only for an order whose start
 * may be changed), a city's basic controls (basicCtrl) and the
 * dispatch mark-up offered while an express order is calling (markUp: the radius dispatched now
 * and the wider radii with their fee, metres and fen). A changed end point or a chosen mark-up is
 * kept on the order: its detail takes the new end and fare, its later steps the new end point and
 * the price to pay. The waiting reward comes from the "waitAward" section. Nothing else is configured
 * here: advert and survey settings answer empty lists, epidemic control no config, the health code status 0 (not asked).
 */
final class TripHandlers {

    private TripHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data) {
        JsonObject trip = data.object("trip");
        JsonObject express = data.object("express");

        // ---- changing the end point during the trip

        int changes = ExpressHandlers.intOf(trip, "endAddressChanges", 0);
        Router.Handler times = (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            int left = Math.max(0, changes - ExpressHandlers.intOf(o.detail, "endAddrUpdateTimes", 0));
            if (req.path().startsWith("/transport/")) {
                JsonObject count = new JsonObject();
                count.addProperty("count", left);
                return Reply.ok(count);
            }
            return Reply.ok(String.valueOf(left));
        };
        r.user("/carOrder/exp/passengerUpdateEndAddressTimes", times);
        r.user("/carOrder/expappoint/passengerUpdateEndAddressTimes", times);
        r.user("/transport/passenger/order/passengerUpdateEndAddressTimes", times);

        Router.Handler updateEnd = (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (ExpressHandlers.KIND_RESERVE.equals(o.kind)) {
                return Reply.fail(Reply.FAIL, "预约单暂不支持修改终点");
            }
            if (o.status != ExpressHandlers.TRAVELING) {
                return Reply.fail(ExpressHandlers.ORDER_STATE_ERROR, "行程中才能修改终点");
            }
            int used = ExpressHandlers.intOf(o.detail, "endAddrUpdateTimes", 0);
            if (used >= changes) {
                return Reply.fail(Reply.FAIL, "当前订单修改终点次数已达上限");
            }
            JsonElement p = req.data().get("endPoint");
            if (p == null || !p.isJsonObject() || !p.getAsJsonObject().has("lat") || !p.getAsJsonObject().has("lon")) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请选择终点");
            }
            JsonObject point = p.getAsJsonObject();
            String address = StandinRequest.isEmpty(req.param("endAddr")) ? StandinRequest.str(point, "name") : req.param("endAddr");
            JsonObject end = new JsonObject();
            end.addProperty("lat", point.get("lat").getAsDouble());
            end.addProperty("lon", point.get("lon").getAsDouble());
            end.addProperty("areaCode", StandinRequest.str(point, "areaCode"));
            end.addProperty("address", address);
            end.addProperty("poiId", req.param("endPoiId"));
            end.addProperty("mapType", ExpressHandlers.intOf(point, "mapType", 0));

            // The fare is estimated again from the start to the new end, as the order was.
            ExpressHandlers.Route route = new ExpressHandlers.Route();
            route.meters = Math.round(ExpressHandlers.meters(o.detail.getAsJsonObject("startPoint"), end) * 1.3);
            route.seconds = Math.round(route.meters / ExpressHandlers.doubleOf(express, "speedMetersPerMinute", 500) * 60);
            long price = ExpressHandlers.price(rideType(express, o), route);

            o.detail.add("endPoint", end);
            o.detail.addProperty("endAddr", address);
            o.detail.addProperty("endAddress", address);
            o.detail.addProperty("endLocation", end.get("lat").getAsDouble() + "," + end.get("lon").getAsDouble());
            JsonElement waypoints = req.data().get("waypointList");
            o.detail.add("waypointList", waypoints != null && waypoints.isJsonArray() ? waypoints.deepCopy() : new JsonArray());
            o.detail.addProperty("estimateDistance", route.meters);
            o.detail.addProperty("estimateTime", route.seconds);
            o.detail.addProperty("pathRange", route.meters);
            o.detail.addProperty("estimatePrice", price);
            o.detail.addProperty("endAddrUpdateTimes", used + 1);
            for (StandinState.Step s : o.steps) {
                if (s.status == ExpressHandlers.END_TRAVELING && s.changes != null) {
                    s.changes.add("driverPosition", end.deepCopy());
                }
            }
            reprice(o);
            StandinServer.log("order " + o.orderId + " end changed to " + address + " by user " + user.userId);
            return Reply.ok("修改成功", null);
        };
        r.user("/carOrder/exp/passengerUpdateEndAddress", updateEnd);
        r.user("/carOrder/expappoint/passengerUpdateEndAddress", updateEnd);
        r.user("/transport/passenger/order/passengerUpdateEndAddress", updateEnd);

        // ---- changing the start point once a driver has the order, before the passenger is picked up

        int startChanges = ExpressHandlers.intOf(trip, "startAddressChanges", 0);
        Router.Handler startTimes = (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            int left = startChangeable(trip, o) ? Math.max(0, startChanges - ExpressHandlers.intOf(o.detail, "startAddrUpdateTimes", 0)) : 0;
            return Reply.ok(String.valueOf(left));
        };
        r.user("/carOrder/passenger/passengerUpdateStartAddressTimes", startTimes);
        r.user("/transport/passenger/order/passengerUpdateStartAddressTimes", startTimes);

        Router.Handler updateStart = (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (!startChangeable(trip, o)) {
                return Reply.fail(ExpressHandlers.ORDER_STATE_ERROR, "司机接单后、乘客上车前才能修改起点");
            }
            int used = ExpressHandlers.intOf(o.detail, "startAddrUpdateTimes", 0);
            if (used >= startChanges) {
                return Reply.fail(Reply.FAIL, "当前订单修改起点次数已达上限");
            }
            JsonElement p = req.data().get("startPoint");
            if (p == null || !p.isJsonObject() || !p.getAsJsonObject().has("lat") || !p.getAsJsonObject().has("lon")) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请选择上车点");
            }
            JsonObject point = p.getAsJsonObject();
            JsonObject old = o.detail.getAsJsonObject("startPoint");
            // The new point lies in the circle the change screen draws around the present one.
            if (ExpressHandlers.meters(old, point) > ExpressHandlers.intOf(trip.getAsJsonObject("basicCtrl"), "modifyStartDistance", 0)) {
                return Reply.fail(Reply.FAIL, "请在圆圈内修改上车点");
            }
            String address = StandinRequest.isEmpty(req.param("startAddr")) ? StandinRequest.str(point, "address") : req.param("startAddr");
            JsonObject start = new JsonObject();
            start.addProperty("lat", point.get("lat").getAsDouble());
            start.addProperty("lon", point.get("lon").getAsDouble());
            start.addProperty("areaCode", StandinRequest.str(old, "areaCode"));
            start.addProperty("address", address);
            start.addProperty("poiId", req.param("startPoiId"));
            start.addProperty("mapType", req.intParam("mapType", 0));

            // A coming driver turns towards the new point from where he is now.
            JsonObject at = o.status == ExpressHandlers.DRIVER_COMING ? DriverTrack.now(o, express) : null;
            if (at != null) {
                JsonObject from = new JsonObject();
                from.add("lat", at.get("lat"));
                from.add("lon", at.get("lon"));
                from.addProperty("areaCode", StandinRequest.str(old, "areaCode"));
                o.detail.add("driverPosition", from);
                o.stepTime = System.currentTimeMillis();
            }
            o.detail.add("startPoint", start);
            o.detail.addProperty("startAddr", address);
            o.detail.addProperty("startAddress", address);
            o.detail.addProperty("startLocation", start.get("lat").getAsDouble() + "," + start.get("lon").getAsDouble());
            o.detail.addProperty("startAddrUpdateTimes", used + 1);
            // He waits for, and starts the trip at, the new point.
            for (int i = o.stepIndex + 1; i < o.steps.size(); i++) {
                StandinState.Step s = o.steps.get(i);
                if ((s.status == ExpressHandlers.DRIVER_ARRIVE || s.status == ExpressHandlers.TRAVELING) && s.changes != null
                        && s.changes.has("driverPosition")) {
                    s.changes.add("driverPosition", start.deepCopy());
                }
            }
            StandinServer.log("order " + o.orderId + " start changed to " + address + " by user " + user.userId);
            return Reply.ok("修改成功", null);
        };
        r.user("/carOrder/passenger/passengerUpdateStartAddress", updateStart);
        r.user("/transport/passenger/order/passengerUpdateStartAddress", updateStart);

        // ---- dispatch mark-up while calling

        JsonObject markUp = trip.getAsJsonObject("markUp");
        r.user("/carOrder/exp/dispatch/getMarkUpSetting", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            int chosen = ExpressHandlers.intOf(o.detail, "markUpDistance", 0);
            JsonObject s = new JsonObject();
            JsonArray fees = new JsonArray();
            if (o.status == ExpressHandlers.CALLING) {
                for (JsonElement e : markUp.getAsJsonArray("scheduleFees")) {
                    JsonObject f = e.getAsJsonObject().deepCopy();
                    f.addProperty("selected", ExpressHandlers.intOf(f, "distance", 0) <= chosen);
                    fees.add(f);
                }
            }
            s.addProperty("markUp", fees.size() > 0 ? "1" : "0");
            s.addProperty("distance", Math.max(chosen, ExpressHandlers.intOf(markUp, "distance", 0)));
            s.addProperty("polling", "0");
            s.add("scheduleFeeList", fees);
            return Reply.ok(s);
        });

        r.user("/carOrder/exp/dispatch/addMarkUp", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (o.status != ExpressHandlers.CALLING) {
                return Reply.fail(ExpressHandlers.ORDER_STATE_ERROR, "司机已接单，无需加价");
            }
            int distance = req.intParam("distance", 0);
            JsonObject fee = null;
            for (JsonElement e : markUp.getAsJsonArray("scheduleFees")) {
                if (ExpressHandlers.intOf(e.getAsJsonObject(), "distance", -1) == distance) {
                    fee = e.getAsJsonObject();
                }
            }
            if (fee == null) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "请选择加价范围");
            }
            if (distance <= ExpressHandlers.intOf(o.detail, "markUpDistance", 0)) {
                return Reply.fail(Reply.FAIL, "已加价，正在为您调度司机");
            }
            o.detail.addProperty("markUpDistance", distance);
            o.detail.addProperty("markUpFee", ExpressHandlers.intOf(fee, "fee", 0));
            reprice(o);
            StandinServer.log("order " + o.orderId + " dispatch widened to " + distance + " m for "
                    + ExpressHandlers.intOf(fee, "fee", 0) + " fen");
            return Reply.ok("加价成功，正在为您扩大调度范围", null);
        });

        // ---- the order page's option row

        r.open("/passenger/orderStatusPageConfig/getOrderStatusPageConfig", (req, user) -> {
            int page = req.intParam("orderStatusPage", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : trip.getAsJsonArray("pageOptions")) {
                // The thank-you red packet shows for an order that allows one (the request's thankFeeQuota).
                if (e.getAsJsonObject().has("thankFeeQuota") && req.doubleParam("thankFeeQuota", 0) <= 0) {
                    continue;
                }
                // Changing the start point shows for an order whose start may be changed.
                if (e.getAsJsonObject().has("startChange") && !startChangeable(trip, state.order(req.param("orderId")))) {
                    continue;
                }
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("pages")) {
                    if (p.getAsInt() == page) {
                        JsonObject f = e.getAsJsonObject().deepCopy();
                        f.remove("pages");
                        f.remove("thankFeeQuota");
                        f.remove("startChange");
                        list.add(f);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("functionList", list);
            return Reply.ok(o);
        });

        // ---- the passenger's position during a trip (or an emergency call)

        r.user("/mapService/passenger/uploadGps", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            JsonElement list = req.data().get("gpsList");
            if (o != null && list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0) {
                JsonArray gps = list.getAsJsonArray();
                JsonObject last = gps.get(gps.size() - 1).getAsJsonObject();
                JsonObject at = new JsonObject();
                at.add("lat", last.get("lat"));
                at.add("lon", last.get("lon"));
                at.addProperty("areaCode", StandinRequest.str(last, "areaCode"));
                long time = (long) ExpressHandlers.doubleOf(last, "locTime", 0);
                at.addProperty("locTime", time > 0 ? time : System.currentTimeMillis());
                o.detail.add("passengerPosition", at);
            }
            return Reply.ok(null);
        });

        // ---- settings with nothing configured here

        r.open("/passenger/third/advertisement/config/list", (req, user) -> Reply.ok(new JsonArray()));

        // ---- the waiting reward: data.json's "waitAward" packs, each given once an express order
        // has been calling for its receiveCondition minutes; the packs given are kept on the order.

        JsonObject award = data.object("waitAward");
        r.user("/activity/wait/getWaitActivity", (req, user) -> {
            JsonObject a = new JsonObject();
            a.addProperty("nowTime", AccountHandlers.now());
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            JsonArray packs = new JsonArray();
            if (o != null && award.has("packs") && inCity(award, req.areaCode())) {
                for (String f : new String[]{"activityName", "activityStartDate", "activityEndDate"}) {
                    a.addProperty(f, StandinRequest.str(award, f));
                }
                a.addProperty("id", StandinRequest.str(award, "activityId"));
                a.addProperty("createTime", StandinRequest.str(o.detail, "createTime"));
                for (JsonElement e : award.getAsJsonArray("packs")) {
                    JsonObject pack = e.getAsJsonObject();
                    JsonObject p = new JsonObject();
                    p.addProperty("id", StandinRequest.str(pack, "id"));
                    p.addProperty("activityId", StandinRequest.str(award, "activityId"));
                    p.addProperty("activityPackName", StandinRequest.str(pack, "activityPackName"));
                    p.addProperty("receiveCondition", ExpressHandlers.intOf(pack, "receiveCondition", 0));
                    p.addProperty("ifProvide", given(o).contains(StandinRequest.str(pack, "id")) ? 1 : 0);
                    p.addProperty("status", true);
                    packs.add(p);
                }
            }
            a.add("packInfoList", packs);
            return Reply.ok(a);
        });

        // Gives packs whose time has come to a still calling order; an ended activity is refused
        // with ACTIVITY_FINISHED, a pack not yet due or already given is refused.
        r.user("/activity/wait/addPackCouponProvideForPack", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (!StandinRequest.str(award, "activityId").equals(req.param("activityId"))
                    || AccountHandlers.now().compareTo(StandinRequest.str(award, "activityEndDate")) > 0) {
                return Reply.fail(Reply.FAIL, "ACTIVITY_FINISHED");
            }
            if (o.status != ExpressHandlers.CALLING) {
                return Reply.fail(ExpressHandlers.ORDER_STATE_ERROR, "订单已有司机接单或已结束");
            }
            long waited = System.currentTimeMillis() - parseTime(StandinRequest.str(o.detail, "createTime"));
            JsonElement ids = req.data().get("packIds");
            java.util.List<String> due = new java.util.ArrayList<>();
            for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                JsonObject pack = pack(award, id.getAsString());
                if (pack == null || given(o).contains(id.getAsString())
                        || waited < ExpressHandlers.intOf(pack, "receiveCondition", 0) * 60_000L) {
                    return Reply.fail(Reply.FAIL, "该奖励暂不可领取");
                }
                due.add(id.getAsString());
            }
            JsonArray list = o.detail.has("waitAwardPacks") ? o.detail.getAsJsonArray("waitAwardPacks") : new JsonArray();
            due.forEach(list::add);
            o.detail.add("waitAwardPacks", list);
            StandinServer.log("wait award " + due + " given to order " + o.orderId);
            return Reply.ok(null);
        });

        r.user("/activity/wait/getActivityPacksInfo", (req, user) -> {
            JsonObject pack = pack(award, req.param("packId"));
            if (pack == null) {
                return Reply.fail(Reply.FAIL, "卡券包不存在");
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", StandinRequest.str(pack, "id"));
            p.addProperty("activityId", StandinRequest.str(award, "activityId"));
            p.addProperty("activityPackName", StandinRequest.str(pack, "activityPackName"));
            p.add("cardCouponList", pack.getAsJsonArray("coupons").deepCopy());
            return Reply.ok(p);
        });

        // The order has been calling for that many minutes longer (its creation time moved back).
        // Body: orderId (or "last"), minutes.
        r.open("/__standin/order/waited", (req, user) -> {
            String orderId = req.param("orderId");
            StandinState.Order o = "last".equals(orderId) ? state.lastOrder() : orderId == null ? null : state.order(orderId);
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            long created = parseTime(StandinRequest.str(o.detail, "createTime"));
            o.detail.addProperty("createTime", AccountHandlers.format(created - req.intParam("minutes", 0) * 60_000L));
            return Reply.ok(o.detail.deepCopy());
        });

        r.user("/carOrder/riskAppeal/anonymousSurveyList", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            JsonObject s = new JsonObject();
            s.addProperty("orderId", o.orderId);
            s.addProperty("orderStatus", o.status);
            s.addProperty("showAnonymous", 0);
            s.add("anonymousSurveyDetailList", new JsonArray());
            return Reply.ok(s);
        });

        r.open("/passenger/config/cityBizBasiCtrl/getBasicCtrl", (req, user) -> {
            JsonObject c = trip.getAsJsonObject("basicCtrl").deepCopy();
            c.addProperty("areaCode", req.areaCode());
            return Reply.ok(c);
        });

        // No epidemic control: no config (a configRange of 0 would stop every start point).
        r.open("/passenger/epidemic/config/getEpidemicConf", (req, user) -> Reply.ok(null));

        // No city asks for a health code (status 0).
        r.open("/passenger/healthCenter/query", (req, user) -> {
            JsonObject h = new JsonObject();
            h.addProperty("status", 0);
            h.addProperty("url", "");
            return Reply.ok(h);
        });

        // ---- the security centre's view of the passenger

        // No one is verified by face here (the face SDK stand-in fails), so faceStatus stays 0.
        r.user("/securitycenter/userauth/queryUserAuthInfoById", (req, user) -> {
            JsonObject a = new JsonObject();
            a.addProperty("userId", user.userId);
            a.addProperty("faceStatus", 0);
            a.addProperty("headUrl", user.headUrl);
            return Reply.ok(a);
        });

        // No help call is open: status 3 (over), with the hotline the app dials.
        r.user("/securitycenter/assist/queryOrderStatus", (req, user) -> {
            JsonObject s = new JsonObject();
            s.addProperty("status", 3);
            JsonArray phones = data.array("servicePhones");
            s.addProperty("assistHotLine", phones.size() > 0 ? phones.get(0).getAsString() : "");
            return Reply.ok(s);
        });
    }

    /** Whether the order's start may be changed: of a kind in startChangeKinds, a driver has it, the passenger is not picked up. */
    private static boolean startChangeable(JsonObject trip, StandinState.Order o) {
        if (o == null || o.status < ExpressHandlers.RESERVE_ROB || o.status >= ExpressHandlers.TRAVELING) {
            return false;
        }
        for (JsonElement k : trip.getAsJsonArray("startChangeKinds")) {
            if (k.getAsString().equals(o.kind)) {
                return true;
            }
        }
        return false;
    }

    /** The ride type the order was placed for. */
    private static JsonObject rideType(JsonObject express, StandinState.Order o) {
        int estimateType = ExpressHandlers.intOf(o.detail, "estimateType", 1);
        JsonArray types = express.getAsJsonArray("rideTypes");
        for (JsonElement e : types) {
            if (ExpressHandlers.intOf(e.getAsJsonObject(), "estimateType", 0) == estimateType) {
                return e.getAsJsonObject();
            }
        }
        return types.get(0).getAsJsonObject();
    }

    /** The fare after discount with the mark-up fee, on the detail and on the step that asks to pay. */
    private static void reprice(StandinState.Order o) {
        long discount = ExpressHandlers.intOf(o.detail, "discountMoney", 0);
        long fare = Math.max(0, ExpressHandlers.intOf(o.detail, "estimatePrice", 0) - discount);
        o.detail.addProperty("concessionarAmount", fare);
        long pay = fare + ExpressHandlers.intOf(o.detail, "markUpFee", 0);
        for (StandinState.Step s : o.steps) {
            if (s.status == ExpressHandlers.PAY && s.changes != null) {
                s.changes.addProperty("orderPrice", pay);
                s.changes.addProperty("orderMoney", ExpressHandlers.fen(pay));
                s.changes.addProperty("stillNeedPrice", pay);
            }
        }
    }

    /** The wait-reward packs already given to the order. */
    private static java.util.List<String> given(StandinState.Order o) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        if (o.detail.has("waitAwardPacks")) {
            o.detail.getAsJsonArray("waitAwardPacks").forEach(e -> ids.add(e.getAsString()));
        }
        return ids;
    }

    private static JsonObject pack(JsonObject award, String id) {
        if (id != null && award.has("packs")) {
            for (JsonElement e : award.getAsJsonArray("packs")) {
                if (id.equals(StandinRequest.str(e.getAsJsonObject(), "id"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Whether the area code lies in one of the entry's cities (any district of them); no list: everywhere. */
    private static boolean inCity(JsonObject entry, String areaCode) {
        if (!entry.has("cities")) {
            return true;
        }
        for (JsonElement c : entry.getAsJsonArray("cities")) {
            if (CityLineHandlers.sameCity(c.getAsString(), areaCode)) {
                return true;
            }
        }
        return false;
    }

    private static long parseTime(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).parse(time).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }
}
