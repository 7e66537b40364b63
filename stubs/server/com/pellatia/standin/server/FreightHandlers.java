// Stand-in for the freight backend (express.freightco, project type 300, base path /passenger): vans, price estimates, waybills, paying them and their steps.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Freight orders ("waybills") from data.json's "freight" section: the vans on offer (one list for
 * every city), a price of the van's start price plus its price per kilometre beyond the first
 * ones and each extra service's fee. A waybill placed with /dispatch/waybill waits for payment
 * (paymentStatus 0) at status 0 (待接单); the cashier desk offers the wallet balance (data.json's
 * express initialBalance) and the cashier pay channels; paying from the balance takes the amount
 * (a short balance is refused). Its steps then come from {@code /__standin/order/advance}: driver
 * accepted (10), arrived at loading (30), loading confirmed (40), unloading confirmed (60),
 * completed (80), each pushed over MQTT as "waybill_status_syn_url" with the waybill, as the trip
 * screen listens; with data.json's "extraCharges" the driver confirms them first (70) and the rest is paid
 * to complete it. A waitng waybill can be cancelled (-20); a completed one may be rated for "commentDays".
 */
final class FreightHandlers {

    static final String KIND = "freight";
    static final String PUSH = "waybill_status_syn_url";
    /** paymentStatus: 0 not paid, 2 paid. */
    static final int UNPAID = 0;
    static final int PAID = 2;

