// Stand-in for the e-bike battery-swap backend (host api.example, ElectricHttpManager): cabinets, deposit, packages, swap orders.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * The electric service answers in its own envelope (ElectricHttpResponse: data is JSON itself, see
 * {@link Reply#jsonData()}), on the host group "electric". A passenger logs in to it with the
 * passenger token (/user/service/user/unAuthLogin) and gets an electric token, which the app sends
 * as Authorization. Cabinets, the deposit and the swap packages come from data.json's "electric"
 * section; what a rider paid and bought, his battery and his orders are kept in memory.
 * <p>
 * The rules the app branches on: a scan or a cabinet door needs a paid deposit (-10000), a door
 * needs a package with swaps left (-10001), one running order at a time (-10003), the rider within
 * the cabinet's reach (-20003), the battery's monthly rent paid (-10021). A rider without a battery gets one (rent, businessType 2), a rider
 * with one swaps it (exchange, businessType 1). A rider with the deposit paid may reserve one cabinet
 * for data.json's reserveMinutes (the cabinet's detail then answers appointStatus 5 and the time left);
 * cancelling the order number or opening a door ends it. The deposit is refunded to the wallet
 * balance unless the rider holds a battery (-10004); the refund answers code 200, which the app reads
 * as refunded. E-bikes (data.json's "vehicles") are bound by frame number, one rider each; the panel
 * answers the bound bike's state and its start and alarm switches keep what the app sets.
 * A rider holding a battery returns it at a cabinet (a return, orderType 30); the swap records list
 * the rider's reservations, swaps, batteries taken and returns from what he did. Stores (data.json's
 * "stores") are listed nearest first, a store's 客服 is the rider's group with its staff (ChatHandlers);
 * coupons (data.json's "coupons") take their value off a package
 * big enough for them and are spent when it is paid; a bike's rides are data.json's "rides" of it.
 * A cabinet with an oncePrice bills per swap (onceOnly: it takes no package): a rider without a package
 * for it is offered a single swap (-10018 with the cheapest package swap of the city, -10019 when none
 * applies), bought there, paid at the web cashier and used at a door of such a cabinet in that city;
 * an unpaid one refuses the doors (-10016) and closes after data.json's onceTimeoutMinutes, a paid one
 * refuses other cabinets (-10017) and is refunded to the balance until used.
 * <p>
 * Admin paths for a script:
 * <ul>
 * <li>POST /__standin/electric/pay {phone[, orderNo]}: the web cashier (/zhPay, whose page runs no
 * script here) pays the rider's order from the wallet balance: refused when the balance is short;
 * then pushes /user/pay/Deposit/success or /user/pay/Package/success as the backend does.</li>
 * <li>POST /__standin/electric/advance {phone}: the cabinet moves the rider's running order on one
 * step (old battery stored, new battery taken ...) and pushes the step with the state as code.</li>
 * <li>POST /__standin/electric/elapse {phone, days}: that many days pass for the rider's battery rent
 * (the deposit pays data.json's rentDays; then each month's rent falls due as an order to pay) and his
 * swap packages (a battery held after they have all run out is charged data.json's serviceFeePerDay).</li>
 * </ul>
 */
public final class ElectricHandlers {

    /** The swap state codes of ElectricChangeStateEnum / ElectricGetBatteryEnum, pushed as the message code. */
    static final int DOOR_OPEN_RETURN_OLD = 1000;
    static final int RETURN_OLD_NEW_OPENING = 1001;
    static final int WAIT_TAKE_NEW = 1100;
    static final int COMPLETE = 1101;

    /** One passenger as the electric service knows him. */
    public static final class Rider {
        public final String phone;
        public final String userId;
        public final String token;
        public final String uid;
        /** Deposit order number once paid, else null. */
        public String depositOrderNo;
        /** Bought packages: {orderNo, id, ruleName, btyCount (swaps left), effectDay, payTime}. */
        public final List<JsonObject> packages = new ArrayList<>();
        /** The battery the rider holds (ElectricBatteryDetailResp), or null. */
        public JsonObject battery;
        /** Swap, rent orders, newest last. */
        public final List<JsonObject> orders = new ArrayList<>();
        /** Orders to pay: orderNo to {orderNo, kind (deposit|package), payPrice, ..., paid}. */
        public final Map<String, JsonObject> payOrders = new LinkedHashMap<>();
        /** A cabinet reserved for a swap {orderNo, bCabinetNo, until (ms)}, or null. */
        public JsonObject reservation;
        /** Every reservation made, newest last, with its state (10 held, -10 cancelled or lapsed) and the swap it led to. */
        public final List<JsonObject> reservations = new ArrayList<>();
        /** travelCouponIds of data.json's coupons the rider has spent on a paid order. */
        public final java.util.Set<Integer> usedCoupons = new java.util.HashSet<>();
        /** Fault reports, newest last. */
        public final List<JsonObject> faults = new ArrayList<>();
        /** Bound e-bikes (a copy of data.json's vehicle with its switch states), first bound first. */
        public final List<JsonObject> vehicles = new ArrayList<>();
        /** When the battery rent paid so far runs out (ms; the deposit pays the first month), 0 before the deposit. */
        public long rentUntil;
        /** Until when the battery service fee has been paid (ms, the end of the last day paid), 0 if never. */
        public long serviceSettled;

        Rider(StandinState.User user, String token) {
            this.phone = user.phone;
            this.userId = user.userId;
            this.token = token;
            this.uid = "E" + user.userId;
        }

        public int swapsLeft() {
            int n = 0;
            for (JsonObject p : packages) {
                n += p.get("btyCount").getAsInt();
            }
            return n;
        }

        public JsonObject runningOrder() {
            for (int i = orders.size() - 1; i >= 0; i--) {
                int ext = orders.get(i).get("orderStatusExt").getAsInt();
                if (ext >= 0 && ext != 40) {
                    return orders.get(i);
                }
            }
            return null;
        }
    }

    private static ElectricHandlers current;

    private final StandinState state;
    private final StandinData data;
    private final MqttPush mqtt;
    private final Map<String, Rider> byToken = new LinkedHashMap<>();
    private final Map<String, Rider> byPhone = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** vehicleId to the phone of the rider who bound it. */
    private final Map<String, String> boundTo = new LinkedHashMap<>();

    private ElectricHandlers(StandinState state, StandinData data, MqttPush mqtt) {
        this.state = state;
        this.data = data;
        this.mqtt = mqtt;
    }

    /** The rider of that phone on the running stand-in, or null (for tests). */
    public static synchronized Rider rider(String phone) {
        return current == null ? null : current.byPhone.get(phone);
    }

    static void register(Router r, StandinState state, StandinData data, MqttPush mqtt) {
        ElectricHandlers h = new ElectricHandlers(state, data, mqtt);
        synchronized (ElectricHandlers.class) {
            current = h;
        }
        h.routes(r);
    }

    private interface RiderHandler {
        Reply handle(StandinRequest req, Rider rider) throws Exception;
    }

    /** A path of the electric host that needs the rider's electric token. */
    private void rider(Router r, String path, RiderHandler h) {
        r.open("electric", path, (req, user) -> {
            Rider rider;
            synchronized (this) {
                rider = byToken.get(req.header("Authorization"));
            }
            if (rider == null) {
                // the home screen's panel card asks on every resume, before any electric login: no bike to show
                return path.endsWith("/panelInfo") ? Reply.ok(null).jsonData()
                        : Reply.fail(Reply.TOKEN_EXPIRED, "登录已失效，请重新登录").jsonData();
            }
            synchronized (this) {
                return h.handle(req, rider).jsonData();
            }
        });
    }

    /**
     * A path of the passenger gateway (host group "ecar", the passenger's own token) about the rider of that passenger:
     * no data before he has logged in to the electric service.
     */
    private void passenger(Router r, String path, Function<Rider, JsonObject> answer) {
        r.user("ecar", path, (req, user) -> {
            synchronized (this) {
                Rider rider = byPhone.get(user.phone);
                return Reply.ok(rider == null ? null : answer.apply(rider));
            }
        });
    }

    private JsonObject section() {
        return data.object("electric");
    }

    private void routes(Router r) {
        r.open("electric", "/user/service/user/unAuthLogin", (req, user) -> {
            StandinState.User u = state.userByToken(req.param("token"));
            if (u == null || !u.phone.equals(req.param("phoneNo"))) {
                return Reply.fail(Reply.TOKEN_EXPIRED, "登录已失效，请重新登录").jsonData();
            }
            Rider rider;
            synchronized (this) {
                rider = byPhone.get(u.phone);
                if (rider == null) {
                    rider = new Rider(u, "et" + u.userId + "-" + ids.incrementAndGet());
                    byPhone.put(u.phone, rider);
                    byToken.put(rider.token, rider);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("token", rider.token);
            o.addProperty("uid", rider.uid);
            o.addProperty("mobile", u.phone);
            o.addProperty("nickName", u.nickName == null ? "" : u.nickName);
            o.addProperty("headPictureUrl", "");
            o.addProperty("realNameStatus", 0);
            o.addProperty("userStatus", 1);
            return Reply.ok(o).jsonData();
        });

        // ---- home: cabinets, my battery, running order, month rent to pay
        rider(r, "/electricMotorcycle/app/batteryCabinet/selectCabinet", (req, rider) -> {
            double lat = req.doubleParam("latitude", 0);
            double lng = req.doubleParam("longitude", 0);
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : section().getAsJsonArray("cabinets")) {
                JsonObject c = e.getAsJsonObject();
                if (sameCity(StandinData.str(c, "cityCode"), req.param("cityCode"))) {
                    near.add(c);
                }
            }
            near.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
            JsonArray list = new JsonArray();
            for (JsonObject c : near) {
                JsonObject o = new JsonObject();
                o.addProperty("bCabinetNo", StandinData.str(c, "bCabinetNo"));
                o.addProperty("address", StandinData.str(c, "address"));
                o.addProperty("latitude", c.get("latitude").getAsDouble());
                o.addProperty("longitude", c.get("longitude").getAsDouble());
                o.addProperty("permutableCount", c.get("permutableCount").getAsInt());
                list.add(o);
            }
            return Reply.ok(list);
        });
        rider(r, "/electricMotorcycle/app/battery/myBattery", (req, rider) -> Reply.ok(batteryNotice(rider)));
        rider(r, "/electricMotorcycle/app/battery/batteryDetail", (req, rider) -> {
            if (rider.battery == null || !rider.battery.get("batteryNo").getAsString().equals(req.param("batteryNo"))) {
                return Reply.fail(Reply.FAIL, "电池不存在");
            }
            return Reply.ok(batteryNotice(rider));
        });
        // ---- battery service fee: a battery held after the rider's swap packages have run out of time is charged by the day
        rider(r, "/electricMotorcycle/app/serviceCharge/myServiceCharge", (req, rider) -> Reply.ok(serviceCharge(serviceDue(rider))));
        rider(r, "/electricMotorcycle/app/serviceCharge/detail", (req, rider) -> {
            serviceDue(rider);
            JsonObject o = rider.payOrders.get(req.param("orderNo"));
            if (o == null || !"serviceCharge".equals(o.get("kind").getAsString())) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            return Reply.ok(serviceCharge(o));
        });
        rider(r, "/electricMotorcycle/app/serviceCharge/list", (req, rider) -> {
            serviceDue(rider);
            JsonArray list = new JsonArray();
            List<JsonObject> all = new ArrayList<>(rider.payOrders.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                if ("serviceCharge".equals(all.get(i).get("kind").getAsString())) {
                    list.add(serviceCharge(all.get(i)));
                }
            }
            return Reply.ok(list);
        });
        rider(r, "/electricMotorcycle/app/batteryOrder/runningOrders", (req, rider) -> Reply.ok(rider.runningOrder()));
        rider(r, "/electricMotorcycle/app/userRentPackageOrder/waitingPayment", (req, rider) -> Reply.ok(rentDue(rider)));
        rider(r, "/electricMotorcycle/app/batteryCabinet/cabinetDetail", (req, rider) -> {
            JsonObject c = cabinet(req.param("bCabinetNo"));
            if (c == null) {
                return Reply.fail(Reply.FAIL, "电柜不存在");
            }
            JsonObject o = c.deepCopy();
            o.remove("cityCode");
            o.remove("doors");
            JsonObject reserved = reservation(rider);
            if (reserved != null && reserved.get("bCabinetNo").getAsString().equals(StandinData.str(c, "bCabinetNo"))) {
                o.addProperty("appointStatus", 5);
                o.addProperty("orderNo", reserved.get("orderNo").getAsString());
                o.addProperty("reserveTimeout", (reserved.get("until").getAsLong() - System.currentTimeMillis()) / 1000);
            } else {
                o.addProperty("appointStatus", 1);
            }
            o.addProperty("dayReserveCount", section().get("dayReserveCount").getAsInt());
            o.addProperty("msg", "可换电池" + c.get("permutableCount").getAsInt() + "块");
            o.addProperty("waitingTime", "");
            return Reply.ok(o);
        });

        // ---- scanning a cabinet and its doors
        rider(r, "/electricMotorcycle/app/home/scanCode", (req, rider) -> {
            if (rider.depositOrderNo == null) {
                return Reply.fail(-10000, "您还未缴纳电池押金");
            }
            JsonObject o = new JsonObject();
            o.addProperty("businessType", rider.battery != null ? 1 : 2);
            o.addProperty("scanType", req.intParam("scanType", 1));
            return Reply.ok(o);
        });
        rider(r, "/electricMotorcycle/app/exchange/reserve", (req, rider) -> {
            JsonObject c = cabinet(req.param("bCabinetNo"));
            if (c == null) {
                return Reply.fail(Reply.FAIL, "电柜不存在");
            }
            if (rider.depositOrderNo == null) {
                return Reply.fail(-10000, "您还未缴纳电池押金");
            }
            if (reservation(rider) != null || rider.runningOrder() != null) {
                return Reply.fail(-10003, "您有一笔进行中的订单");
            }
            JsonObject o = new JsonObject();
            o.addProperty("orderNo", "ER" + System.currentTimeMillis() + ids.incrementAndGet());
            o.addProperty("bCabinetNo", StandinData.str(c, "bCabinetNo"));
            o.addProperty("until", System.currentTimeMillis() + section().get("reserveMinutes").getAsLong() * 60000L);
            o.addProperty("cabinetAddr", StandinData.str(c, "address"));
            o.addProperty("statusExt", 10);
            o.addProperty("createTime", now());
            o.addProperty("updateTime", now());
            rider.reservation = o;
            rider.reservations.add(o);
            return Reply.ok(o);
        });
        rider(r, "/electricMotorcycle/app/exchange/openDoor", (req, rider) -> openDoor(req, rider, 10));
        rider(r, "/electricMotorcycle/app/rent/openDoor", (req, rider) -> openDoor(req, rider, 40));
        rider(r, "/electricMotorcycle/app/return/openDoor", this::returnDoor);

        // ---- the swap records (ElectricChangeRecordFragment): reservations, swaps, returns, batteries taken, newest first
        rider(r, "/electricMotorcycle/app/batteryOrder/reserveOrder", (req, rider) -> {
            reservation(rider);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject res : rider.reservations) {
                JsonObject swap = res.has("swapOrderNo") ? order(rider, res.get("swapOrderNo").getAsString()) : null;
                JsonObject row = swap != null ? record(swap, 1) : new JsonObject();
                if (swap == null) {
                    int ext = res.get("statusExt").getAsInt();
                    row.addProperty("orderNo", res.get("orderNo").getAsString());
                    row.addProperty("bCabinetNo", res.get("bCabinetNo").getAsString());
                    row.addProperty("cabinetAddr", res.get("cabinetAddr").getAsString());
                    row.addProperty("statusExt", ext);
                    // the list counts a held reservation down, the name being its pattern
                    row.addProperty("statusName", ext == 10 ? "已预约换电，请在%s内开柜" : "预约已取消");
                    if (ext == 10) {
                        row.addProperty("reserveTimeout", (res.get("until").getAsLong() - System.currentTimeMillis()) / 1000);
                    }
                    row.addProperty("updateTime", res.get("updateTime").getAsString());
                }
                row.addProperty("orderNo", res.get("orderNo").getAsString());
                row.addProperty("createTime", res.get("createTime").getAsString());
                row.addProperty("orderStartTime", swap != null ? swap.get("createTime").getAsString() : res.get("createTime").getAsString());
                rows.add(row);
            }
            return Reply.ok(page(rows, req.param("lastOrderNo")));
        });
        rider(r, "/electricMotorcycle/app/batteryOrder/scanOrder", (req, rider) -> Reply.ok(page(records(rider, 10, 2), req.param("lastOrderNo"))));
        rider(r, "/electricMotorcycle/app/batteryOrder/repayOrder", (req, rider) -> Reply.ok(page(records(rider, 30, 3), req.param("lastOrderNo"))));
        rider(r, "/electricMotorcycle/app/batteryOrder/rentOrder", (req, rider) -> Reply.ok(page(records(rider, 40, 4), req.param("lastOrderNo"))));
        rider(r, "/electricMotorcycle/app/batteryOrder/selectOrder", (req, rider) -> {
            JsonObject o = order(rider, req.param("orderNo"));
            return o == null ? Reply.fail(Reply.FAIL, "订单不存在") : Reply.ok(o);
        });
        RiderHandler cancel = (req, rider) -> {
            JsonObject reserved = reservation(rider);
            if (reserved != null && reserved.get("orderNo").getAsString().equals(req.param("orderNo"))) {
                rider.reservation = null;
                reserved.addProperty("statusExt", -10);
                reserved.addProperty("updateTime", now());
                return Reply.ok(reserved);
            }
            JsonObject o = order(rider, req.param("orderNo"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            if (o.get("orderStatusExt").getAsInt() >= WAIT_STEP_NO_CANCEL) {
                return Reply.fail(Reply.FAIL, "电池已存取，订单不能取消");
            }
            o.addProperty("orderStatusExt", -10);
            o.addProperty("orderStatus", -10);
            o.addProperty("updateTime", now());
            return Reply.ok(o);
        };
        rider(r, "/electricMotorcycle/app/exchange/cancelOrder", cancel);
        rider(r, "/electricMotorcycle/app/rent/cancelOrder", cancel);
        rider(r, "/electricMotorcycle/app/return/cancelOrder", cancel);

        // ---- deposit
        rider(r, "/electricMotorcycle/app/userDepositOrder/getDepositAndRentPackageRule", (req, rider) ->
                Reply.ok(section().getAsJsonObject("deposit")));
        rider(r, "/electricMotorcycle/app/userDepositOrder/createOrder", (req, rider) -> {
            if (rider.depositOrderNo != null) {
                return Reply.fail(Reply.FAIL, "您已缴纳押金");
            }
            JsonObject d = section().getAsJsonObject("deposit");
            JsonObject o = payOrder(rider, "deposit", d.get("payPrice").getAsLong(), 5, "电池押金", req.areaCode());
            o.addProperty("depositPrice", d.get("depositPrice").getAsLong());
            o.addProperty("rentPrice", d.get("rentPrice").getAsLong());
            return Reply.ok(o);
        });
        rider(r, "/electricMotorcycle/app/userDepositOrder/myDeposit", (req, rider) -> {
            JsonObject o = new JsonObject();
            JsonObject d = section().getAsJsonObject("deposit");
            // ElectricDepositResp: deposit 2 paid (ElectricConstant.DEPOSIT_YES), 0 not
            o.addProperty("deposit", rider.depositOrderNo == null ? 0 : 2);
            o.addProperty("orderPrice", rider.depositOrderNo == null ? 0 : d.get("depositPrice").getAsLong());
            o.addProperty("effectPackage", rider.swapsLeft() > 0 ? 1 : 0);
            o.addProperty("userType", 1);
            return Reply.ok(o);
        });

        // ---- packages
        // the kinds of package the service sells (data.json's packageCategories): swap packages and the battery's monthly rent
        rider(r, "/electricMotorcycle/app/batteryRule/packageCategoryForShow", (req, rider) ->
                Reply.ok(section().getAsJsonObject("packageCategories")));
        // ---- monthly battery rent: the deposit pays the first month, each month after falls due as an order to pay
        rider(r, "/electricMotorcycle/app/userRentPackageOrder/list", (req, rider) -> {
            rentDue(rider);
            JsonArray list = new JsonArray();
            List<JsonObject> all = new ArrayList<>(rider.payOrders.values());
            boolean started = StandinRequest.isEmpty(req.param("lastOrderNo"));
            for (int i = all.size() - 1; i >= 0 && list.size() < 10; i--) {
                if ("rent".equals(all.get(i).get("kind").getAsString())) {
                    if (started) {
                        list.add(rentOrder(all.get(i)));
                    }
                    started |= all.get(i).get("orderNo").getAsString().equals(req.param("lastOrderNo"));
                }
            }
            return Reply.ok(list);
        });
        rider(r, "/electricMotorcycle/app/userRentPackageOrder/detail", (req, rider) -> {
            JsonObject o = rider.payOrders.get(req.param("orderNo"));
            if (o == null || !"rent".equals(o.get("kind").getAsString())) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            return Reply.ok(rentOrder(o));
        });
        rider(r, "/electricMotorcycle/app/batteryRule/getPackageList", (req, rider) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : section().getAsJsonArray("packages")) {
                JsonObject p = e.getAsJsonObject();
                if (servesCity(p, req.param("cityCode"))) {
                    JsonObject c = p.deepCopy();
                    c.remove("cities");
                    list.add(c);
                }
            }
            return Reply.ok(list);
        });
        rider(r, "/electricMotorcycle/app/batteryRule/getCityCodeByUId", (req, rider) -> {
            JsonObject o = new JsonObject();
            o.addProperty("name", section().get("cityName").getAsString());
            return Reply.ok(o);
        });
        // no coupon is picked for the rider by the backend: he picks one himself
        rider(r, "/electricMotorcycle/app/activity/electric/maxCoupon", (req, rider) -> Reply.ok(null));
        // ---- swap coupons (data.json's "coupons"), each spent once on a paid package
        rider(r, "/electricMotorcycle/app/activity/electric/myCouponList", (req, rider) -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : coupons(rider)) {
                list.add(coupon(c, -1));
            }
            return Reply.ok(list);
        });
        rider(r, "/electricMotorcycle/app/activity/electric/chooseCouponList", (req, rider) -> {
            long money = (long) req.doubleParam("orderMoney", 0);
            JsonArray list = new JsonArray();
            for (JsonObject c : coupons(rider)) {
                list.add(coupon(c, money));
            }
            return Reply.ok(list);
        });
        rider(r, "/electricMotorcycle/app/activity/electric/changeBindCoupon", (req, rider) -> {
            int id = req.intParam("travelCouponId", -1);
            if (id == -1) {
                return Reply.ok(null);
            }
            String refused = couponRefused(rider, id, (long) req.doubleParam("orderMoney", 0));
            return refused == null ? Reply.ok(null) : Reply.fail(Reply.FAIL, refused);
        });
        rider(r, "/electricMotorcycle/app/batteryRule/createOrder", (req, rider) -> {
            JsonObject p = pkg(req.intParam("id", -1));
            if (p == null) {
                return Reply.fail(Reply.FAIL, "套餐不存在");
            }
            if (rider.depositOrderNo == null) {
                return Reply.fail(-10000, "您还未缴纳电池押金");
            }
            if (serviceDue(rider) != null) {
                return Reply.fail(-10002, "您有待支付的电池服务费");
            }
            long price = p.get("realityPrice").getAsLong();
            int couponId = req.intParam("travelcouponId", 0);
            if (couponId != 0) {
                String refused = couponRefused(rider, couponId, price);
                if (refused != null) {
                    return Reply.fail(Reply.FAIL, refused);
                }
                price = Math.max(0, price - coupon(couponId).get("faceValue").getAsLong());
            }
            JsonObject o = payOrder(rider, "package", price, 3, p.get("ruleName").getAsString(), req.areaCode());
            o.addProperty("packageId", p.get("id").getAsLong());
            if (couponId != 0) {
                o.addProperty("travelCouponId", couponId);
            }
            return Reply.ok(o);
        });

        rider(r, "/electricMotorcycle/app/batteryRule/myPackageDetail", (req, rider) -> {
            JsonObject o = rider.payOrders.get(req.param("orderNo"));
            if (o == null || !"package".equals(o.get("kind").getAsString())) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            return Reply.ok(packageOrder(rider, o));
        });
        rider(r, "/electricMotorcycle/app/batteryRule/myPackageHistory", (req, rider) -> {
            JsonArray list = new JsonArray();
            List<JsonObject> all = new ArrayList<>(rider.payOrders.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                if ("package".equals(all.get(i).get("kind").getAsString())) {
                    list.add(packageOrder(rider, all.get(i)));
                }
            }
            return Reply.ok(list);
        });
        // the personal centre's package card (ElectricPackageResp): swaps left of what the rider bought
        rider(r, "/electricMotorcycle/app/userCenter/v2/getMyPackage", (req, rider) -> Reply.ok(myPackage(rider)));
        // the 我的 tab's e-bike card asks the passenger gateway for the same package and for the battery's notice
        passenger(r, "/electricMotorcycle/app/userCenter/getMyPackage", ElectricHandlers::myPackage);
        passenger(r, "/electricMotorcycle/app/userCenter/notice", this::notice);

        // ---- fault reports
        rider(r, "/electricMotorcycle/app/fault/escalation", (req, rider) -> {
            int type = req.intParam("type", 0);
            if (type < 1 || type > 3) {
                return Reply.fail(Reply.FAIL, "请选择故障类型");
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", ids.incrementAndGet());
            f.addProperty("type", type);
            f.addProperty("typeTitle", type == 1 ? "换电柜故障" : type == 2 ? "电池故障" : "其他");
            f.addProperty("status", 0);
            f.addProperty("bCabinetNo", req.param("bCabinetNo"));
            f.addProperty("batteryNo", req.param("batteryNo"));
            f.addProperty("orderNo", req.param("orderNo"));
            f.addProperty("faultRemark", req.param("faultRemark"));
            f.add("imgList", req.data().has("imgList") ? req.data().get("imgList") : new JsonArray());
            f.addProperty("createTime", now());
            f.addProperty("orderTime", now());
            f.addProperty("updateTime", now());
            rider.faults.add(f);
            // the app reads data as the new report's id
            return Reply.ok(f.get("id"));
        });
        rider(r, "/electricMotorcycle/app/fault/feedback", (req, rider) -> {
            JsonArray list = new JsonArray();
            for (int i = rider.faults.size() - 1; i >= 0; i--) {
                list.add(rider.faults.get(i));
            }
            return Reply.ok(list);
        });
        rider(r, "/electricMotorcycle/app/fault/detail", (req, rider) -> {
            for (JsonObject f : rider.faults) {
                if (f.get("id").getAsString().equals(req.param("id"))) {
                    return Reply.ok(f);
                }
            }
            return Reply.fail(Reply.FAIL, "记录不存在");
        });

        // ---- deposit refund and records
        rider(r, "/electricMotorcycle/app/userDepositOrder/refundOrder", (req, rider) -> {
            if (rider.depositOrderNo == null) {
                return Reply.fail(Reply.FAIL, "您还未缴纳电池押金");
            }
            if (rider.battery != null) {
                return Reply.fail(-10004, "您当前有未归还的电池，需归还电池后才可以退还押金哦~");
            }
            if (rider.runningOrder() != null) {
                return Reply.fail(-10003, "您有一笔进行中的订单");
            }
            JsonObject order = rider.payOrders.get(rider.depositOrderNo);
            long refund = section().getAsJsonObject("deposit").get("depositPrice").getAsLong();
            StandinState.User user = state.userByPhone(rider.phone);
            user.balance = ExpressHandlers.balance(user, data.object("express")) + refund;
            order.addProperty("refunded", true);
            order.addProperty("refundTime", now());
            rider.depositOrderNo = null;
            // the app reads code 200 as the deposit refunded (ElectricMyDepositActivity.refundResult)
            return Reply.fail(200, "押金已退还至余额");
        });
        rider(r, "/electricMotorcycle/app/userDepositOrder/list", (req, rider) -> {
            JsonArray list = new JsonArray();
            List<JsonObject> all = new ArrayList<>(rider.payOrders.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i);
                if ("deposit".equals(o.get("kind").getAsString()) && o.get("paid").getAsBoolean()) {
                    JsonObject d = new JsonObject();
                    d.addProperty("orderNo", o.get("orderNo").getAsString());
                    d.addProperty("depositPrice", section().getAsJsonObject("deposit").get("depositPrice").getAsLong());
                    boolean refunded = o.has("refunded");
                    d.addProperty("payStatus", refunded ? 13 : 2);
                    d.addProperty("payTime", o.get("payTime").getAsString());
                    if (refunded) {
                        d.addProperty("refundTime", o.get("refundTime").getAsString());
                    }
                    list.add(d);
                }
            }
            return Reply.ok(list);
        });

        // ---- e-bikes: binding by frame number, the panel and its switches
        RiderHandler checkBind = (req, rider) -> {
            JsonObject v = vehicle(req.param("vehicleNumber"));
            if (v == null) {
                return Reply.fail(Reply.FAIL, "车架号不存在，请核对后重新输入");
            }
            String owner = boundTo.get(v.get("vehicleId").getAsString());
            if (rider.phone.equals(owner)) {
                return Reply.fail(Reply.FAIL, "您已绑定该车辆");
            }
            if (owner != null) {
                return Reply.fail(Reply.FAIL, "该车辆已被他人绑定");
            }
            return null;
        };
        rider(r, "/electricMotorcycle/app/userBindVehicle/checkBindVehicle", (req, rider) -> {
            Reply refused = checkBind.handle(req, rider);
            return refused != null ? refused : Reply.ok(null);
        });
        rider(r, "/electricMotorcycle/app/userBindVehicle/bind", (req, rider) -> {
            Reply refused = checkBind.handle(req, rider);
            if (refused != null) {
                return refused;
            }
            JsonObject v = vehicle(req.param("vehicleNumber")).deepCopy();
            v.addProperty("startSwitch", 0);
            v.addProperty("alarmSwitch", 0);
            v.addProperty("bindTime", now());
            rider.vehicles.add(v);
            boundTo.put(v.get("vehicleId").getAsString(), rider.phone);
            return Reply.ok(null);
        });
        rider(r, "/electricMotorcycle/app/centralControl/v2/panelInfo", (req, rider) -> {
            if (rider.vehicles.isEmpty()) {
                return Reply.ok(null);
            }
            JsonObject v = riderVehicle(rider, req.param("vehicleId"));
            if (v == null) {
                v = rider.vehicles.get(0);
            }
            JsonObject control = new JsonObject();
            for (String k : new String[]{"vehicleId", "carName", "gsm", "totalMileage", "remainingMileage", "batterySoc", "startSwitch", "alarmSwitch"}) {
                control.add(k, k.equals("carName") ? v.get("vehicleName") : v.get(k));
            }
            // the central control reports where the bike is, as of now
            JsonObject point = v.getAsJsonObject("point").deepCopy();
            point.addProperty("locTime", System.currentTimeMillis());
            control.add("point", point);
            control.addProperty("shareUserCount", v.getAsJsonArray("shareUsers").size());
            JsonArray list = new JsonArray();
            for (int i = 0; i < rider.vehicles.size(); i++) {
                JsonObject b = new JsonObject();
                b.add("vehicleId", rider.vehicles.get(i).get("vehicleId"));
                b.add("vehicleName", rider.vehicles.get(i).get("vehicleName"));
                b.addProperty("position", i);
                list.add(b);
            }
            JsonObject o = new JsonObject();
            o.add("centralControl", control);
            o.add("vehicles", list);
            o.add("MacAddress", v.get("MacAddress"));
            return Reply.ok(o);
        });
        rider(r, "/electricMotorcycle/app/centralControl/v2/switch", (req, rider) -> {
            JsonObject v = riderVehicle(rider, req.param("vehicleId"));
            if (v == null) {
                return Reply.fail(Reply.FAIL, "车辆不存在");
            }
            int status = req.intParam("switchStatus", 0);
            if (!req.data().has("switchType")) {
                return Reply.fail(Reply.FAIL, "不支持的指令");
            }
            switch (req.intParam("switchType", 0)) {
                case 0:
                    // super anti-theft (ElectricSuperFortifyModule)
                    v.addProperty("fortifySwitch", status);
                    break;
                case 1:
                    v.addProperty("startSwitch", status);
                    break;
                case 2:
                    v.addProperty("alarmSwitch", status);
                    break;
                case 3:
                    // the whistle sounds once and keeps no state
                    break;
                default:
                    return Reply.fail(Reply.FAIL, "不支持的指令");
            }
            return Reply.ok(null);
        });
        // the bike's details and its name, which the panel shows too
        rider(r, "/electricMotorcycle/app/centralControl/v2/getVehicleInfo", (req, rider) -> {
            JsonObject v = riderVehicle(rider, req.param("vehicleId"));
            if (v == null) {
                return Reply.fail(Reply.FAIL, "车辆不存在");
            }
            JsonObject o = new JsonObject();
            o.add("carName", v.get("vehicleName"));
            o.add("vehicleBrand", v.get("vehicleBrand"));
            o.add("vehicleNumber", v.get("vehicleNumber"));
            o.add("createTime", v.get("bindTime"));
            return Reply.ok(o);
        });
        rider(r, "/electricMotorcycle/app/centralControl/v2/modifyVehicleInfo", (req, rider) -> {
            JsonObject v = riderVehicle(rider, req.param("vehicleId"));
            if (v == null) {
                return Reply.fail(Reply.FAIL, "车辆不存在");
            }
            String name = req.param("carName");
            if (name == null || name.trim().isEmpty()) {
                return Reply.fail(Reply.FAIL, "请输入车辆名称");
            }
            v.addProperty("vehicleName", name.trim());
            return Reply.ok(null);
        });
        // the people the rider's bike is shared with (data.json's shareUsers of the bike, first bound bike)
        rider(r, "/electricMotorcycle/app/vehicle/share/selectUser", (req, rider) ->
                Reply.ok(rider.vehicles.isEmpty() ? new JsonArray() : rider.vehicles.get(0).getAsJsonArray("shareUsers")));
        rider(r, "/electricMotorcycle/app/vehicle/share/modifyUser", (req, rider) -> {
            JsonObject u = shareUser(rider, req.param("uid"));
            if (u == null) {
                return Reply.fail(Reply.FAIL, "用车人不存在");
            }
            String name = req.param("userName");
            if (name == null || name.trim().isEmpty()) {
                return Reply.fail(Reply.FAIL, "请输入用车人名称");
            }
            u.addProperty("userName", name.trim());
            return Reply.ok(null);
        });
        rider(r, "/electricMotorcycle/app/vehicle/share/removeUser", (req, rider) -> {
            JsonObject u = shareUser(rider, req.param("uid"));
            if (u == null) {
                return Reply.fail(Reply.FAIL, "用车人不存在");
            }
            rider.vehicles.get(0).getAsJsonArray("shareUsers").remove(u);
            return Reply.ok(null);
        });
        // the battery in the bike: the one the rider rents from the cabinets, if any
        rider(r, "/electricMotorcycle/app/centralControl/v2/batteryBmsInfo", (req, rider) -> {
            if (rider.battery == null) {
                return Reply.ok(null);
            }
            JsonObject o = new JsonObject();
            o.add("batteryNo", rider.battery.get("batteryNo"));
            o.add("model", rider.battery.get("model"));
            o.add("socPercentage", rider.battery.get("eAmount"));
            o.addProperty("exchangeBatteryType", 1);
            o.addProperty("gpsSignal", 3);
            o.addProperty("monomerAvgTemp", 28);
            return Reply.ok(o);
        });
        // no more functions are configured
        rider(r, "/electricMotorcycle/app/station/featureNav", (req, rider) -> Reply.ok(new JsonArray()));
        // ---- the rides the rider's bike recorded (data.json's "rides" of the bike), newest first, a page after the order number given
        rider(r, "/electricMotorcycle/app/drivingOrder/list", (req, rider) -> {
            JsonArray list = new JsonArray();
            if (rider.vehicles.isEmpty() || !rider.vehicles.get(0).has("rides")) {
                return Reply.ok(list);
            }
            JsonArray rides = rider.vehicles.get(0).getAsJsonArray("rides");
            String after = req.param("orderNo");
            boolean started = after == null || after.isEmpty();
            int size = Math.max(1, req.intParam("pageSize", 10));
            for (int i = rides.size() - 1; i >= 0 && list.size() < size; i--) {
                JsonObject ride = rides.get(i).getAsJsonObject();
                if (started) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"orderNo", "createTime", "startAddr", "endAddr", "distance", "duration", "speed"}) {
                        o.add(k, ride.get(k));
                    }
                    list.add(o);
                } else if (ride.get("orderNo").getAsString().equals(after)) {
                    started = true;
                }
            }
            return Reply.ok(list);
        });
        rider(r, "/electricMotorcycle/app/drivingOrder/detail", (req, rider) -> {
            for (JsonObject v : rider.vehicles) {
                if (v.has("rides")) {
                    for (JsonElement e : v.getAsJsonArray("rides")) {
                        if (e.getAsJsonObject().get("orderNo").getAsString().equals(req.param("orderNo"))) {
                            JsonObject o = e.getAsJsonObject().deepCopy();
                            o.add("carName", v.get("vehicleName"));
                            return Reply.ok(o);
                        }
                    }
                }
            }
            return Reply.fail(Reply.FAIL, "骑行记录不存在");
        });
        rider(r, "/electricMotorcycle/app/drivingOrder/statInfo", (req, rider) -> {
            int count = 0;
            long distance = 0;
            long duration = 0;
            if (!rider.vehicles.isEmpty() && rider.vehicles.get(0).has("rides")) {
                for (JsonElement e : rider.vehicles.get(0).getAsJsonArray("rides")) {
                    count++;
                    distance += e.getAsJsonObject().get("distance").getAsLong();
                    duration += e.getAsJsonObject().get("duration").getAsLong();
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", count);
            o.addProperty("distance", distance);
            o.addProperty("duration", duration);
            return Reply.ok(o);
        });
        // a ride set off from the panel's ride navigation: recorded on the rider's bike, from where he is to the end he picked
        rider(r, "/electricMotorcycle/app/drivingOrder/createOrder", (req, rider) -> {
            JsonObject start = req.data().getAsJsonObject("startPoint");
            JsonObject end = req.data().getAsJsonObject("endPoint");
            if (rider.vehicles.isEmpty() || start == null || end == null) {
                return Reply.fail(Reply.FAIL, rider.vehicles.isEmpty() ? "您还未绑定车辆" : "请选择目的地");
            }
            JsonObject v = rider.vehicles.get(0);
            if (!v.has("rides")) {
                v.add("rides", new JsonArray());
            }
            JsonObject from = new JsonObject();
            from.add("lat", start.get("lat"));
            from.add("lon", start.get("lon"));
            JsonObject to = new JsonObject();
            to.add("lat", end.get("lat"));
            to.add("lon", end.get("lon"));
            JsonObject at = new JsonObject();
            at.add("latitude", start.get("lat"));
            at.add("longitude", start.get("lon"));
            JsonObject ride = new JsonObject();
            ride.addProperty("orderNo", 880000 + ids.incrementAndGet());
            ride.addProperty("createTime", now());
            ride.addProperty("startAddr", StandinRequest.isEmpty(req.param("startAddr")) ? "当前位置" : req.param("startAddr"));
            ride.addProperty("endAddr", req.param("endAddr"));
            ride.addProperty("distance", (int) distance(at, end.get("lat").getAsDouble(), end.get("lon").getAsDouble()));
            ride.addProperty("duration", 0);
            ride.addProperty("speed", 0);
            ride.add("startPoint", from);
            ride.add("endPoint", to);
            JsonArray points = new JsonArray();
            points.add(from);
            ride.add("points", points);
            v.getAsJsonArray("rides").add(ride);
            JsonObject o = new JsonObject();
            o.add("orderNo", ride.get("orderNo"));
            return Reply.ok(o);
        });
        rider(r, "/electricMotorcycle/app/station/goodsIndex", (req, rider) -> {
            JsonObject o = new JsonObject();
            o.add("indexUrl", section().get("shopIndexUrl"));
            return Reply.ok(o);
        });

        // ---- stores near the rider (data.json's "stores"), nearest first, a page at a time
        rider(r, "/electricMotorcycle/app/station/getStationList", (req, rider) -> {
            double lat = req.doubleParam("lat", 0);
            double lng = req.doubleParam("lon", 0);
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : section().getAsJsonArray("stores")) {
                if (sameCity(StandinData.str(e.getAsJsonObject(), "cityCode"), req.areaCode())) {
                    near.add(e.getAsJsonObject());
                }
            }
            near.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
            int size = Math.max(1, req.intParam("pageSize", 10));
            int from = (Math.max(1, req.intParam("currentPage", 1)) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = from; i < near.size() && i < from + size; i++) {
                JsonObject o = near.get(i).deepCopy();
                o.remove("cityCode");
                o.remove("phone");
                o.addProperty("distance", (int) distance(near.get(i), lat, lng));
                list.add(o);
            }
            return Reply.ok(list);
        });
        // one store by its idNumber (ElectricStoreDetailModule)
        rider(r, "/electricMotorcycle/app/station/detail", (req, rider) -> {
            for (JsonElement e : section().getAsJsonArray("stores")) {
                if (e.getAsJsonObject().get("idNumber").getAsString().equals(req.param("idNumber"))) {
                    return Reply.ok(e.getAsJsonObject());
                }
            }
            return Reply.fail(Reply.FAIL, "门店不存在");
        });
        // the store's number to call (no number is hidden here: the store's own)
        rider(r, "/passenger/virtualNumber/bindVirtualNumber", (req, rider) -> {
            for (JsonElement e : section().getAsJsonArray("stores")) {
                if (e.getAsJsonObject().get("idNumber").getAsString().equals(req.param("idNumber"))) {
                    JsonObject o = new JsonObject();
                    o.add("targetVirtualPhone", e.getAsJsonObject().get("phone"));
                    return Reply.ok(o);
                }
            }
            return Reply.fail(Reply.FAIL, "门店不存在");
        });
        // a store's 客服: the rider's group with the store's staff in the IM cloud
        rider(r, "/passenger/im/v1/createGroupChat", (req, rider) -> {
            for (JsonElement e : section().getAsJsonArray("stores")) {
                JsonObject store = e.getAsJsonObject();
                if (store.get("idNumber").getAsString().equals(req.param("storeId"))) {
                    String name = StandinRequest.isEmpty(req.param("toName")) ? store.get("simpleName").getAsString() : req.param("toName");
                    JsonObject o = new JsonObject();
                    o.add("groupId", ChatHandlers.openGroup(rider.userId, req.param("storeId"), name, req.param("bizTypeId")).get("groupId"));
                    return Reply.ok(o);
                }
            }
            return Reply.fail(Reply.FAIL, "门店不存在");
        });

        // ---- single swaps at a cabinet that bills per swap: bought there, paid at the web cashier, used at a door of such a cabinet in that city
        rider(r, "/electricMotorcycle/app/once/createOrder", (req, rider) -> {
            JsonObject c = cabinet(req.param("bCabinetNo"));
            if (c == null || !c.has("oncePrice")) {
                return Reply.fail(Reply.FAIL, "该电柜不支持单次换电");
            }
            if (rider.depositOrderNo == null) {
                return Reply.fail(-10000, "您还未缴纳电池押金");
            }
            JsonObject open = onceOpen(rider);
            if (open != null) {
                return Reply.fail(-10016, open.get("paid").getAsBoolean() ? "您已购买单次换电，请扫码换电" : "您有一笔待支付的单次换电订单");
            }
            JsonObject o = payOrder(rider, "once", c.get("oncePrice").getAsLong(), 13, "单次换电", StandinData.str(c, "cityCode"));
            o.addProperty("bCabinetNo", StandinData.str(c, "bCabinetNo"));
            o.addProperty("status", 0);
            JsonObject d = new JsonObject();
            d.add("orderNo", o.get("orderNo"));
            d.add("payPrice", o.get("payPrice"));
            return Reply.ok(d);
        });
        rider(r, "/electricMotorcycle/app/once/orderDetail", (req, rider) -> {
            onceOpen(rider);
            JsonObject o = rider.payOrders.get(req.param("orderNo"));
            if (o == null || !"once".equals(o.get("kind").getAsString())) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            return Reply.ok(onceOrder(o, req.data().getAsJsonObject("gbPoint")));
        });
        rider(r, "/electricMotorcycle/app/once/myOnceOrder", (req, rider) -> {
            onceOpen(rider);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : rider.payOrders.values()) {
                if ("once".equals(o.get("kind").getAsString())) {
                    rows.add(onceOrder(o, null));
                }
            }
            return Reply.ok(page(rows, req.param("lastOrderNo")));
        });
        rider(r, "/electricMotorcycle/app/once/cancel", (req, rider) -> {
            onceOpen(rider);
            JsonObject o = rider.payOrders.get(req.param("orderNo"));
            if (o == null || !"once".equals(o.get("kind").getAsString())) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            if (o.get("paid").getAsBoolean() || o.has("cancelTime")) {
                return Reply.fail(Reply.FAIL, "订单不能取消");
            }
            o.addProperty("cancelTime", now());
            return Reply.ok(null);
        });
        rider(r, "/electricMotorcycle/app/once/refund", (req, rider) -> {
            JsonObject o = rider.payOrders.get(req.param("orderNo"));
            if (o == null || !"once".equals(o.get("kind").getAsString()) || !o.get("paid").getAsBoolean() || o.has("refundTime")) {
                return Reply.fail(Reply.FAIL, "订单不能退款");
            }
            JsonObject running = rider.runningOrder();
            if (running != null && running.has("onceOrderNo") && running.get("onceOrderNo").getAsString().equals(o.get("orderNo").getAsString())) {
                return Reply.fail(-10003, "您有一笔进行中的订单");
            }
            if (o.get("status").getAsInt() == 40) {
                return Reply.fail(Reply.FAIL, "已换电的订单不能退款");
            }
            StandinState.User user = state.userByPhone(rider.phone);
            user.balance = ExpressHandlers.balance(user, data.object("express")) + o.get("payPrice").getAsLong();
            o.addProperty("refundTime", now());
            return Reply.ok(null);
        });
        // the cabinets a single swap can be used at, nearest first
        rider(r, "/electricMotorcycle/app/once/cabinetList", (req, rider) -> {
            JsonObject o = rider.payOrders.get(req.param("orderNo"));
            if (o == null || !"once".equals(o.get("kind").getAsString())) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : onceCabinets(o, req.data().getAsJsonObject("gbPoint"))) {
                list.add(c);
            }
            return Reply.ok(list);
        });

        r.open("/__standin/electric/pay", (req, user) -> webCashierPay(req));
        r.open("/__standin/electric/advance", (req, user) -> advance(req));
        // days pass for the rider's battery rent and swap packages: what he paid runs out that many days sooner
        r.open("/__standin/electric/elapse", (req, user) -> {
            synchronized (this) {
                Rider rider = byPhone.get(req.param("phone"));
                if (rider == null) {
                    return Reply.fail(Reply.FAIL, "no electric rider " + req.param("phone"));
                }
                long by = req.intParam("days", 0) * 86400000L;
                if (rider.rentUntil != 0) {
                    rider.rentUntil -= by;
                }
                for (JsonObject p : rider.packages) {
                    p.addProperty("effectTimeEnd", format(parse(p.get("effectTimeEnd").getAsString()) - by));
                }
                return Reply.ok(null);
            }
        });
    }

    /** A user the rider's bike is shared with, by uid, or null. */
    private static JsonObject shareUser(Rider rider, String uid) {
        if (rider.vehicles.isEmpty()) {
            return null;
        }
        for (JsonElement e : rider.vehicles.get(0).getAsJsonArray("shareUsers")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The rider's reservation while it holds, else null. */
    private static JsonObject reservation(Rider rider) {
        if (rider.reservation != null && rider.reservation.get("until").getAsLong() < System.currentTimeMillis()) {
            rider.reservation.addProperty("statusExt", -10);
            rider.reservation.addProperty("updateTime", now());
            rider.reservation = null;
        }
        return rider.reservation;
    }

    /** From this step on (battery stored or taken) an order can no longer be cancelled. */
    private static final int WAIT_STEP_NO_CANCEL = 30;

    private Reply openDoor(StandinRequest req, Rider rider, int orderType) {
        if (rider.depositOrderNo == null) {
            return Reply.fail(-10000, "您还未缴纳电池押金");
        }
        JsonObject cabinet = cabinet(req.param("bCabinetNo"));
        if (cabinet == null) {
            return Reply.fail(Reply.FAIL, "电柜不存在");
        }
        JsonObject running = rider.runningOrder();
        if (running != null) {
            return Reply.fail(-10003, "您有一笔进行中的订单", running);
        }
        if (rentDue(rider) != null) {
            return Reply.fail(-10021, "您有一笔待支付的电池月租订单");
        }
        if (serviceDue(rider) != null) {
            return Reply.fail(-10002, "您有待支付的电池服务费");
        }
        // a cabinet that bills per swap (data.json's oncePrice) takes a package unless it bills per swap only (onceOnly)
        boolean packageHere = rider.swapsLeft() > 0 && !cabinet.has("onceOnly");
        JsonObject once = packageHere ? null : onceOpen(rider);
        if (once != null) {
            JsonObject o = new JsonObject();
            o.addProperty("orderNo", once.get("orderNo").getAsString());
            if (!once.get("paid").getAsBoolean()) {
                return Reply.fail(-10016, "您有一笔待支付的单次换电订单", o);
            }
            if (!onceServes(once, cabinet)) {
                return Reply.fail(-10017, "您购买的单次换电服务不可用于此电柜", o);
            }
        } else if (!packageHere && cabinet.has("oncePrice")) {
            JsonObject o = new JsonObject();
            o.addProperty("bCabinetNo", StandinData.str(cabinet, "bCabinetNo"));
            o.addProperty("oncePrice", cabinet.get("oncePrice").getAsLong());
            long min = minSwapPrice(cabinet);
            if (cabinet.has("onceOnly") || min < 0) {
                return Reply.fail(-10019, "单次计费，请先购买", o);
            }
            o.addProperty("minBtyPrice", min);
            return Reply.fail(-10018, "您还没有此电柜可用的套餐", o);
        } else if (!packageHere) {
            JsonObject o = new JsonObject();
            o.addProperty("bCabinetNo", StandinData.str(cabinet, "bCabinetNo"));
            return Reply.fail(-10001, "您还未购买套餐", o);
        }
        if (orderType == 10 && rider.battery == null) {
            return Reply.fail(Reply.FAIL, "您还没有电池，请先领取电池");
        }
        int dist = riderDistance(req, cabinet);
        if (dist > section().get("reachMeters").getAsInt()) {
            return outOfReach(cabinet, dist);
        }
        JsonObject o = doorOrder("EB", cabinet, dist, orderType);
        int doors = cabinet.get("doors").getAsInt();
        int door = 1 + rider.orders.size() % doors;
        if (orderType == 10) {
            // the empty door for the old battery opens first
            o.addProperty("orderStatusExt", 21);
            o.addProperty("stillDoorNo", door);
            o.addProperty("doorNo", door);
            o.addProperty("stillBatteryNo", rider.battery.get("batteryNo").getAsString());
            o.addProperty("stillOpenTime", now());
        } else {
            o.addProperty("orderStatusExt", 31);
            o.addProperty("takeDoorNo", door);
            o.addProperty("doorNo", door);
            o.addProperty("takeBatteryNo", newBatteryNo());
            o.addProperty("takeOpenTime", now());
        }
        o.addProperty("code", orderType == 10 ? DOOR_OPEN_RETURN_OLD : WAIT_TAKE_NEW);
        if (once != null) {
            // paid by the rider's single swap, used once the battery is taken
            o.addProperty("onceOrderNo", once.get("orderNo").getAsString());
        }
        o.addProperty("createTime", now());
        o.addProperty("updateTime", now());
        rider.orders.add(o);
        if (reservation(rider) != null) {
            // the reserved cabinet's swap: the reservation's record follows it
            rider.reservation.addProperty("swapOrderNo", o.get("orderNo").getAsString());
        }
        rider.reservation = null;
        return Reply.ok(o);
    }

    /** The rider's single swap not yet used, refunded or closed (one unpaid past data.json's onceTimeoutMinutes closes), or null. */
    private JsonObject onceOpen(Rider rider) {
        JsonObject open = null;
        long timeout = section().get("onceTimeoutMinutes").getAsLong() * 60000L;
        for (JsonObject o : rider.payOrders.values()) {
            if (!"once".equals(o.get("kind").getAsString()) || o.has("cancelTime") || o.has("refundTime") || o.get("status").getAsInt() == 40) {
                continue;
            }
            if (!o.get("paid").getAsBoolean() && parse(o.get("createTime").getAsString()) + timeout < System.currentTimeMillis()) {
                o.addProperty("cancelTime", now());
                continue;
            }
            open = o;
        }
        return open;
    }

    /** A single swap is used at a cabinet that bills per swap, in the city it was bought in. */
    private static boolean onceServes(JsonObject once, JsonObject cabinet) {
        return cabinet.has("oncePrice") && sameCity(StandinData.str(cabinet, "cityCode"), once.get("cityCode").getAsString());
    }

    /** The lowest price of one swap of the packages sold in the cabinet's city, or -1 when none is. */
    private long minSwapPrice(JsonObject cabinet) {
        long min = -1;
        for (JsonElement e : section().getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            if (servesCity(p, StandinData.str(cabinet, "cityCode"))) {
                long each = p.get("realityPrice").getAsLong() / p.get("exchangeBtyCount").getAsLong();
                min = min < 0 ? each : Math.min(min, each);
            }
        }
        return min;
    }

    /** The cabinets the single swap can be used at, as ElectricSinglePackageListResp.CabinetInfo, nearest the point first. */
    private List<JsonObject> onceCabinets(JsonObject once, JsonObject point) {
        double lat = point != null && point.has("lat") ? point.get("lat").getAsDouble() : 0;
        double lng = point != null && point.has("lon") ? point.get("lon").getAsDouble() : 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : section().getAsJsonArray("cabinets")) {
            if (onceServes(once, e.getAsJsonObject())) {
                JsonObject c = cabinetInfo(e.getAsJsonObject());
                c.addProperty("distance", (int) distance(e.getAsJsonObject(), lat, lng));
                list.add(c);
            }
        }
        list.sort((a, b) -> Integer.compare(a.get("distance").getAsInt(), b.get("distance").getAsInt()));
        return list;
    }

    private static JsonObject cabinetInfo(JsonObject cabinet) {
        JsonObject c = new JsonObject();
        c.addProperty("bCabinetNo", StandinData.str(cabinet, "bCabinetNo"));
        c.addProperty("name", StandinData.str(cabinet, "bCabinetName"));
        c.addProperty("address", StandinData.str(cabinet, "address"));
        c.addProperty("permutableCount", cabinet.get("permutableCount").getAsInt());
        c.addProperty("shorPositions", cabinet.get("doors").getAsInt() - cabinet.get("permutableCount").getAsInt());
        return c;
    }

    /**
     * A single swap as ElectricSinglePackageListResp reads it: payStatus 1 to pay (with the seconds before it closes), 3 paid,
     * 13 refunded, -1 closed; status 40 once used, with the cabinet it was used at, else the nearest it can be used at.
     */
    private JsonObject onceOrder(JsonObject o, JsonObject point) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"orderNo", "payPrice", "businessType", "businessTypeName", "cityCode", "paySceneType", "createTime", "payTime",
                "refundTime", "cancelTime", "status", "bytStartTime", "bytEndTime"}) {
            if (o.has(k)) {
                d.add(k, o.get(k));
            }
        }
        d.add("price", o.get("orderPrice"));
        boolean paid = o.get("paid").getAsBoolean();
        d.addProperty("payStatus", o.has("refundTime") ? 13 : paid ? 3 : o.has("cancelTime") ? -1 : 1);
        if (!paid && !o.has("cancelTime")) {
            long closes = parse(o.get("createTime").getAsString()) + section().get("onceTimeoutMinutes").getAsLong() * 60000L;
            d.addProperty("cancelSeconds", Math.max(0, (closes - System.currentTimeMillis()) / 1000));
        }
        if (o.has("swapOrderNo")) {
            d.add("cabinetInfo", cabinetInfo(cabinet(o.get("swapCabinetNo").getAsString())));
        } else if (point != null) {
            List<JsonObject> near = onceCabinets(o, point);
            d.addProperty("cabinetNum", near.size());
            if (!near.isEmpty()) {
                d.add("cabinetInfo", near.get(0));
            }
        }
        return d;
    }

    /** data.json's coupons the rider has not spent yet. */
    private List<JsonObject> coupons(Rider rider) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : section().getAsJsonArray("coupons")) {
            if (!rider.usedCoupons.contains(e.getAsJsonObject().get("travelCouponId").getAsInt())) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject coupon(int id) {
        for (JsonElement e : section().getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("travelCouponId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Why the coupon cannot pay an order of that money, or null when it can. */
    private String couponRefused(Rider rider, int id, long money) {
        JsonObject c = coupon(id);
        if (c == null || rider.usedCoupons.contains(id)) {
            return "优惠券不存在或已使用";
        }
        if (money < c.get("minOrderMoney").getAsLong()) {
            return "订单金额未满" + c.get("minOrderMoney").getAsLong() / 100 + "元，不可使用";
        }
        return null;
    }

    /** A coupon as ElectricCouponResp reads it; for an order's money (not -1) locked when the order is too small. */
    private static JsonObject coupon(JsonObject c, long money) {
        JsonObject o = c.deepCopy();
        o.remove("minOrderMoney");
        boolean locked = money >= 0 && money < c.get("minOrderMoney").getAsLong();
        o.addProperty("isLock", locked);
        if (locked) {
            JsonArray why = new JsonArray();
            why.add("订单金额未满" + c.get("minOrderMoney").getAsLong() / 100 + "元");
            o.add("unavailableReasonList", why);
        }
        return o;
    }

    /** Rows of the record list per page. */
    private static final int RECORD_PAGE = 10;

    /** The rider's orders of one type as record rows, newest first. */
    private List<JsonObject> records(Rider rider, int orderType, int pageType) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : rider.orders) {
            if (o.get("orderType").getAsInt() == orderType) {
                rows.add(record(o, pageType));
            }
        }
        return rows;
    }

    /** One order as ElectricChangeRecordResp reads it (statusExt with the name of its state on that page). */
    private static JsonObject record(JsonObject o, int pageType) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"orderNo", "bCabinetNo", "cabinetAddr", "stillDoorNo", "takeDoorNo", "stillBatteryNo", "takeBatteryNo",
                "createTime", "updateTime", "takeOpenTime", "ruleName", "effectDay", "btyCount", "orderType"}) {
            if (o.has(k)) {
                row.add(k, o.get(k));
            }
        }
        row.add("orderStartTime", o.get("createTime"));
        int ext = o.get("orderStatusExt").getAsInt();
        row.addProperty("statusExt", ext);
        String name;
        if (pageType == 4) {
            name = ext == 40 ? "取电已完成" : ext == -10 ? "取电已取消" : ext == 31 ? "已领取电池，待关仓" : "开仓中";
        } else if (pageType == 3) {
            name = ext == 40 ? "还电已完成" : ext == -10 ? "还电已取消" : ext == 21 ? "仓门已开，请归还电池" : "开仓中";
        } else {
            name = ext == 40 ? "换电已完成" : ext == -10 ? "换电已取消" : ext == 31 ? "已归还旧电池，请取出新电池" : ext == 21 ? "仓门已开，请归还旧电池" : "开仓中";
        }
        row.addProperty("statusName", name);
        return row;
    }

    /** The page after the row of lastOrderNo (the first page without it). */
    private static JsonArray page(List<JsonObject> oldestFirst, String lastOrderNo) {
        JsonArray list = new JsonArray();
        boolean after = lastOrderNo == null || lastOrderNo.isEmpty();
        for (int i = oldestFirst.size() - 1; i >= 0 && list.size() < RECORD_PAGE; i--) {
            JsonObject row = oldestFirst.get(i);
            if (after) {
                list.add(row);
            } else if (row.get("orderNo").getAsString().equals(lastOrderNo)) {
                after = true;
            }
        }
        return list;
    }

    /** The cabinet opens an empty door for the rider's battery; asked again with the running return's order number, it opens that door again. */
    private Reply returnDoor(StandinRequest req, Rider rider) {
        JsonObject cabinet = cabinet(req.param("bCabinetNo"));
        if (cabinet == null) {
            return Reply.fail(Reply.FAIL, "电柜不存在");
        }
        JsonObject running = rider.runningOrder();
        if (running != null) {
            if (running.get("orderNo").getAsString().equals(req.param("orderNo")) && running.get("orderType").getAsInt() == 30) {
                running.addProperty("updateTime", now());
                return Reply.ok(running);
            }
            return Reply.fail(-10003, "您有一笔进行中的订单", running);
        }
        if (rider.battery == null) {
            return Reply.fail(Reply.FAIL, "您当前没有需要归还的电池");
        }
        int dist = riderDistance(req, cabinet);
        if (dist > section().get("reachMeters").getAsInt()) {
            return outOfReach(cabinet, dist);
        }
        JsonObject o = doorOrder("EH", cabinet, dist, 30);
        o.addProperty("orderStatusExt", 21);
        int door = 1 + rider.orders.size() % cabinet.get("doors").getAsInt();
        o.addProperty("stillDoorNo", door);
        o.addProperty("doorNo", door);
        o.addProperty("stillBatteryNo", rider.battery.get("batteryNo").getAsString());
        o.addProperty("stillOpenTime", now());
        o.addProperty("code", DOOR_OPEN_RETURN_OLD);
        o.addProperty("createTime", now());
        o.addProperty("updateTime", now());
        rider.orders.add(o);
        return Reply.ok(o);
    }

    /** How far the rider stands from the cabinet, by the point the request sends. */
    private int riderDistance(StandinRequest req, JsonObject cabinet) {
        JsonObject point = req.data().has("point") && req.data().get("point").isJsonObject() ? req.data().getAsJsonObject("point") : new JsonObject();
        return (int) distance(cabinet, point.has("lat") ? point.get("lat").getAsDouble() : 0, point.has("lon") ? point.get("lon").getAsDouble() : 0);
    }

    /** The cabinet's refusal of a rider beyond its reach. */
    private static Reply outOfReach(JsonObject cabinet, int dist) {
        JsonObject o = new JsonObject();
        o.addProperty("distance", dist);
        o.addProperty("cabinetAddr", StandinData.str(cabinet, "address"));
        o.addProperty("bCabinetNo", StandinData.str(cabinet, "bCabinetNo"));
        return Reply.fail(-20003, "距离柜机过远", o);
    }

    /** A new order at the cabinet, before its doors open; the rider has the timeout's seconds at an open door. */
    private JsonObject doorOrder(String prefix, JsonObject cabinet, int dist, int orderType) {
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", prefix + System.currentTimeMillis() + ids.incrementAndGet());
        o.addProperty("bCabinetNo", StandinData.str(cabinet, "bCabinetNo"));
        o.addProperty("cabinetAddr", StandinData.str(cabinet, "address"));
        o.addProperty("distance", dist);
        o.addProperty("orderType", orderType);
        o.addProperty("orderStatus", 10);
        o.addProperty("timeout", section().get("doorTimeoutSeconds").getAsInt());
        return o;
    }

    /** The cabinet moves the rider's running order on one step and pushes it. */
    private Reply advance(StandinRequest req) {
        synchronized (this) {
            Rider rider = byPhone.get(req.param("phone"));
            JsonObject o = rider == null ? null : rider.runningOrder();
            if (o == null) {
                return Reply.fail(Reply.FAIL, "no running electric order for " + req.param("phone"));
            }
            int type = o.get("orderType").getAsInt();
            int ext = o.get("orderStatusExt").getAsInt();
            String url;
            int code;
            if (type == 30 && ext == 21) {
                // the battery is back in the cabinet and the door closed: the rider holds none
                o.addProperty("orderStatusExt", 40);
                o.addProperty("orderStatus", 40);
                o.addProperty("stillCloseTime", now());
                rider.battery = null;
                url = "/electricMotorcycle/return/storeBattery";
                code = 1001;
            } else if (type == 10 && ext == 21) {
                // old battery stored, the door of the new one opens
                o.addProperty("orderStatusExt", 31);
                o.addProperty("stillCloseTime", now());
                o.addProperty("takeDoorNo", o.get("stillDoorNo").getAsInt() % cabinet(o.get("bCabinetNo").getAsString()).get("doors").getAsInt() + 1);
                o.addProperty("doorNo", o.get("takeDoorNo").getAsInt());
                o.addProperty("takeBatteryNo", newBatteryNo());
                o.addProperty("takeOpenTime", now());
                rider.battery = null;
                url = "/electricMotorcycle/exchange/storeOldBattery";
                code = WAIT_TAKE_NEW;
            } else if (ext == 31) {
                // new battery taken, door closed: one swap of the package used
                o.addProperty("orderStatusExt", 40);
                o.addProperty("orderStatus", 40);
                o.addProperty("takeCloseTime", now());
                rider.battery = battery(o.get("takeBatteryNo").getAsString());
                JsonObject used = null;
                if (o.has("onceOrderNo")) {
                    JsonObject once = rider.payOrders.get(o.get("onceOrderNo").getAsString());
                    once.addProperty("status", 40);
                    once.addProperty("swapOrderNo", o.get("orderNo").getAsString());
                    once.addProperty("swapCabinetNo", o.get("bCabinetNo").getAsString());
                    once.addProperty("bytStartTime", o.get("createTime").getAsString());
                    once.addProperty("bytEndTime", now());
                } else {
                    used = useSwap(rider);
                }
                if (used != null) {
                    o.addProperty("ruleName", used.get("ruleName").getAsString());
                    o.addProperty("effectDay", used.get("effectDay").getAsInt());
                    o.addProperty("btyCount", used.get("btyCount").getAsInt());
                }
                url = type == 10 ? "/electricMotorcycle/exchange/getNewBattery" : "/electricMotorcycle/rent/getBattery";
                code = COMPLETE;
            } else {
                return Reply.fail(Reply.FAIL, "order " + o.get("orderNo").getAsString() + " does not move on");
            }
            o.addProperty("code", code);
            o.addProperty("updateTime", now());
            mqtt.push(rider.userId, url, Reply.GSON_DATA.toJson(o), "成功", code);
            return Reply.ok(o);
        }
    }

    /** The web cashier pays the rider's order (the last unpaid one unless named) from the wallet balance. */
    private Reply webCashierPay(StandinRequest req) {
        synchronized (this) {
            Rider rider = byPhone.get(req.param("phone"));
            if (rider == null) {
                return Reply.fail(Reply.FAIL, "no electric rider " + req.param("phone"));
            }
            JsonObject order = null;
            for (JsonObject o : rider.payOrders.values()) {
                if (!o.get("paid").getAsBoolean() && (req.param("orderNo") == null || req.param("orderNo").equals(o.get("orderNo").getAsString()))) {
                    order = o;
                }
            }
            if (order == null) {
                return Reply.fail(Reply.FAIL, "订单不存在或已支付");
            }
            StandinState.User user = state.userByPhone(rider.phone);
            long balance = ExpressHandlers.balance(user, data.object("express"));
            long price = order.get("payPrice").getAsLong();
            if (balance < price) {
                return Reply.fail(Reply.FAIL, "余额不足");
            }
            user.balance = balance - price;
            order.addProperty("paid", true);
            order.addProperty("payTime", now());
            if (order.has("travelCouponId")) {
                rider.usedCoupons.add(order.get("travelCouponId").getAsInt());
            }
            String url;
            if ("deposit".equals(order.get("kind").getAsString())) {
                rider.depositOrderNo = order.get("orderNo").getAsString();
                rider.rentUntil = System.currentTimeMillis() + rentDays() * 86400000L;
                url = "/user/pay/Deposit/success";
            } else if ("rent".equals(order.get("kind").getAsString())) {
                rider.rentUntil = order.get("endMillis").getAsLong();
                url = "/user/pay/RentPackage/success";
            } else if ("once".equals(order.get("kind").getAsString())) {
                url = "/user/pay/Once/success";
            } else if ("serviceCharge".equals(order.get("kind").getAsString())) {
                // the days begun are paid to their end
                rider.serviceSettled = order.get("coveredUntil").getAsLong();
                url = "/user/pay/serviceCharge/success";
            } else {
                JsonObject p = pkg(order.get("packageId").getAsInt());
                JsonObject bought = new JsonObject();
                bought.addProperty("orderNo", order.get("orderNo").getAsString());
                bought.addProperty("id", p.get("id").getAsLong());
                bought.addProperty("ruleName", p.get("ruleName").getAsString());
                bought.addProperty("btyCount", p.get("exchangeBtyCount").getAsInt());
                bought.addProperty("effectDay", p.get("effectDay").getAsString());
                bought.addProperty("payTime", now());
                bought.addProperty("effectTimeEnd", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(
                        new Date(System.currentTimeMillis() + Long.parseLong(p.get("effectDay").getAsString()) * 86400000L)));
                rider.packages.add(bought);
                url = "/user/pay/Package/success";
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("orderNo", order.get("orderNo").getAsString());
            msg.addProperty("payPrice", price);
            mqtt.push(rider.userId, url, Reply.GSON_DATA.toJson(msg));
            return Reply.ok(order);
        }
    }

    private long rentDays() {
        return section().getAsJsonObject("deposit").get("rentDays").getAsLong();
    }

    /** The rider's unpaid rent order, made once the rent paid so far has run out; null when none is due. */
    private JsonObject rentDue(Rider rider) {
        for (JsonObject o : rider.payOrders.values()) {
            if ("rent".equals(o.get("kind").getAsString()) && !o.get("paid").getAsBoolean()) {
                return o;
            }
        }
        if (rider.depositOrderNo == null || rider.rentUntil == 0 || System.currentTimeMillis() < rider.rentUntil) {
            return null;
        }
        // billed in the city the deposit was paid in
        String city = String.valueOf(rider.payOrders.get(rider.depositOrderNo).get("cityCode").getAsInt());
        JsonObject o = payOrder(rider, "rent", section().getAsJsonObject("deposit").get("rentPrice").getAsLong(), 11, "电池租金缴纳", city);
        o.addProperty("startMillis", rider.rentUntil);
        o.addProperty("endMillis", rider.rentUntil + rentDays() * 86400000L);
        return o;
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * The rider's unpaid battery service fee, brought up to now: it runs from when his last swap package ran out (or
     * the fee was last paid) while he holds a battery, a day's fee for each day begun; null when none is due.
     */
    private JsonObject serviceDue(Rider rider) {
        JsonObject open = null;
        for (JsonObject o : rider.payOrders.values()) {
            if ("serviceCharge".equals(o.get("kind").getAsString()) && !o.get("paid").getAsBoolean()) {
                open = o;
            }
        }
        long end = packagesEnd(rider);
        long now = System.currentTimeMillis();
        if (open == null) {
            if (rider.battery == null || end == 0 || now <= Math.max(end, rider.serviceSettled)) {
                return null;
            }
            String city = String.valueOf(rider.payOrders.get(rider.depositOrderNo).get("cityCode").getAsInt());
            open = payOrder(rider, "serviceCharge", 0, 12, "电池服务费", city);
            open.addProperty("effectEnd", end);
            open.addProperty("overdueStart", Math.max(end, rider.serviceSettled));
        }
        if (rider.battery != null) {
            long minutes = (now - open.get("overdueStart").getAsLong()) / 60000;
            long fee = (minutes / 1440 + 1) * section().getAsJsonObject("deposit").get("serviceFeePerDay").getAsLong();
            open.addProperty("minutes", minutes);
            open.addProperty("coveredUntil", open.get("overdueStart").getAsLong() + (minutes / 1440 + 1) * 86400000L);
            open.addProperty("payPrice", fee);
            open.addProperty("orderPrice", fee);
        }
        return open;
    }

    /** A service fee order as ElectricServiceFreeDetailResp reads it (status 1 to pay, 3 paid), or null. */
    private JsonObject serviceCharge(JsonObject o) {
        if (o == null) {
            return null;
        }
        JsonObject d = new JsonObject();
        for (String k : new String[]{"orderNo", "payPrice", "businessType", "businessTypeName", "cityCode", "paySceneType", "createTime", "payTime"}) {
            if (o.has(k)) {
                d.add(k, o.get(k));
            }
        }
        d.addProperty("status", o.get("paid").getAsBoolean() ? 3 : 1);
        d.add("price", o.get("payPrice"));
        d.addProperty("effectTimeEnd", format(o.get("effectEnd").getAsLong()));
        d.addProperty("overdueTimeStart", format(o.get("overdueStart").getAsLong()));
        d.add("oughtTimeoutLength", o.get("minutes"));
        d.add("cityName", section().get("cityName"));
        d.add("remarks", section().getAsJsonObject("deposit").get("serviceFeeRule"));
        return d;
    }

    /** The rider's package card (ElectricPackageResp): the last package bought, the swaps left and done, his battery; null before any. */
    private static JsonObject myPackage(Rider rider) {
        if (rider.packages.isEmpty()) {
            return null;
        }
        JsonObject p = rider.packages.get(rider.packages.size() - 1);
        JsonObject o = new JsonObject();
        o.addProperty("ruleName", p.get("ruleName").getAsString());
        int swaps = 0;
        for (JsonObject order : rider.orders) {
            if (order.get("orderType").getAsInt() == 10 && order.get("orderStatusExt").getAsInt() == 40) {
                swaps++;
            }
        }
        o.addProperty("exchangeBtyCount", rider.swapsLeft());
        o.addProperty("monthBtyCount", swaps);
        o.addProperty("allBtyCount", swaps);
        o.addProperty("effectTimeEnd", p.get("effectTimeEnd").getAsString());
        o.addProperty("ruleStatus", 1);
        o.addProperty("userType", 1);
        if (rider.battery != null) {
            o.addProperty("batteryNo", rider.battery.get("batteryNo").getAsString());
            o.addProperty("eAmount", rider.battery.get("eAmount").getAsInt());
        }
        return o;
    }

    /** When the last of the rider's swap packages runs out (ms); 0 when he has bought none. */
    private static long packagesEnd(Rider rider) {
        long end = 0;
        for (JsonObject p : rider.packages) {
            end = Math.max(end, parse(p.get("effectTimeEnd").getAsString()));
        }
        return end;
    }

    /** The rider's battery with the end of his swap packages, and the notice of a service fee due (noticeType 3) when there is one. */
    private JsonObject batteryNotice(Rider rider) {
        if (rider.battery == null) {
            return null;
        }
        JsonObject b = rider.battery.deepCopy();
        long end = packagesEnd(rider);
        if (end > 0) {
            b.addProperty("effectTimeEnd", format(end));
        }
        JsonObject due = serviceDue(rider);
        if (due == null) {
            return b;
        }
        b.addProperty("showNotice", true);
        b.addProperty("noticeType", 3);
        b.addProperty("noticeTemplate", "您的换电套餐已到期，已产生电池服务费%s，请尽快缴纳");
        b.add("noticePrice", due.get("payPrice"));
        return b;
    }

    /** The 我的 card's notice (ElectricNoticeResp): the service fee due on the rider's battery (type 3, as batteryNotice tells it), else none. */
    private JsonObject notice(Rider rider) {
        JsonObject b = batteryNotice(rider);
        if (b == null || !b.has("noticeType")) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.add("type", b.get("noticeType"));
        o.add("template", b.get("noticeTemplate"));
        o.add("price", b.get("noticePrice"));
        o.add("effectTimeEnd", b.get("effectTimeEnd"));
        o.addProperty("havePackage", rider.swapsLeft() > 0);
        o.addProperty("exchangeBtyCount", rider.swapsLeft());
        return o;
    }

    /** A rent order as ElectricMonthPackageListResp reads it (payStatus 1 to pay, 3 paid). */
    private JsonObject rentOrder(JsonObject o) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        JsonObject d = new JsonObject();
        for (String k : new String[]{"orderNo", "orderPrice", "businessType", "businessTypeName", "cityCode", "paySceneType", "createTime", "payTime"}) {
            if (o.has(k)) {
                d.add(k, o.get(k));
            }
        }
        d.addProperty("payStatus", o.get("paid").getAsBoolean() ? 3 : 1);
        d.addProperty("startTime", day.format(new Date(o.get("startMillis").getAsLong())));
        d.addProperty("endTime", day.format(new Date(o.get("endMillis").getAsLong())));
        d.addProperty("cityName", section().get("cityName").getAsString());
        d.add("ruleDesc", section().getAsJsonObject("deposit").get("rentRule"));
        return d;
    }

    /** A package order as ElectricPackageListResp reads it (status 0 to pay, 2 in effect). */
    private JsonObject packageOrder(Rider rider, JsonObject o) {
        JsonObject p = pkg(o.get("packageId").getAsLong());
        boolean paid = o.get("paid").getAsBoolean();
        JsonObject d = new JsonObject();
        d.addProperty("orderNo", o.get("orderNo").getAsString());
        d.addProperty("ruleName", p.get("ruleName").getAsString());
        d.addProperty("status", paid ? 2 : 0);
        d.addProperty("statusName", paid ? "生效中" : "待支付");
        d.addProperty("price", p.get("standardPrice").getAsLong());
        d.addProperty("payPrice", o.get("payPrice").getAsLong());
        d.addProperty("discountPrice", p.get("standardPrice").getAsLong() - o.get("payPrice").getAsLong());
        d.addProperty("businessType", o.get("businessType").getAsInt());
        d.addProperty("businessTypeName", o.get("businessTypeName").getAsString());
        d.addProperty("cityCode", o.get("cityCode").getAsInt());
        d.addProperty("paySceneType", 0);
        d.addProperty("effectDay", p.get("effectDay").getAsString());
        d.addProperty("exchangeBtyCount", p.get("exchangeBtyCount").getAsInt());
        int left = p.get("exchangeBtyCount").getAsInt();
        for (JsonObject b : rider.packages) {
            if (b.get("orderNo").getAsString().equals(o.get("orderNo").getAsString())) {
                left = b.get("btyCount").getAsInt();
                d.addProperty("effectTimeEnd", b.get("effectTimeEnd").getAsString());
            }
        }
        d.addProperty("surplusCount", left);
        d.addProperty("surplusTime", Integer.parseInt(p.get("effectDay").getAsString()));
        d.addProperty("createTime", o.get("createTime").getAsString());
        if (paid) {
            d.addProperty("payTime", o.get("payTime").getAsString());
        }
        d.addProperty("updateTime", paid ? o.get("payTime").getAsString() : o.get("createTime").getAsString());
        return d;
    }

    private JsonObject payOrder(Rider rider, String kind, long price, int businessType, String name, String areaCode) {
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", "EP" + System.currentTimeMillis() + ids.incrementAndGet());
        o.addProperty("kind", kind);
        o.addProperty("payPrice", price);
        o.addProperty("orderPrice", price);
        o.addProperty("businessType", businessType);
        o.addProperty("businessTypeName", name);
        int city = 440100;
        try {
            city = Integer.parseInt(areaCode);
        } catch (RuntimeException e) {
            // the app sent no area: the service's city
        }
        o.addProperty("cityCode", city);
        o.addProperty("paySceneType", 0);
        o.addProperty("paid", false);
        o.addProperty("createTime", now());
        rider.payOrders.put(o.get("orderNo").getAsString(), o);
        return o;
    }

    /** One swap of the first package that has some left; that package, or null. */
    private JsonObject useSwap(Rider rider) {
        for (JsonObject p : rider.packages) {
            int left = p.get("btyCount").getAsInt();
            if (left > 0) {
                p.addProperty("btyCount", left - 1);
                return p;
            }
        }
        return null;
    }

    private JsonObject battery(String batteryNo) {
        JsonObject b = section().getAsJsonObject("battery").deepCopy();
        b.addProperty("batteryNo", batteryNo);
        b.addProperty("collectionTime", now());
        return b;
    }

    private String newBatteryNo() {
        return "BT" + (2024000000L + ids.incrementAndGet());
    }

    private JsonObject order(Rider rider, String orderNo) {
        for (JsonObject o : rider.orders) {
            if (o.get("orderNo").getAsString().equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    private JsonObject cabinet(String no) {
        for (JsonElement e : section().getAsJsonArray("cabinets")) {
            if (e.getAsJsonObject().get("bCabinetNo").getAsString().equals(no)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** data.json's e-bike of that frame number, or null. */
    private JsonObject vehicle(String vehicleNumber) {
        for (JsonElement e : section().getAsJsonArray("vehicles")) {
            if (e.getAsJsonObject().get("vehicleNumber").getAsString().equals(vehicleNumber)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject riderVehicle(Rider rider, String vehicleId) {
        for (JsonObject v : rider.vehicles) {
            if (v.get("vehicleId").getAsString().equals(vehicleId)) {
                return v;
            }
        }
        return null;
    }

    private JsonObject pkg(long id) {
        for (JsonElement e : section().getAsJsonArray("packages")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An entry whose "cities" list holds the area's city (any district code of it). */
    private static boolean servesCity(JsonObject entry, String areaCode) {
        if (!entry.has("cities")) {
            return true;
        }
        for (JsonElement c : entry.getAsJsonArray("cities")) {
            if (sameCity(c.getAsString(), areaCode)) {
                return true;
            }
        }
        return false;
    }

    /** Two area codes of one city (the first four digits agree); a missing code matches. */
    private static boolean sameCity(String a, String b) {
        if (a == null || b == null || a.length() < 4 || b.length() < 4) {
            return true;
        }
        return a.substring(0, 4).equals(b.substring(0, 4));
    }

    /** Metres from the cabinet to a point (haversine). */
    static double distance(JsonObject cabinet, double lat, double lng) {
        double lat1 = Math.toRadians(cabinet.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(lng - cabinet.get("longitude").getAsDouble());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