    private FreightHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data) {
        JsonObject freight = data.object("freight");

        r.open("freight", "/config/car/list/detail", (req, user) -> Reply.ok(freight.getAsJsonArray("vehicles")));

        // The extra services of a van in a city (/city/config/{areaCode}/{carType}): data.json's services
        // that serve the city (a service's optional "cities" list).
        r.user("freight", "/city/config/*", (req, user) -> {
            String[] parts = req.path().split("/");
            String areaCode = parts[parts.length - 2];
            int carType;
            try {
                carType = Integer.parseInt(parts[parts.length - 1]);
            } catch (NumberFormatException e) {
                carType = -1;
            }
            if (data.city(areaCode) == null) {
                return Reply.fail(Reply.FAIL, "当前城市暂未开通货运服务");
            }
            if (van(freight, carType) == null) {
                return Reply.fail(Reply.FAIL, "暂无该车型");
            }
            JsonArray services = new JsonArray();
            for (JsonElement e : freight.getAsJsonArray("services")) {
                JsonObject s = e.getAsJsonObject();
                if (StandinData.servesCity(s, areaCode)) {
                    JsonObject row = new JsonObject();
                    row.add("serviceType", s.get("serviceType"));
                    row.add("serviceName", s.get("serviceName"));
                    row.add("desc", s.get("desc"));
                    services.add(row);
                }
            }
            JsonObject info = new JsonObject();
            info.add("otherService", services);
            info.addProperty("carType", carType);
            return Reply.ok(info);
        });

        r.user("freight", "/waybill/unfinished/list", (req, user) -> {
            JsonArray ids = new JsonArray();
            for (StandinState.Order o : state.ordersOf(user.userId)) {
                if (KIND.equals(o.kind) && o.status >= 0 && o.status < 80) {
                    ids.add(o.orderId);
                }
            }
            return Reply.ok(ids);
        });

        r.user("freight", "/waybill/estimateprice", (req, user) -> {
            JsonObject van = van(freight, req.intParam("vehicleInsideType", -1));
            if (van == null) {
                return Reply.fail(Reply.FAIL, "暂无该车型");
            }
            long distance = distance(req);
            JsonObject e = new JsonObject();
            e.addProperty("distance", distance);
            e.addProperty("duration", distance / 8);
            e.addProperty("totalPrice", price(freight, van, distance, req.data().getAsJsonArray("serviceTypeList")));
            e.addProperty("estimateStartTime", req.param("startTime"));
            e.addProperty("discountMoney", 0);
            e.addProperty("concessionarAmount", 0);
            e.addProperty("markId", 0);
            return Reply.ok(e);
        });

        r.user("freight", "/waybill/estimatepriceDetail", (req, user) -> {
            JsonObject van = van(freight, req.intParam("vehicleInsideType", -1));
            if (van == null) {
                return Reply.fail(Reply.FAIL, "暂无该车型");
            }
            return Reply.ok(chargeDetail(freight, van, distance(req), req.data().getAsJsonArray("serviceTypeList")));
        });

        r.user("freight", "/dispatch/waybill", (req, user) -> {
            JsonObject van = van(freight, req.intParam("vehicleInsideType", -1));
            JsonObject d = req.data();
            if (van == null || !d.has("startPoint") || !d.has("endPoint")) {
                return Reply.fail(Reply.FAIL, "请完善装卸货地址和车型");
            }
            for (StandinState.Order o : state.ordersOf(user.userId)) {
                if (KIND.equals(o.kind) && o.status == 0 && ExpressHandlers.intOf(o.detail, "paymentStatus", 0) == UNPAID) {
                    return Reply.fail(Reply.FAIL, "您有待支付的货运订单，请先处理");
                }
            }
            long distance = distance(req);
            String id = state.newOrderId();
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            JsonObject w = new JsonObject();
            w.addProperty("id", id);
            w.addProperty("waybillNumber", "FY" + id);
            w.addProperty("waybillStatus", 0);
            w.addProperty("statusDesc", "待接单");
            w.add("loadingPoint", d.get("startPoint").deepCopy());
            w.add("receiptPoint", d.get("endPoint").deepCopy());
            w.addProperty("consignor", StandinRequest.str(d, "consignor"));
            w.addProperty("consignorPhone", StandinRequest.str(d, "consignorPhone"));
            w.addProperty("consignee", StandinRequest.str(d, "consignee"));
            w.addProperty("consigneePhone", StandinRequest.str(d, "consigneePhone"));
            w.addProperty("loadingAddressInfo", join(d.get("startPoint").getAsJsonObject(), StandinRequest.str(d, "loadingAddressInfo")));
            w.addProperty("receiptAddressInfo", join(d.get("endPoint").getAsJsonObject(), StandinRequest.str(d, "receiptAddressInfo")));
            w.addProperty("remark", StandinRequest.str(d, "remark"));
            w.addProperty("bookingTime", StandinRequest.str(d, "startTime"));
            w.addProperty("createTime", now);
            w.addProperty("expireTime", ExpressHandlers.intOf(freight, "payExpireSeconds", 600));
            w.addProperty("totalAmount", price(freight, van, distance, d.getAsJsonArray("serviceTypeList")));
            w.addProperty("payAmount", 0);
            w.addProperty("paymentStatus", UNPAID);
            w.addProperty("vehicleTypeName", van.get("carTypeName").getAsString());
            w.addProperty("waybillVehicleType", van.get("carType").getAsInt());
            w.add("serviceTypeName", serviceNames(freight, d.getAsJsonArray("serviceTypeList")));
            w.addProperty("distance", distance);
            StandinState.Order o = state.placeOrder(id, user.userId, KIND, w, steps(freight, w));

            JsonObject info = new JsonObject();
            info.addProperty("id", id);
            info.addProperty("vehicleInsideName", van.get("carTypeName").getAsString());
            info.addProperty("createTime", now);
            info.addProperty("expireTime", w.get("expireTime").getAsInt());
            info.addProperty("toalAmount", w.get("totalAmount").getAsLong());
            info.add("startPoint", w.get("loadingPoint"));
            info.add("endPoint", w.get("receiptPoint"));
            info.add("serviceNameList", w.get("serviceTypeName"));
            StandinServer.log("freight waybill " + o.orderId + " placed for " + user.phone + ", " + w.get("totalAmount") + " fen");
            return Reply.ok(info);
        });

        r.user("freight", "/waybill/info", (req, user) -> {
            StandinState.Order o = mine(state, user, req.param("id"));
            return o == null ? Reply.fail(Reply.FAIL, "订单不存在") : Reply.ok(o.detail);
        });

        r.user("freight", "/waybill/list", (req, user) -> {
            JsonArray list = new JsonArray();
            List<StandinState.Order> mine = new ArrayList<>();
            for (StandinState.Order o : state.ordersOf(user.userId)) {
                if (KIND.equals(o.kind)) {
                    mine.add(0, o);
                }
            }
            int page = Math.max(1, req.intParam("page", 1));
            int size = Math.max(1, req.intParam("pageSize", 15));
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                JsonObject w = mine.get(i).detail;
                JsonObject row = new JsonObject();
                row.add("id", w.get("id"));
                row.addProperty("year", w.get("createTime").getAsString().substring(0, 4) + "年");
                row.add("bookingTime", w.get("bookingTime"));
                row.add("loadingAddress", w.getAsJsonObject("loadingPoint").get("name"));
                row.add("receiptAddress", w.getAsJsonObject("receiptPoint").get("name"));
                row.add("waybillStatus", w.get("waybillStatus"));
                row.add("statusDesc", w.get("statusDesc"));
                list.add(row);
            }
            return Reply.ok(list);
        });

        r.user("freight", "/waybill/detail", (req, user) -> {
            StandinState.Order o = mine(state, user, req.param("id"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            return Reply.ok(waybillCharges(freight, o));
        });

        // Photos of the receipt: the driver's, once he has unloaded and confirmed the fees.
        r.user("freight", "/waybill/back/photo", (req, user) -> {
            StandinState.Order o = mine(state, user, req.param("id"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonArray photos = new JsonArray();
            if (o.status == 70 || o.status == 80) {
                JsonObject p = new JsonObject();
                p.addProperty("url", freight.get("receiptPhoto").getAsString());
                p.add("createTime", o.detail.get("confirmUnloadTime"));
                photos.add(p);
            }
            return Reply.ok(photos);
        });

        r.user("freight", "/waybill/cancell", (req, user) -> {
            StandinState.Order o = mine(state, user, req.param("id"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            if (o.status != 0) {
                return Reply.fail(Reply.FAIL, "司机已接单，订单不能取消");
            }
            state.finish(o, -20, "乘客取消");
            o.detail.addProperty("waybillStatus", -20);
            o.detail.addProperty("statusDesc", "乘客取消");
            if (ExpressHandlers.intOf(o.detail, "paymentStatus", 0) == PAID) {
                synchronized (user) {
                    ExpressHandlers.balance(user, data.object("express"));
                    user.balance += o.detail.get("payAmount").getAsLong();
                }
                o.detail.addProperty("paymentStatus", 4);
            }
            return Reply.ok("订单已取消", null);
        });

        // Whether the waybill may still be rated (EvaluateResp): 0 yes (its rating page opens), 2 past
        // (not completed, or completed more than data.json's freight "commentDays" ago).
        r.user("freight", "/commentRecord/expire", (req, user) -> {
            StandinState.Order o = mine(state, user, req.param("waybillId"));
            long days = ExpressHandlers.intOf(freight, "commentDays", 7);
            JsonObject e = new JsonObject();
            e.addProperty("commentStatus", o == null || o.status != 80
                    || System.currentTimeMillis() - o.stepTime > days * 24 * 3600 * 1000L ? 2 : 0);
            return Reply.ok(e);
        });

        r.user("freight", "/waybill/getCashierDeskInfo", (req, user) -> {
            StandinState.Order o = mine(state, user, req.param("waybillId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            long owed = owed(o);
            long balance = ExpressHandlers.balance(user, data.object("express"));
            JsonObject d = new JsonObject();
            d.addProperty("orderId", o.orderId);
            d.addProperty("orderMoney", owed);
            d.addProperty("payMoney", owed);
            d.addProperty("needMoney", owed);
            d.addProperty("discountMoney", 0);
            d.addProperty("balanceMoney", balance);
            d.addProperty("balancePay", 1);
            d.addProperty("mixedPay", 0);
            d.addProperty("couponPay", 0);
            d.addProperty("channelPayMoeny", owed);
            d.addProperty("balancePayMoeny", Math.min(balance, owed));
            d.add("payChannelConfigVoList", data.object("cashier").getAsJsonArray("payChannels"));
            return Reply.ok(d);
        });

        // Pay type 3 is the wallet balance; the channels need their apps, which are not here.
        r.user("freight", "/waybill/pay", (req, user) -> {
            StandinState.Order o = mine(state, user, req.param("waybillId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            long owed = owed(o);
            if (owed <= 0) {
                return Reply.fail(-17031, "订单已支付");
            }
            if (req.intParam("payType", 0) != 3) {
                return Reply.fail(Reply.FAIL, "未安装支付应用，请使用余额支付");
            }
            synchronized (user) {
                long balance = ExpressHandlers.balance(user, data.object("express"));
                if (balance < owed) {
                    return Reply.fail(Reply.FAIL, "余额不足，请充值或选择其他支付方式");
                }
                user.balance = balance - owed;
            }
            o.detail.addProperty("payAmount", o.detail.get("payAmount").getAsLong() + owed);
            o.detail.addProperty("paymentStatus", PAID);
            o.detail.addProperty("paymentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            StandinServer.log("freight waybill " + o.orderId + " paid " + owed + " fen from the balance");
            if (o.status == 70) {
                state.moveToStatus(o, 80);
            }
            JsonObject paid = new JsonObject();
            paid.addProperty("payResult", "");
            paid.addProperty("orderId", o.orderId);
            return Reply.ok("支付成功", paid);
        });
    }

    /** What the waybill still costs (fen). */
    private static long owed(StandinState.Order o) {
        return Math.max(0, o.detail.get("totalAmount").getAsLong() - o.detail.get("payAmount").getAsLong());
    }

    private static StandinState.Order mine(StandinState state, StandinState.User user, String id) {
        StandinState.Order o = id == null ? null : state.order(id);
        return o != null && KIND.equals(o.kind) && o.userId.equals(user.userId) ? o : null;
    }

    static JsonObject van(JsonObject freight, int carType) {
        for (JsonElement e : freight.getAsJsonArray("vehicles")) {
            if (e.getAsJsonObject().get("carType").getAsInt() == carType) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The distance the app sent, else the straight line between the two points (metres). */
    private static long distance(StandinRequest req) {
        long d = req.intParam("distance", 0);
        JsonObject data = req.data();
        if (d <= 0 && data.has("startPoint") && data.has("endPoint")) {
            JsonObject a = data.getAsJsonObject("startPoint");
            JsonObject b = data.getAsJsonObject("endPoint");
            double lat1 = Math.toRadians(a.get("lat").getAsDouble());
            double lat2 = Math.toRadians(b.get("lat").getAsDouble());
            double dLat = lat2 - lat1;
            double dLon = Math.toRadians(b.get("lon").getAsDouble() - a.get("lon").getAsDouble());
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            d = Math.round(6371000 * 2 * Math.asin(Math.sqrt(h)));
        }
        return Math.max(0, d);
    }

    private static long distanceFee(JsonObject van, long distance) {
        long km = (distance + 999) / 1000;
        long beyond = Math.max(0, km - van.get("startKm").getAsLong());
        return beyond * van.get("pricePerKm").getAsLong();
    }

    private static long serviceFee(JsonObject freight, JsonArray chosen) {
        long fee = 0;
        if (chosen != null) {
            for (JsonElement c : chosen) {
                for (JsonElement s : freight.getAsJsonArray("services")) {
                    if (s.getAsJsonObject().get("serviceType").getAsInt() == c.getAsInt()) {
                        fee += s.getAsJsonObject().get("fee").getAsLong();
                    }
                }
            }
        }
        return fee;
    }

    static long price(JsonObject freight, JsonObject van, long distance, JsonArray services) {
        return van.get("startPrice").getAsLong() + distanceFee(van, distance) + serviceFee(freight, services);
    }

    private static JsonArray serviceNames(JsonObject freight, JsonArray chosen) {
        JsonArray names = new JsonArray();
        if (chosen != null) {
            for (JsonElement c : chosen) {
                for (JsonElement s : freight.getAsJsonArray("services")) {
                    if (s.getAsJsonObject().get("serviceType").getAsInt() == c.getAsInt()) {
                        names.add(s.getAsJsonObject().get("serviceName"));
                    }
                }
            }
        }
        return names;
    }

    /** EstimateChargeDetailResp: the start price's kilometres and fee, what lies beyond them, the services. */
    private static JsonObject chargeDetail(JsonObject freight, JsonObject van, long distance, JsonArray services) {
        JsonObject c = new JsonObject();
        long km = (distance + 999) / 1000;
        c.addProperty("distance", distance);
        c.addProperty("stepMileage", van.get("startKm").getAsLong());
        c.addProperty("stepMileageAmount", van.get("startPrice").getAsLong());
        c.addProperty("overMileage", Math.max(0, km - van.get("startKm").getAsLong()));
        c.addProperty("overMileageAmount", distanceFee(van, distance));
        c.addProperty("otherServiceAmount", serviceFee(freight, services));
        JsonObject dict = new JsonObject();
        if (services != null) {
            for (JsonElement ch : services) {
                for (JsonElement s : freight.getAsJsonArray("services")) {
                    if (s.getAsJsonObject().get("serviceType").getAsInt() == ch.getAsInt()) {
                        dict.add(s.getAsJsonObject().get("serviceName").getAsString(), s.getAsJsonObject().get("fee"));
                    }
                }
            }
        }
        c.add("otherServiceDict", dict);
        c.addProperty("totalAmount", price(freight, van, distance, services));
        return c;
    }

    /** ChargeDetailResp of a placed waybill: its fees by name and the kilometres charged. */
    private static JsonObject waybillCharges(JsonObject freight, StandinState.Order o) {
        JsonObject w = o.detail;
        JsonObject van = van(freight, w.get("waybillVehicleType").getAsInt());
        long distance = w.get("distance").getAsLong();
        JsonObject charges = new JsonObject();
        charges.addProperty("起步价", van.get("startPrice").getAsLong());
        charges.addProperty("里程费", distanceFee(van, distance));
        long total = van.get("startPrice").getAsLong() + distanceFee(van, distance);
        long extra = ExpressHandlers.intOf(w, "extraAmount", 0);
        if (extra > 0) {
            for (Map.Entry<String, JsonElement> e : freight.getAsJsonObject("extraCharges").entrySet()) {
                charges.add(e.getKey(), e.getValue());
            }
        }
        long services = w.get("totalAmount").getAsLong() - total - extra;
        if (services > 0) {
            charges.addProperty("额外服务费", services);
        }
        JsonObject c = new JsonObject();
        c.add("chargeDetails", charges);
        c.addProperty("travelMileage", (distance + 999) / 1000);
        c.addProperty("totalAmount", w.get("totalAmount").getAsLong());
        return c;
    }

    private static String join(JsonObject point, String houseNumber) {
        String name = StandinRequest.str(point, "name");
        return (name == null ? "" : name) + (houseNumber == null ? "" : houseNumber);
    }

    /**
     * The waybill's steps once placed: each sets its status on the waybill and pushes it. Where
     * data.json's freight "extraCharges" (the driver's costs on the way, fen) add up to more than
     * nothing, the driver confirms them after unloading (70, 确认费用): the waybill's total grows by
     * them and it waits for the rest to be paid, which completes it (/waybill/pay).
     */
    private static List<StandinState.Step> steps(JsonObject freight, JsonObject w) {
        List<StandinState.Step> steps = new ArrayList<>();
        steps.add(step(0, "待接单", null, null));
        steps.add(step(10, "司机已接单", freight.getAsJsonObject("driver"), null));
        steps.add(step(30, "司机已到达", null, null));
        steps.add(step(40, "确认装货", null, "confirmLoadingTime"));
        steps.add(step(60, "确认卸货", null, "confirmUnloadTime"));
        long extra = 0;
        if (freight.has("extraCharges")) {
            for (Map.Entry<String, JsonElement> e : freight.getAsJsonObject("extraCharges").entrySet()) {
                extra += e.getValue().getAsLong();
            }
        }
        if (extra > 0) {
            StandinState.Step fees = step(70, "确认费用", null, null);
            fees.changes.addProperty("totalAmount", w.get("totalAmount").getAsLong() + extra);
            fees.changes.addProperty("extraAmount", extra);
            steps.add(fees);
        }
        steps.add(step(80, "订单完成", null, null));
        return steps;
    }

    private static StandinState.Step step(int status, String desc, JsonObject driver, String timeField) {
        JsonObject changes = new JsonObject();
        changes.addProperty("waybillStatus", status);
        changes.addProperty("statusDesc", desc);
        if (driver != null) {
            changes.add("driverInfo", driver.deepCopy());
        }
        return new StandinState.Step(status, desc, status == 0 ? null : PUSH, changes, timeField);
    }
}
