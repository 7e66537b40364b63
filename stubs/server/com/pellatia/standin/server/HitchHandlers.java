// Stand-in for the hitch (carpool) gateway: hitch profiles, a passenger's ride requests taken by a simulated car owner, pre-payment, trip steps; car owners' trips.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hitch as its screens call it on the carpool gateway (project type 200, host group "hitch"),
 * from the "hitch" section of standin/data.json. A user's hitch profile (real name, safety task,
 * car-owner certification: auditType 4, given to the phones data.json names as owners) is kept in
 * memory. A passenger's ride request (/carOrder/passengerOrder/addPassengerOrder) is an order of
 * kind "hitch" waiting for an owner (status 110); POST /__standin/order/advance lets data.json's
 * simulated owner take it (120, to pre-pay), and each step is pushed as
 * /carpool/passengerOrder/getPassengerOrderStatus, the message the hitch screens listen for. The
 * fare is pre-paid from the wallet balance (payType 5); only a paid order goes on: owner coming
 * 210, arrived 220, in the trip 230, delivered 240. WeChat and Alipay need their apps: refused.
 * Fares: data.json's start price and per-km price for the straight distance times the road factor,
 * less the carpool discount; in yuan.
 */
final class HitchHandlers {

    static final String KIND = "hitch";
    /** The app's service type of hitch (ServiceType.HITCH). */
    static final int SERVICE_TYPE = 900;
    static final String STATUS_PUSH = "/carpool/passengerOrder/getPassengerOrderStatus";
    static final int WAITING = 110;
    static final int TO_PREPAY = 120;
    static final int PREPAID = 200;
    static final int COMING = 210;
    static final int ARRIVED = 220;
    static final int TRAVELING = 230;
    static final int DELIVERED = 240;
    static final int COMPLETED = 241;
    static final int PASSENGER_CANCEL = -101;
    /** AuditInfo.auditType of a certified car owner. */
    static final int OWNER_CERTIFIED = 4;
    /** changeFreeOrder's sysCode when the free-order time is over (the app then greys its offer). */
    static final int FREE_ORDER_OVERTIME = -1222;
    /** A car owner's trip: published and looking for passengers (crowdOrderStatus 3), closed by him. */
    static final int OWNER_PUBLISHED = 10;
    static final int OWNER_SEARCHING = 3;
    static final int OWNER_CLOSED = -10;
    /** A car owner's trip under way: going to the pick-ups, arrived, travelling; over once every passenger has arrived. */
    static final int OWNER_PICKING = 40;
    static final int OWNER_ARRIVED = 50;
    static final int OWNER_TRAVELING = 60;
    static final int OWNER_DELIVERED = 70;

    /** payStatus of an order: not yet paid, paid. */
    static final int UNPAID = 10;
    static final int PAID = 20;

    static final int PAY_BALANCE = 5;
    static final int PAY_SUCCESS_SYS_CODE = 300;
    /** Minutes after an owner takes her request within which the passenger cancels without blame. */
    static final int NO_DUTY_CANCEL_MINUTES = 3;

    /** Hitch profiles by user id. */
    private static final Map<String, JsonObject> profiles = new HashMap<>();
    /** The owner's side of a passenger order, once taken. */
    private static final Map<String, JsonObject> owners = new HashMap<>();
    /** Car owners' trips by carOwnerOrderId, and whose they are. */
    private static final Map<String, JsonObject> ownerTrips = new java.util.LinkedHashMap<>();
    private static final Map<String, String> ownerOf = new HashMap<>();
    /** The passengers' ride requests, oldest first. */
    private static final List<String> requests = new ArrayList<>();
    /** Passenger common routes by user id. */
    private static final Map<String, List<JsonObject>> routes = new HashMap<>();
    /** Whom each user follows, by userType:attentionId; and each user's blacklist. */
    private static final Map<String, Map<String, JsonObject>> follows = new HashMap<>();
    private static final Map<String, List<JsonObject>> blacklists = new HashMap<>();
    /** Complaints by userId:complainOrderId:beComplainOrderId. */
    private static final Map<String, JsonObject> complaints = new HashMap<>();
    /** The passenger orders on each car owner's trip. */
    private static final Map<String, List<String>> tripPassengers = new HashMap<>();
    static final String OWNER_STATUS_PUSH = "/carpool/carOwnerOrder/getCarOwnerOrderStatus";

    private HitchHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data, MqttPush mqtt) {
        JsonObject hitch = data.object("hitch");
        // A new backend starts with no hitch state.
        synchronized (HitchHandlers.class) {
            profiles.clear();
            owners.clear();
            routes.clear();
            requests.clear();
        }
        synchronized (follows) {
            follows.clear();
        }
        synchronized (blacklists) {
            blacklists.clear();
        }
        synchronized (complaints) {
            complaints.clear();
        }
        synchronized (ownerTrips) {
            ownerTrips.clear();
            ownerOf.clear();
            tripPassengers.clear();
        }

        HitchOwnerHandlers.register(r, state, data);
        HitchWalletHandlers.register(r, state, data);

        // ---- configuration and the home screens

        r.open("hitch", "/config/general/getAppConfig", (req, user) -> {
            JsonObject c = hitch.getAsJsonObject("config").deepCopy();
            c.addProperty("systemTime", System.currentTimeMillis() / 1000);
            return Reply.ok(c);
        });

        // A city the hitch service runs in answers no cover; another city gets the "not open" cover.
        r.open("hitch", "/config/backgroundImage/BackgroundImageList", (req, user) -> {
            String code = req.param("code");
            if (servesCity(hitch, code)) {
                return Reply.ok(null);
            }
            JsonObject cover = new JsonObject();
            cover.addProperty("informationImg", StandinRequest.str(hitch, "closedCityImg"));
            cover.addProperty("jumpType", 0);
            return Reply.ok(cover);
        });

        r.open("hitch", "/riskControl/abnormalEquipment/getCompleteOrderParam", (req, user) -> Reply.ok(hitch.get("completeOrderParam")));
        // Pop-up notices and adverts: none configured.
        r.open("hitch", "/carOrder/dialog/getDialogList", (req, user) -> Reply.ok(new JsonArray()));
        r.open("hitch", "/carOrder/dialog/addOrderDialog", (req, user) -> Reply.ok(null));
        r.open("hitch", "/config/templateConfig/getTemplateAll", (req, user) -> {
            JsonObject ad = new JsonObject();
            ad.add("broadcast", new JsonArray());
            ad.add("pit", new JsonArray());
            ad.add("crossbar", new JsonArray());
            ad.add("advertising", new JsonArray());
            ad.add("bannerAdvertising", new JsonArray());
            return Reply.ok(ad);
        });
        r.open("hitch", "/config/advertising/queryAdvertising", (req, user) -> {
            JsonObject ad = new JsonObject();
            ad.add("icon", new JsonArray());
            return Reply.ok(ad);
        });
        r.open("hitch", "/config/advertising/activity", (req, user) -> Reply.ok(null));

        r.user("hitch", "/member/person/getPersonalCenterInfoNew", (req, user) -> {
            JsonObject p = profile(hitch, user).deepCopy();
            synchronized (follows) {
                // The people the user follows, in either role.
                p.getAsJsonObject("otherInfo").addProperty("attendUserCount", follows.getOrDefault(user.userId, new HashMap<>()).size());
            }
            return Reply.ok(p);
        });

        // The personal centre's edit: industries and avatars to pick from (data.json), and saving
        // industry, company, occupation and avatar into the user's hitch profile.
        r.open("hitch", "/member/industry/getIndustry", (req, user) -> {
            JsonObject i = new JsonObject();
            i.add("industries", hitch.getAsJsonArray("industries").deepCopy());
            return Reply.ok(i);
        });
        r.user("hitch", "/member/photo/getListPhotoUrl", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : hitch.getAsJsonArray("headPhotos")) {
                JsonObject ph = new JsonObject();
                ph.addProperty("photoUrl", e.getAsString());
                ph.addProperty("photoState", 2);
                list.add(ph);
            }
            JsonObject resp = new JsonObject();
            resp.add("listPhotoUrl", list);
            return Reply.ok(resp);
        });
        r.user("hitch", "/member/industry/addIndustry", (req, user) -> {
            String industryId = req.param("industryId");
            JsonObject industry = null;
            for (JsonElement e : hitch.getAsJsonArray("industries")) {
                if (StandinRequest.str(e.getAsJsonObject(), "id").equals(industryId)) {
                    industry = e.getAsJsonObject();
                }
            }
            if (industry == null) {
                return Reply.fail(Reply.FAIL, "请选择行业");
            }
            JsonObject base = profile(hitch, user).getAsJsonObject("baseInfo");
            base.addProperty("industryId", industryId);
            base.addProperty("industry", StandinRequest.str(industry, "name"));
            base.addProperty("company", req.param("company") == null ? "" : req.param("company"));
            base.addProperty("occupation", req.param("occupation") == null ? "" : req.param("occupation"));
            if (!StandinRequest.isEmpty(req.param("headIconUrl"))) {
                base.addProperty("headIconUrl", req.param("headIconUrl"));
            }
            return Reply.ok(null);
        });

        // The travel-requirement (labelType 7) and thank-fee (8) labels of the request form; the rest none.
        r.open("hitch", "/config/Label/getLabelList", (req, user) -> {
            JsonObject l = new JsonObject();
            String type = req.param("labelType");
            JsonArray labels = hitch.getAsJsonObject("labels").has(String.valueOf(type))
                    ? hitch.getAsJsonObject("labels").getAsJsonArray(String.valueOf(type)) : new JsonArray();
            if ("8".equals(type)) {
                l.add("noSatisfyInfo", labels);
            } else if (labels.size() > 0 && labels.get(0).getAsJsonObject().has("labelCategory")) {
                // rating labels: satisfied (labelCategory 1) and not (2)
                JsonArray yes = new JsonArray();
                JsonArray no = new JsonArray();
                for (JsonElement e : labels) {
                    (intOf(e.getAsJsonObject(), "labelCategory", 1) == 2 ? no : yes).add(e);
                }
                l.add("satisfyInfo", yes);
                l.add("noSatisfyInfo", no);
            } else {
                l.add("satisfyInfo", labels);
            }
            l.add("list", labels);
            l.addProperty("passengerNoDutyCancelTime", NO_DUTY_CANCEL_MINUTES);
            l.addProperty("driverNoDutyCancelTime", NO_DUTY_CANCEL_MINUTES);
            return Reply.ok(l);
        });

        // What of the owner certification the user has handed in: a certified owner all of it,
        // another user his real name and the licences and car he has sent.
        r.user("hitch", "/member/auth/getAuditStatusOverView", (req, user) -> {
            JsonObject audit = profile(hitch, user).getAsJsonObject("auditInfo");
            boolean owner = intOf(audit, "auditType", 0) == OWNER_CERTIFIED;
            JsonObject a = new JsonObject();
            a.addProperty("audit", owner);
            a.addProperty("realName", intOf(audit, "realNameVerifiedStatus", 0));
            Map<String, JsonObject> handedIn = HitchOwnerHandlers.application(user);
            // 3 certified, 1 handed in (under review), 0 not yet
            a.addProperty("driverLicense", owner ? 3 : handedIn.containsKey("driverLicense") ? 1 : 0);
            a.addProperty("drivingLicense", owner ? 3 : handedIn.containsKey("drivingLicense") ? 1 : 0);
            a.addProperty("carInfo", owner ? 3 : handedIn.containsKey("carInfo") ? 1 : 0);
            return Reply.ok(a);
        });

        // ---- the passenger's common routes and end points

        r.user("hitch", "/member/commonRoute/getRouteList", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : routes.getOrDefault(user.userId, new ArrayList<>())) {
                list.add(o);
            }
            return Reply.ok(list);
        });
        r.user("hitch", "/member/commonRoute/addRoute", (req, user) -> {
            List<JsonObject> list = routes.computeIfAbsent(user.userId, k -> new ArrayList<>());
            JsonObject route = req.data().deepCopy();
            // CommonRouteBean.id is an int.
            route.addProperty("id", state.nextId());
            list.add(route);
            return Reply.ok(null);
        });
        r.user("hitch", "/member/commonRoute/updateRoute", (req, user) -> {
            List<JsonObject> list = routes.computeIfAbsent(user.userId, k -> new ArrayList<>());
            for (int i = 0; i < list.size(); i++) {
                if (String.valueOf(req.param("id")).equals(StandinRequest.str(list.get(i), "id"))) {
                    list.set(i, req.data().deepCopy());
                    return Reply.ok(null);
                }
            }
            return Reply.fail(Reply.FAIL, "路线不存在");
        });
        r.user("hitch", "/member/commonRoute/deleteRoute", (req, user) -> {
            List<JsonObject> list = routes.computeIfAbsent(user.userId, k -> new ArrayList<>());
            boolean removed = list.removeIf(o -> String.valueOf(req.param("id")).equals(StandinRequest.str(o, "id")));
            return removed ? Reply.ok(null) : Reply.fail(Reply.FAIL, "路线不存在");
        });
        // Where the user went before: the end points of his hitch orders, newest first.
        r.user("hitch", "/carOrder/orderPoi/orderEndPoiList", (req, user) -> {
            JsonArray list = new JsonArray();
            List<StandinState.Order> mine = state.ordersOf(user.userId);
            for (int i = mine.size() - 1; i >= 0 && list.size() < 3; i--) {
                if (KIND.equals(mine.get(i).kind) && mine.get(i).detail.has("endAddr")) {
                    list.add(mine.get(i).detail.get("endAddr"));
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return Reply.ok(o);
        });
        // Owners inviting the passenger on their return trips: none simulated.
        r.user("hitch", "/carOrder/returnTrip/carOwnerOrderlist", (req, user) -> {
            JsonObject o = new JsonObject();
            o.add("rpcReturnTripVoList", new JsonArray());
            return Reply.ok(o);
        });

        // ---- a ride request

        r.user("hitch", "/carOrder/running/getRunningOrderList", (req, user) -> {
            JsonArray list = new JsonArray();
            if (req.intParam("identityType", 1) == 2) {
                // The car owner's open trip, with no passenger on it yet.
                JsonObject trip = ownerTrip(user);
                if (trip != null) {
                    JsonObject item = new JsonObject();
                    item.add("carOwnerOrderInfo", trip.deepCopy());
                    item.add("passengerOrderList", passengersOf(state, StandinRequest.str(trip, "carOwnerOrderId")));
                    item.addProperty("isInvited", 0);
                    list.add(item);
                }
                JsonObject resp = new JsonObject();
                resp.add("runningCarOwnerOrderVos", list);
                return Reply.ok(resp);
            }
            for (StandinState.Order o : running(state, user)) {
                JsonObject item = new JsonObject();
                item.add("selfPassengerOrderInfo", o.detail.deepCopy());
                if (owners.containsKey(o.orderId)) {
                    item.add("carOwnerOrderInfo", owners.get(o.orderId).deepCopy());
                }
                list.add(item);
            }
            JsonObject resp = new JsonObject();
            resp.add("runningOrderList", list);
            return Reply.ok(resp);
        });

        // Before a new request: one running hitch order at a time.
        r.user("hitch", "/carOrder/common/checkUserCommitOrder", (req, user) -> {
            JsonObject c = new JsonObject();
            boolean busy = !running(state, user).isEmpty();
            c.addProperty("sysCode", busy ? 1 : 0);
            c.addProperty("sysMsg", busy ? "您有进行中的顺风车行程，请完成后再发布" : "");
            return Reply.ok(c);
        });

        r.user("hitch", "/carOrder/OrderFee/getPassengeOrderEstimateFee", (req, user) -> {
            JsonObject start = req.data().getAsJsonObject("startAddr");
            JsonObject end = req.data().getAsJsonObject("endAddr");
            if (start == null || end == null) {
                return Reply.fail(Reply.FAIL, "请选择起点和终点");
            }
            JsonObject fee = new JsonObject();
            JsonArray list = new JsonArray();
            int max = req.intParam("maxPersonCount", intOf(hitch.getAsJsonObject("config"), "maxSeatCount", 4));
            for (int persons = 1; persons <= max; persons++) {
                list.add(estimate(hitch, start, end, persons));
            }
            fee.add("estmateFeeList", list);
            return Reply.ok(fee);
        });

        Router.Handler addRequest = (req, user) -> {
            JsonObject d = req.data();
            JsonObject start = d.getAsJsonObject("startAddr");
            JsonObject end = d.getAsJsonObject("endAddr");
            int persons = req.intParam("passengerNum", 0);
            if (start == null || end == null || persons <= 0 || req.intParam("appointTime", 0) <= 0) {
                return Reply.fail(Reply.FAIL, "请完善出行信息");
            }
            JsonObject resp = new JsonObject();
            if (!running(state, user).isEmpty()) {
                resp.addProperty("sysCode", 1);
                resp.addProperty("sysMsg", "您有进行中的顺风车行程，请完成后再发布");
                return Reply.ok(resp);
            }
            String orderId = "H" + state.newOrderId();
            JsonObject fare = estimate(hitch, start, end, persons);
            int carShare = req.intParam("carShare", 0);
            double money = carShare == 1 ? dbl(fare, "carSharePrePayMoney") : dbl(fare, "prePayMoney");
            money += req.intParam("thankFee", 0);
            JsonObject o = new JsonObject();
            o.addProperty("passengerOrderId", orderId);
            o.addProperty("orderId", orderId);
            o.addProperty("userId", user.userId);
            o.addProperty("passengerId", user.userId);
            o.addProperty("phone", user.phone);
            o.addProperty("passengerPhone", user.phone);
            o.addProperty("nickname", user.nickName);
            o.add("startAddr", start.deepCopy());
            o.add("endAddr", end.deepCopy());
            o.addProperty("startCityName", StandinRequest.str(start, "cityName"));
            o.addProperty("endCityName", StandinRequest.str(end, "cityName"));
            o.addProperty("appointTime", req.intParam("appointTime", 0));
            o.addProperty("estimateWaitTime", req.intParam("estimateWaitTime", 0));
            o.addProperty("passengerNum", persons);
            o.addProperty("carShare", carShare);
            o.addProperty("thankFee", req.intParam("thankFee", 0));
            if (d.has("specialClaimList")) {
                o.add("specialClaimList", d.get("specialClaimList"));
            }
            o.addProperty("areaCode", req.param("areaCode"));
            o.addProperty("estMoney", money);
            o.addProperty("orderMoney", money);
            o.addProperty("prePayMoney", money);
            o.addProperty("realMoney", money);
            o.addProperty("orderMileage", (int) Math.round(Double.parseDouble(StandinRequest.str(fare, "mileage")) * 1000));
            o.addProperty("createTime", System.currentTimeMillis() / 1000);
            o.addProperty("payStatus", UNPAID);
            o.addProperty("creditScore", intOf(profile(hitch, user).getAsJsonObject("otherInfo"), "creditScore", 100));
            List<StandinState.Step> steps = new ArrayList<>();
            steps.add(step(WAITING, "等待车主接单", null));
            JsonObject taken = new JsonObject();
            taken.addProperty("carOwnerOrderId", "C" + orderId.substring(1));
            taken.addProperty("busCode", String.valueOf(1000 + Math.abs(orderId.hashCode() % 9000)));
            // where the simulated owner takes it, as an express driver would (DriverTrack sets out from there)
            taken.add("driverPosition", ExpressHandlers.acceptPoint(hitch.getAsJsonObject("owner"), start));
            steps.add(step(TO_PREPAY, "车主已接单，请支付车费", taken));
            state.placeOrder(orderId, user.userId, KIND, o, steps);
            synchronized (HitchHandlers.class) {
                requests.add(orderId);
            }
            resp.addProperty("sysCode", 0);
            resp.addProperty("passengerOrderId", orderId);
            return Reply.ok(resp);
        };
        r.user("hitch", "/carOrder/passengerOrder/addPassengerOrder", addRequest);

        // Admin (scripts): another passenger publishes a request, as his app would, for car owners
        // to find: POST /__standin/hitch/request {phone, start, startLat, startLon, end, endLat,
        // endLon[, passengerNum, minutes (from now), areaCode]}.
        r.open("/__standin/hitch/request", (req, user) -> {
            if (!UserHandlers.validPhone(req.param("phone")) || req.param("startLat") == null || req.param("endLat") == null) {
                return Reply.fail(Reply.FAIL, "phone, start, startLat, startLon, end, endLat, endLon are needed");
            }
            StandinState.User passenger = state.userForLogin(req.param("phone"));
            String areaCode = req.firstParam("areaCode") == null ? "440100" : req.param("areaCode");
            JsonObject city = data.city(areaCode);
            String cityName = city == null ? "" : StandinRequest.str(city, "cityName");
            JsonObject bean = new JsonObject();
            bean.add("startAddr", address(req.param("start"), req.doubleParam("startLat", 0), req.doubleParam("startLon", 0), areaCode, cityName));
            bean.add("endAddr", address(req.param("end"), req.doubleParam("endLat", 0), req.doubleParam("endLon", 0), areaCode, cityName));
            bean.addProperty("passengerNum", req.intParam("passengerNum", 1));
            bean.addProperty("appointTime", System.currentTimeMillis() / 1000 + 60L * req.intParam("minutes", 60));
            bean.addProperty("carShare", 2);
            bean.addProperty("areaCode", areaCode);
            return addRequest.handle(new StandinRequest("POST", "", 0, "/carOrder/passengerOrder/addPassengerOrder",
                    new HashMap<>(), new HashMap<>(), bean.toString()), passenger);
        });

        r.user("hitch", "/carOrder/passengerOrder/getPassengerOrderDetail", (req, user) -> {
            StandinState.Order o = own(state, user, req.firstParam("passengerOrderId", "orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            return Reply.ok(detail(hitch, o));
        });

        // Owners on the way the passenger could invite: the simulated owner, while the request waits.
        r.user("hitch", "/carOrder/passengerOrder/getPassengerWaitingCarOwnerListV2", (req, user) -> {
            StandinState.Order o = own(state, user, req.firstParam("passengerOrderId", "orderId"));
            JsonObject resp = new JsonObject();
            JsonArray list = new JsonArray();
            if (o != null && o.status == WAITING) {
                list.add(owner(hitch, o));
            }
            resp.addProperty("sysCode", 0);
            resp.addProperty("carOwnerNum", list.size());
            resp.add("carOwnerList", list);
            return Reply.ok(resp);
        });
        // Rewards for waiting long: none configured.
        r.user("hitch", "/coupon/waitReward/getWaitRewardByOrderId", (req, user) -> Reply.ok(null));
        r.user("hitch", "/carOrder/return/getInviteCarOwnerList", (req, user) -> {
            // Owners the passenger invited from his return trips: none here.
            JsonObject o = new JsonObject();
            o.add("carOwnerInfoVos", new JsonArray());
            return Reply.ok(o);
        });
        r.user("hitch", "/member/carowner/queryWxMsgAuth", (req, user) -> {
            JsonObject c = new JsonObject();
            c.addProperty("wxMsgAuth", 0);
            return Reply.ok(c);
        });

        // Inviting the owner: he takes the request at once (his acceptance is the next step).
        r.user("hitch", "/carOrder/status/inviteCarOwner", (req, user) -> {
            StandinState.Order o = own(state, user, req.firstParam("passengerOrderId", "orderId"));
            if (o == null || o.status != WAITING) {
                return Reply.fail(Reply.FAIL, "订单状态已变更");
            }
            AdminHandlers.advance(state, mqtt, o.orderId, null);
            return Reply.ok(owner(hitch, o));
        });

        r.user("hitch", "/carOrder/OrderFee/addThankFee", (req, user) -> {
            StandinState.Order o = own(state, user, req.firstParam("passengerOrderId", "orderId"));
            if (o == null || o.status != WAITING) {
                return Reply.fail(Reply.FAIL, "订单状态已变更");
            }
            int fee = req.intParam("thankFee", 0);
            o.detail.addProperty("thankFee", fee);
            double money = dbl(o.detail, "orderMoney") + fee;
            o.detail.addProperty("orderMoney", money);
            o.detail.addProperty("prePayMoney", money);
            o.detail.addProperty("realMoney", money);
            JsonObject c = new JsonObject();
            c.addProperty("sysCode", 0);
            return Reply.ok(c);
        });

        r.user("hitch", "/carOrder/passengerOrder/cancelPassengerOrder", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("passengerOrderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            if (o.status >= TRAVELING || o.status < 0) {
                return Reply.fail(Reply.FAIL, "当前行程不可取消");
            }
            state.finish(o, PASSENGER_CANCEL, "乘客已取消");
            return Reply.ok(null);
        });

        // Asked before a cancel (JudgeRemoveResp: the dialog's title and message): a passenger's
        // (identityType 1) matched order, by its status, the owner who took it and how long ago he did;
        // an owner's (2) trip still looking for passengers, by the passengers already on it.
        r.user("hitch", "/carOrder/judgmentInfo/preCancelCheck", (req, user) -> {
            JsonObject j = new JsonObject();
            j.addProperty("orderId", req.param("orderId"));
            if (req.intParam("identityType", 1) == 2) {
                JsonObject trip = ownTrip(user, req.param("orderId"));
                if (trip == null) {
                    return Reply.fail(Reply.FAIL, "行程不存在");
                }
                int aboard = 0;
                for (JsonElement e : passengersOf(state, StandinRequest.str(trip, "carOwnerOrderId"))) {
                    aboard += intOf(e.getAsJsonObject(), "orderStatus", 0) > 0 ? 1 : 0;
                }
                j.addProperty("role", "车主");
                j.addProperty("title", aboard == 0 ? "确定取消本次行程吗？" : "已有" + aboard + "位乘客同行，确定取消行程吗？");
                j.addProperty("msg", aboard == 0 ? "行程尚无乘客同行，取消不计责" : "乘客已同行，取消将由您承担责任");
                return Reply.ok(j);
            }
            StandinState.Order o = own(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            if (o.status >= TRAVELING || o.status < 0) {
                return Reply.fail(Reply.FAIL, "当前行程不可取消");
            }
            long minutes = (System.currentTimeMillis() - o.stepTime) / 60_000;
            String name = o.status == WAITING ? "" : StandinRequest.str(owner(hitch, o), "nickname");
            j.addProperty("role", "乘客");
            if (o.status == WAITING) {
                j.addProperty("title", "确定取消订单吗？");
                j.addProperty("msg", "尚无车主接单，取消不计责");
            } else if (o.status == TO_PREPAY) {
                j.addProperty("title", name + "已接单，确定取消订单吗？");
                j.addProperty("msg", minutes < NO_DUTY_CANCEL_MINUTES
                        ? "车主接单" + NO_DUTY_CANCEL_MINUTES + "分钟内取消不计责，您还有" + (NO_DUTY_CANCEL_MINUTES - minutes) + "分钟"
                        : "车主已接单" + minutes + "分钟，取消将由您承担责任");
            } else if (o.status == ARRIVED) {
                j.addProperty("title", name + "已到达您的上车点，确定取消订单吗？");
                j.addProperty("msg", "车主已等候" + minutes + "分钟，取消将由您承担责任");
            } else if (o.status == COMING) {
                j.addProperty("title", name + "正在赶来，确定取消订单吗？");
                j.addProperty("msg", "车主已出发" + minutes + "分钟，取消将由您承担责任");
            } else {
                j.addProperty("title", "您已付款，确定取消订单吗？");
                j.addProperty("msg", "您已预付车费，" + name + "等待出发，取消将由您承担责任");
            }
            return Reply.ok(j);
        });

        // ---- pre-paying the fare

        r.user("hitch", "/carOrder/payment/getPayType", (req, user) -> {
            long balance = ExpressHandlers.balance(user, data.object("express"));
            JsonObject p = new JsonObject();
            JsonArray channels = new JsonArray();
            JsonObject b = new JsonObject();
            b.addProperty("payType", PAY_BALANCE);
            b.addProperty("status", 1);
            b.addProperty("balance", balance / 100.0);
            channels.add(b);
            for (int type : new int[]{2, 1}) {
                JsonObject c = new JsonObject();
                c.addProperty("payType", type);
                c.addProperty("status", 1);
                channels.add(c);
            }
            p.add("payChannelList", channels);
            p.addProperty("defaultPayType", PAY_BALANCE);
            return Reply.ok(p);
        });

        r.user("hitch", "/carOrder/payment/getPayAmount", (req, user) -> {
            StandinState.Order o = own(state, user, req.firstParam("passengerOrderId", "orderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("realMoney", dbl(o.detail, "orderMoney"));
            c.addProperty("discountMoney", 0);
            c.addProperty("sysCode", 0);
            return Reply.ok(c);
        });

        Router.Handler passengerPay = (req, user) -> {
            StandinState.Order o = own(state, user, req.param("passengerOrderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject p = new JsonObject();
            int payType = req.intParam("payType", 0);
            p.addProperty("payType", payType);
            if (intOf(o.detail, "payStatus", UNPAID) == PAID || (o.status != WAITING && o.status != TO_PREPAY)) {
                p.addProperty("sysCode", 1);
                p.addProperty("sysMsg", "订单无需支付");
                return Reply.ok(p);
            }
            if (payType != PAY_BALANCE) {
                return Reply.fail(Reply.FAIL, "支付失败，请使用余额支付");
            }
            long fen = Math.round(dbl(o.detail, "orderMoney") * 100);
            long balance = ExpressHandlers.balance(user, data.object("express"));
            if (balance < fen) {
                p.addProperty("sysCode", 1);
                p.addProperty("sysMsg", "余额不足");
                return Reply.ok(p);
            }
            user.balance = balance - fen;
            o.detail.addProperty("payStatus", PAID);
            o.detail.addProperty("payTime", System.currentTimeMillis() / 1000);
            // Paid: the owner's side of the trip follows. Paid while waiting, the owner's taking
            // the request is the pre-paid step itself.
            JsonObject taken = null;
            if (o.status == WAITING) {
                taken = o.steps.remove(o.steps.size() - 1).changes;
            }
            o.steps.add(step(PREPAID, "已预付，请准时到达上车点", taken));
            o.steps.add(step(COMING, "车主已出发，正在赶来", null));
            o.steps.add(step(ARRIVED, "车主已到达上车点", null));
            o.steps.add(step(TRAVELING, "行程已开始", null));
            o.steps.add(step(DELIVERED, "已到达目的地", null));
            p.addProperty("sysCode", PAY_SUCCESS_SYS_CODE);
            p.addProperty("sysMsg", "支付成功");
            if (taken != null) {
                return Reply.ok(p);
            }
            AdminHandlers.advance(state, mqtt, o.orderId, PREPAID);
            return Reply.ok(p);
        };
        r.user("hitch", "/carOrder/payment/passengerPay", passengerPay);

        r.user("hitch", "/carOrder/payment/getCurrentStatus", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("passengerOrderId"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject s = new JsonObject();
            s.addProperty("payStatus", intOf(o.detail, "payStatus", 0));
            return Reply.ok(s);
        });
        r.user("hitch", "/carOrder/payment/updatePaying", (req, user) -> Reply.ok(null));

        // ---- during the ride

        // Night and distance notices for women travelling alone: none configured.
        r.user("hitch", "/carOrder/lady/checkNightDistanceLady", (req, user) -> {
            JsonObject n = new JsonObject();
            n.add("ladyVos", new JsonArray());
            return Reply.ok(n);
        });
        // The passenger confirms he is in the car, once the owner has arrived.
        r.user("hitch", "/carOrder/confirm/confirmPassengerInCar", (req, user) -> {
            StandinState.Order o = own(state, user, req.param("passengerOrderId"));
            if (o == null || o.status != ARRIVED) {
                return Reply.fail(Reply.FAIL, "车主尚未到达上车点");
            }
            o.detail.addProperty("pickUpTime", System.currentTimeMillis() / 1000);
            return Reply.ok(null);
        });
        // The passenger confirms he has arrived: the trip is complete.
        Router.Handler confirmArrival = (req, user) -> {
            StandinState.Order o = own(state, user, req.firstParam("passengerOrderId", "orderId"));
            if (o == null || o.status != TRAVELING && o.status != DELIVERED) {
                return Reply.fail(Reply.FAIL, "行程尚未开始");
            }
            if (o.status == TRAVELING) {
                AdminHandlers.advance(state, mqtt, o.orderId, DELIVERED);
            }
            o.steps.add(step(COMPLETED, "行程已完成", null));
            AdminHandlers.advance(state, mqtt, o.orderId, COMPLETED);
            // An owner's trip whose passengers have all arrived is over (70); he is told.
            String tripId = StandinRequest.str(o.detail, "carOwnerOrderId");
            JsonObject trip;
            String ownerId;
            synchronized (ownerTrips) {
                trip = tripId == null ? null : ownerTrips.get(tripId);
                ownerId = tripId == null ? null : ownerOf.get(tripId);
            }
            if (trip != null) {
                boolean all = true;
                for (StandinState.Order p : tripOrders(state, tripId)) {
                    all &= p.status == COMPLETED;
                }
                if (all) {
                    trip.addProperty("orderStatus", OWNER_DELIVERED);
                    trip.addProperty("routeEndTime", (int) (System.currentTimeMillis() / 1000));
                    mqtt.push(ownerId, OWNER_STATUS_PUSH, Reply.GSON_DATA.toJson(o.detail));
                }
            }
            return Reply.ok(null);
        };
        r.user("hitch", "/carOrder/status/updatePassengerConfirmEndRoute", confirmArrival);
        // Admin (scripts): the other passenger confirms her arrival, as her app would:
        // POST /__standin/hitch/arrive {orderId} or {phone}.
        r.open("/__standin/hitch/arrive", (req, user) -> {
            StandinState.Order o = latest(state, req.param("orderId"), req.param("phone"));
            if (o == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject a = new JsonObject();
            a.addProperty("passengerOrderId", o.orderId);
            return confirmArrival.handle(new StandinRequest("POST", "", 0, "/carOrder/status/updatePassengerConfirmEndRoute",
                    new HashMap<>(), new HashMap<>(), a.toString()), state.userById(o.userId));
        });

        // The anonymous survey after a trip: none configured.
        r.user("hitch", "/carOrder/orderAnonymousQuestion/getAnonymousQuestion", (req, user) -> Reply.ok(null));
        // Rating the other side of a delivered order, once: the passenger her owner (appraiseType 1,
        // remarkStatus), the owner a passenger of his trip (2, commentStatus; kept apart, each side sees its own).
        r.user("hitch", "/carOrder/remarkComplain/addRemark", (req, user) -> {
            boolean byOwner = req.intParam("appraiseType", 1) == 2;
            StandinState.Order o = byOwner ? onOwnTrip(state, user, req.param("passengerOrderId"))
                    : own(state, user, req.param("passengerOrderId"));
            if (o == null || o.status < DELIVERED) {
                return Reply.fail(Reply.FAIL, "行程结束后才能评价");
            }
            String key = byOwner ? "carOwnerCommentInfo" : "commentInfo";
            if (o.detail.has(key)) {
                return Reply.fail(Reply.FAIL, "您已评价过该行程");
            }
            JsonObject c = new JsonObject();
            c.addProperty("appraiseType", req.intParam("appraiseType", 1));
            c.addProperty("labelCategory", req.intParam("labelCategory", 1));
            // the labels picked, by id, as the label list answered them
            JsonArray picked = new JsonArray();
            JsonArray ids = req.data().has("labelList") && req.data().get("labelList").isJsonArray()
                    ? req.data().getAsJsonArray("labelList") : new JsonArray();
            JsonObject labels = hitch.getAsJsonObject("labels");
            String type = byOwner ? "4" : "3";
            for (JsonElement l : labels.has(type) ? labels.getAsJsonArray(type) : new JsonArray()) {
                for (JsonElement id : ids) {
                    if (id.getAsString().equals(StandinRequest.str(l.getAsJsonObject(), "id"))) {
                        picked.add(l.deepCopy());
                    }
                }
            }
            c.add("labelList", picked);
            o.detail.add(key, c);
            o.detail.addProperty(byOwner ? "carOwnerCommentStatus" : "remarkStatus", 1);
            return Reply.ok(null);
        });

        // The owner waives the fare of a passenger he delivered, within data.json's freeOrderHours of her getting off:
        // the order is free and her pre-paid fare goes back to her balance (it is no income of his).
        r.user("hitch", "/carOrder/carOwnerOrder/changeFreeOrder", (req, user) -> {
            StandinState.Order o = onOwnTrip(state, user, req.param("passengerOrderId"));
            if (o == null || o.status < DELIVERED) {
                return Reply.fail(Reply.FAIL, "行程结束后才能免单");
            }
            JsonObject resp = new JsonObject();
            if (intOf(o.detail, "freeFlag", 0) == 1) {
                return refuse(resp, "该行程已免单");
            }
            if (System.currentTimeMillis() / 1000 > intOf(o.detail, "getOffTime", 0) + intOf(hitch, "freeOrderHours", 0) * 3600L) {
                resp.addProperty("sysCode", FREE_ORDER_OVERTIME);
                resp.addProperty("sysMsg", "已过免单时间");
                return Reply.ok(resp);
            }
            double money = dbl(o.detail, "orderMoney");
            o.detail.addProperty("freeFlag", 1);
            o.detail.addProperty("freeAmount", money);
            if (intOf(o.detail, "payStatus", 0) == PAID) {
                StandinState.User p = state.userById(o.userId);
                p.balance = ExpressHandlers.balance(p, data.object("express")) + Math.round(money * 100);
                o.detail.addProperty("freeRefundStatus", 1);
            }
            return Reply.ok(null);
        });

        // ---- a car owner's trip

        // The route between two "lat,lon" points: the straight line times the road factor.
        r.open("hitch", "/mapService/place/getRouteCalculation", (req, user) -> {
            JsonObject from = point(req.param("fromStation"));
            JsonObject to = point(req.param("toStation"));
            if (from == null || to == null) {
                return Reply.fail(Reply.FAIL, "请选择起点和终点");
            }
            JsonObject fare = hitch.getAsJsonObject("fare");
            double m = metres(from, to) * dbl(fare, "roadFactor");
            JsonObject c = new JsonObject();
            c.addProperty("distance", (int) m);
            c.addProperty("duration", (int) (m / dbl(fare, "metresPerSecond")));
            return Reply.ok(c);
        });

        r.user("hitch", "/carOrder/carOwnerOrder/addCarOwnerOrder", (req, user) -> {
            if (intOf(profile(hitch, user).getAsJsonObject("auditInfo"), "auditType", 0) != OWNER_CERTIFIED) {
                return Reply.fail(Reply.FAIL, "请先完成车主认证");
            }
            JsonObject d = req.data();
            JsonObject resp = new JsonObject();
            if (d.getAsJsonObject("startAddr") == null || d.getAsJsonObject("endAddr") == null
                    || req.intParam("seatNum", 0) <= 0 || req.intParam("etdStartTime", 0) <= 0) {
                return Reply.fail(Reply.FAIL, "请完善行程信息");
            }
            if (ownerTrip(user) != null) {
                resp.addProperty("sysCode", 1);
                resp.addProperty("sysMsg", "您有进行中的车主行程，请完成后再发布");
                return Reply.ok(resp);
            }
            JsonObject trip = hitch.getAsJsonObject("owner").deepCopy();
            String id = "C" + state.newOrderId();
            trip.addProperty("carOwnerOrderId", id);
            trip.addProperty("carOwnerId", user.userId);
            trip.addProperty("carOwnerPhone", user.phone);
            trip.addProperty("phone", user.phone);
            trip.addProperty("nickname", StandinRequest.str(profile(hitch, user).getAsJsonObject("baseInfo"), "name"));
            // His identity, for the face check before he sets out: his real-name record, once he has one.
            SecurityHandlers.RealName realName = SecurityHandlers.realName(state, user.phone);
            if (realName != null && realName.identity != null) {
                trip.addProperty("identityNum", StandinRequest.str(realName.identity, "identityNum"));
                trip.addProperty("name", StandinRequest.str(realName.identity, "name"));
            }
            trip.add("startAddr", d.get("startAddr"));
            trip.add("endAddr", d.get("endAddr"));
            trip.addProperty("seatNum", req.intParam("seatNum", 0));
            trip.addProperty("etdStartTime", req.intParam("etdStartTime", 0));
            trip.addProperty("estStartTime", req.intParam("etdStartTime", 0));
            trip.addProperty("isHaveFriend", req.intParam("isHaveFriend", 0));
            trip.addProperty("particular", req.intParam("particular", 0));
            trip.addProperty("orderStatus", OWNER_PUBLISHED);
            trip.addProperty("crowdOrderStatus", OWNER_SEARCHING);
            trip.addProperty("createTime", (int) (System.currentTimeMillis() / 1000));
            synchronized (ownerTrips) {
                ownerTrips.put(id, trip);
                ownerOf.put(id, user.userId);
            }
            resp.addProperty("sysCode", 0);
            resp.addProperty("carOwnerOrderId", id);
            return Reply.ok(resp);
        });

        r.user("hitch", "/carOrder/carOwnerOrder/getCarOwnerOrderLookingInfo", (req, user) -> {
            JsonObject trip = ownTrip(user, req.param("carOwnerOrderId"));
            if (trip == null) {
                return Reply.fail(Reply.FAIL, "行程不存在");
            }
            JsonObject resp = new JsonObject();
            resp.add("carOwnerOrderInfo", trip.deepCopy());
            resp.add("passengerInfo", new JsonArray());
            resp.addProperty("timeStamp", System.currentTimeMillis() / 1000);
            return Reply.ok(resp);
        });

        // Passengers on the owner's way: the requests of other users still waiting for an owner,
        // nearest start first, as far as the owner has seats.
        r.user("hitch", "/carOrder/carOwnerOrder/getOnWayPassengerOrderListV2", (req, user) -> {
            JsonObject trip = ownTrip(user, req.param("carOwnerOrderId"));
            if (trip == null) {
                return Reply.fail(Reply.FAIL, "行程不存在");
            }
            JsonObject resp = new JsonObject();
            resp.add("carOwnerOrderInfo", trip.deepCopy());
            resp.add("passengerInfo", onTheWay(state, hitch, user, trip));
            resp.addProperty("timeStamp", System.currentTimeMillis() / 1000);
            return Reply.ok(resp);
        });
        r.user("hitch", "/carOrder/nearBy/getNearByList", (req, user) -> {
            JsonObject resp = new JsonObject();
            JsonObject trip = ownerTrip(user);
            resp.add("passengerInfo", trip == null ? new JsonArray() : onTheWay(state, hitch, user, trip));
            return Reply.ok(resp);
        });
        r.user("hitch", "/carOrder/carOwnerOrder/invitePassengerOrderList", (req, user) -> {
            JsonObject resp = new JsonObject();
            resp.add("passengerInfo", new JsonArray());
            return Reply.ok(resp);
        });
        r.user("hitch", "/carOrder/returnTrip/passengerList", (req, user) -> {
            JsonObject resp = new JsonObject();
            resp.add("rpcReturnTripPassengerListVos", new JsonArray());
            return Reply.ok(resp);
        });
        r.user("hitch", "/carOrder/carOwnerReturn/getReturnPassengerOrderList", (req, user) -> {
            JsonObject resp = new JsonObject();
            resp.add("passengerOrderList", new JsonArray());
            return Reply.ok(resp);
        });
        r.user("hitch", "/scheduleService/config/queryOrderAutoConfig", (req, user) -> {
            JsonObject g = new JsonObject();
            g.addProperty("carOwnerOrderId", req.firstParam("orderId", "carOwnerOrderId"));
            g.addProperty("routeStatus", 2);
            g.addProperty("rate", 80);
            return Reply.ok(g);
        });
        r.user("hitch", "/carOrder/acceptMan/isAcceptMan", (req, user) -> Reply.ok(null));
        r.user("hitch", "/config/general/appletShareInfo", (req, user) -> {
            JsonObject b = new JsonObject();
            b.addProperty("title", "顺风车行程");
            return Reply.ok(b);
        });

        // The owner closes his trip.
        r.user("hitch", "/carOrder/carOwnerOrder/release/closeCarOwnerOrder", (req, user) -> {
            JsonObject trip = ownTrip(user, req.param("carOwnerOrderId"));
            if (trip == null) {
                return Reply.fail(Reply.FAIL, "行程不存在");
            }
            trip.addProperty("orderStatus", OWNER_CLOSED);
            return Reply.ok(null);
        });
        r.user("hitch", "/carOrder/carOwnerOrder/getCarOwnerOrderDetail", (req, user) -> {
            JsonObject trip = ownTrip(user, req.param("carOwnerOrderId"));
            if (trip == null) {
                return Reply.fail(Reply.FAIL, "行程不存在");
            }
            JsonObject resp = new JsonObject();
            resp.add("carOwnerOrderInfo", trip.deepCopy());
            resp.add("passengerInfo", passengersOf(state, StandinRequest.str(trip, "carOwnerOrderId")));
            resp.addProperty("timeStamp", System.currentTimeMillis() / 1000);
            return Reply.ok(resp);
        });

        // The owner takes a waiting passenger onto his trip: the request is his now (120, to
        // pre-pay), pushed to the passenger as the simulated owner's taking it would be.
        r.user("hitch", "/carOrder/status/carOwnerConfirmRoute", (req, user) -> {
            JsonObject trip = ownTrip(user, req.param("carOwnerOrderId"));
            if (trip == null) {
                return Reply.fail(Reply.FAIL, "行程不存在");
            }
            StandinState.Order o = state.order(req.param("passengerOrderId"));
            JsonObject resp = new JsonObject();
            String tripId = StandinRequest.str(trip, "carOwnerOrderId");
            int taken = 0;
            for (JsonElement e : passengersOf(state, tripId)) {
                taken += intOf(e.getAsJsonObject(), "passengerNum", 1);
            }
            if (o == null || !KIND.equals(o.kind) || o.status != WAITING) {
                resp.addProperty("sysCode", 1);
                resp.addProperty("sysMsg", "该乘客已被其他车主接单或已取消");
                return Reply.ok(resp);
            }
            if (taken + intOf(o.detail, "passengerNum", 1) > intOf(trip, "seatNum", 0)) {
                resp.addProperty("sysCode", 1);
                resp.addProperty("sysMsg", "剩余座位不足");
                return Reply.ok(resp);
            }
            JsonObject side = trip.deepCopy();
            side.addProperty("orderStatus", TO_PREPAY);
            synchronized (HitchHandlers.class) {
                owners.put(o.orderId, side);
                requests.remove(o.orderId);
            }
            synchronized (ownerTrips) {
                tripPassengers.computeIfAbsent(tripId, k -> new ArrayList<>()).add(o.orderId);
            }
            AdminHandlers.advance(state, mqtt, o.orderId, TO_PREPAY);
            o.detail.addProperty("carOwnerOrderId", tripId);
            // He sets out from his trip's start (DriverTrack).
            o.detail.add("driverPosition", trip.get("startAddr").deepCopy());
            // No boarding code: the owner confirms the passenger in the car by sliding.
            o.detail.addProperty("haveBusCode", 2);
            resp.addProperty("sysCode", 0);
            resp.addProperty("carOwnerOrderId", tripId);
            return Reply.ok(resp);
        });

        // The owner sets out to pick his passengers up (40): every passenger must have pre-paid;
        // each is told the owner is coming (210).
        r.user("hitch", "/carOrder/status/updateCarOwnerOrderStatus", ownerStep((req, user, trip, tripId, resp) -> {
            List<StandinState.Order> passengers = tripOrders(state, tripId);
            if (req.intParam("orderStatus", 0) != OWNER_PICKING || intOf(trip, "orderStatus", 0) != OWNER_PUBLISHED) {
                return refuse(resp, "行程状态已变更，请刷新");
            }
            for (StandinState.Order o : passengers) {
                if (o.status != PREPAID) {
                    return refuse(resp, "乘客尚未预付车费，暂不能出发");
                }
            }
            if (passengers.isEmpty()) {
                return refuse(resp, "行程中还没有乘客");
            }
            for (StandinState.Order o : passengers) {
                AdminHandlers.advance(state, mqtt, o.orderId, COMING);
            }
            trip.addProperty("orderStatus", OWNER_PICKING);
            resp.addProperty("sysCode", 0);
            resp.addProperty("carOwnerOrderStatus", OWNER_PICKING);
            resp.addProperty("passengerOrderStatus", COMING);
            return Reply.ok(resp);
        }));

        // The owner moves one passenger on: arrived at the pick-up (220), passenger in the car
        // (230), delivered (240); one step at a time. The passenger is pushed each step; the trip
        // follows (50, 60).
        r.user("hitch", "/carOrder/status/updateOrderStatus", ownerStep((req, user, trip, tripId, resp) -> {
            StandinState.Order o = state.order(req.param("passengerOrderId"));
            if (o == null || !tripId.equals(StandinRequest.str(o.detail, "carOwnerOrderId"))) {
                return Reply.fail(Reply.FAIL, "乘客订单不存在");
            }
            int wanted = req.intParam("orderStatus", 0);
            resp.addProperty("passengerOrderId", o.orderId);
            boolean next = o.status == COMING && wanted == ARRIVED || o.status == ARRIVED && wanted == TRAVELING
                    || o.status == TRAVELING && wanted == DELIVERED;
            if (!next) {
                return refuse(resp, "订单状态已变更，请刷新");
            }
            if (wanted == DELIVERED) {
                // when she got off (the free-order offer runs from it)
                o.detail.addProperty("getOffTime", (int) (System.currentTimeMillis() / 1000));
            }
            AdminHandlers.advance(state, mqtt, o.orderId, wanted);
            // Delivered, the trip stays under way until its passengers confirm their arrival.
            int tripStatus = wanted == ARRIVED ? OWNER_ARRIVED : OWNER_TRAVELING;
            trip.addProperty("orderStatus", tripStatus);
            resp.addProperty("sysCode", 0);
            resp.addProperty("carOwnerOrderStatus", tripStatus);
            resp.addProperty("passengerOrderStatus", wanted);
            return Reply.ok(resp);
        }));

        // Admin (scripts): the other passenger pre-pays the fare from his balance, as his app
        // would: POST /__standin/hitch/pay {orderId} or {phone}. The owner is told, as his app listens.
        r.open("/__standin/hitch/pay", (req, user) -> {
            StandinState.Order o = state.order(req.param("orderId"));
            // or {phone}: that passenger's latest hitch order
            StandinState.User payer = req.param("phone") == null ? null : state.userByPhone(req.param("phone"));
            if (o == null && payer != null) {
                for (StandinState.Order mine : state.ordersOf(payer.userId)) {
                    if (KIND.equals(mine.kind)) {
                        o = mine;
                    }
                }
            }
            if (o == null || !KIND.equals(o.kind)) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("passengerOrderId", o.orderId);
            pay.addProperty("payType", PAY_BALANCE);
            Reply reply = passengerPay.handle(new StandinRequest("POST", "", 0, "/carOrder/payment/passengerPay",
                    new HashMap<>(), new HashMap<>(), pay.toString()), state.userById(o.userId));
            String ownerId;
            synchronized (ownerTrips) {
                ownerId = ownerOf.get(StandinRequest.str(o.detail, "carOwnerOrderId"));
            }
            if (ownerId != null) {
                mqtt.push(ownerId, OWNER_STATUS_PUSH, Reply.GSON_DATA.toJson(o.detail));
            }
            return reply;
        });

        // ---- my hitch orders

        r.user("hitch", "/carOrder/passengerOrder/getPassengerOrderList", (req, user) -> {
            JsonArray list = new JsonArray();
            List<StandinState.Order> mine = state.ordersOf(user.userId);
            for (int i = mine.size() - 1; i >= 0; i--) {
                StandinState.Order o = mine.get(i);
                if (!KIND.equals(o.kind)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("orderTypeName", "乘客");
                item.addProperty("orderStatus", o.status);
                item.add("startAddr", o.detail.get("startAddr"));
                item.add("endAddr", o.detail.get("endAddr"));
                item.addProperty("createTime", intOf(o.detail, "createTime", 0));
                item.addProperty("statusKindDesc", o.statusDesc);
                item.addProperty("passengerOrderId", o.orderId);
                item.addProperty("carOwnerOrderId", StandinRequest.str(o.detail, "carOwnerOrderId"));
                list.add(item);
            }
            JsonObject resp = new JsonObject();
            // One page: a request for the page after the last order gets none.
            resp.add("orderList", StandinRequest.isEmpty(req.param("lastOrderId")) ? list : new JsonArray());
            return Reply.ok(resp);
        });
        r.user("hitch", "/carOrder/carOwnerOrder/getCarOwnerOrderList", (req, user) -> {
            JsonArray list = new JsonArray();
            synchronized (ownerTrips) {
                List<String> ids = new ArrayList<>(ownerTrips.keySet());
                for (int i = ids.size() - 1; i >= 0; i--) {
                    if (!user.userId.equals(ownerOf.get(ids.get(i)))) {
                        continue;
                    }
                    JsonObject trip = ownerTrips.get(ids.get(i));
                    int status = intOf(trip, "orderStatus", 0);
                    JsonObject item = new JsonObject();
                    item.addProperty("orderTypeName", "车主");
                    item.addProperty("orderStatus", status);
                    item.add("startAddr", trip.get("startAddr"));
                    item.add("endAddr", trip.get("endAddr"));
                    item.addProperty("createTime", intOf(trip, "createTime", 0));
                    item.addProperty("statusKindDesc", status == OWNER_PUBLISHED ? "待接乘客" : status < 0 ? "已取消" : "进行中");
                    item.addProperty("carOwnerOrderId", ids.get(i));
                    list.add(item);
                }
            }
            JsonObject resp = new JsonObject();
            resp.add("orderList", StandinRequest.isEmpty(req.param("lastOrderId")) ? list : new JsonArray());
            return Reply.ok(resp);
        });

        // ---- follow list and blacklist

        // Follow (type 1) or unfollow (type 2) the other side of a trip, as passenger (userType 1) or owner (2).
        r.user("hitch", "/member/userattention/updateAttention", (req, user) -> {
            String id = req.param("attentionId");
            int userType = req.intParam("userType", 1);
            JsonObject who = person(state, hitch, id);
            if (who == null) {
                return Reply.fail(Reply.FAIL, "用户不存在");
            }
            synchronized (follows) {
                Map<String, JsonObject> mine = follows.computeIfAbsent(user.userId, k -> new java.util.LinkedHashMap<>());
                String key = userType + ":" + id;
                if (req.intParam("type", 1) == 2) {
                    mine.remove(key);
                } else if (!mine.containsKey(key)) {
                    JsonObject f = new JsonObject();
                    f.addProperty("id", String.valueOf(state.nextId()));
                    f.addProperty("userId", user.userId);
                    f.addProperty("attentionId", id);
                    f.addProperty("name", StandinRequest.str(who, "name"));
                    f.addProperty("creditScore", intOf(who, "creditScore", 0));
                    f.addProperty("headIconUrl", StandinRequest.str(who, "headIconUrl"));
                    f.addProperty("userType", userType);
                    mine.put(key, f);
                }
            }
            return Reply.ok(null);
        });
        // The people the user follows in one role, newest first, a page after minId.
        r.user("hitch", "/member/userattention/queryAttentionByPage", (req, user) -> {
            int userType = req.intParam("userType", 1);
            int pageSize = Math.max(1, req.intParam("pageSize", 10));
            String minId = req.param("minId");
            List<JsonObject> mine = new ArrayList<>();
            synchronized (follows) {
                for (JsonObject f : follows.getOrDefault(user.userId, new HashMap<>()).values()) {
                    if (intOf(f, "userType", 1) == userType) {
                        mine.add(0, f.deepCopy());
                    }
                }
            }
            JsonArray list = new JsonArray();
            boolean after = StandinRequest.isEmpty(minId);
            for (JsonObject f : mine) {
                if (after && list.size() < pageSize) {
                    list.add(f);
                }
                after |= StandinRequest.str(f, "id").equals(minId);
            }
            JsonObject resp = new JsonObject();
            resp.add("list", list);
            resp.addProperty("minId", list.size() == 0 ? minId : StandinRequest.str(list.get(list.size() - 1).getAsJsonObject(), "id"));
            return Reply.ok(resp);
        });
        // An owner blacklists a passenger of his trip (type 2), a passenger an owner (type 1).
        r.user("hitch", "/riskControl/blackList/insertBlackList", (req, user) -> {
            String blacked = req.param("blackedUserId");
            StandinState.User other = blacked == null ? null : state.userById(blacked);
            JsonObject trip = ownTrip(user, req.param("orderId"));
            if (other == null) {
                return Reply.fail(Reply.FAIL, "用户不存在");
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", state.nextId());
            b.addProperty("type", req.intParam("type", 2));
            b.addProperty("userId", other.userId);
            b.addProperty("phone", other.phone.substring(other.phone.length() - 4));
            b.addProperty("headUrl", other.headUrl);
            b.addProperty("beginTime", trip == null ? (int) (System.currentTimeMillis() / 1000) : intOf(trip, "etdStartTime", 0));
            b.addProperty("origin", trip == null ? "" : StandinRequest.str(trip.getAsJsonObject("startAddr"), "poiName"));
            b.addProperty("desc", trip == null ? "" : StandinRequest.str(trip.getAsJsonObject("endAddr"), "poiName"));
            synchronized (blacklists) {
                blacklists.computeIfAbsent(user.userId, k -> new ArrayList<>()).add(b);
            }
            return Reply.ok(null);
        });
        r.user("hitch", "/riskControl/blackList/findMyBlackList", (req, user) -> {
            int type = req.intParam("type", 1);
            int pageSize = Math.max(1, req.intParam("pageSize", 10));
            int page = Math.max(1, req.intParam("currentPage", 1));
            List<JsonObject> mine = new ArrayList<>();
            synchronized (blacklists) {
                for (JsonObject b : blacklists.getOrDefault(user.userId, new ArrayList<>())) {
                    if (intOf(b, "type", 0) == type) {
                        mine.add(0, b);
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * pageSize; i < mine.size() && i < page * pageSize; i++) {
                list.add(mine.get(i).deepCopy());
            }
            JsonObject resp = new JsonObject();
            resp.add("blackInfoList", list);
            return Reply.ok(resp);
        });
        r.user("hitch", "/riskControl/blackList/deleteMyBlackList", (req, user) -> {
            String id = req.param("id");
            boolean removed;
            synchronized (blacklists) {
                removed = blacklists.getOrDefault(user.userId, new ArrayList<>())
                        .removeIf(b -> StandinRequest.str(b, "id").equals(id));
            }
            return removed ? Reply.ok(null) : Reply.fail(Reply.FAIL, "记录不存在");
        });

        // ---- complaints: a passenger about the owner of her order, an owner about a passenger of
        // his trip; once the order is over (ended or cancelled after an owner took it), one per
        // pair of orders, until withdrawn. Reasons by role from data.json's complainReasons.
        r.user("hitch", "/config/complain/check", (req, user) -> {
            int role = req.intParam("roleType", 1);
            String mine = req.param("complainOrderId");
            String theirs = req.param("beComplainOrderId");
            JsonObject resp = new JsonObject();
            JsonObject record;
            synchronized (complaints) {
                record = complaints.get(user.userId + ":" + mine + ":" + theirs);
            }
            if (record != null) {
                resp.addProperty("status", 1);
                resp.add("rpcComplainRecord", record.deepCopy());
                return Reply.ok(resp);
            }
            boolean over;
            if (role == 2) {
                JsonObject trip = ownTrip(user, mine);
                int st = trip == null ? 0 : intOf(trip, "orderStatus", 0);
                over = trip != null && onOwnTrip(state, user, theirs) != null && (st >= OWNER_DELIVERED || st < 0);
            } else {
                StandinState.Order o = own(state, user, mine);
                boolean taken;
                synchronized (HitchHandlers.class) {
                    taken = o != null && owners.containsKey(o.orderId);
                }
                over = taken && (o.status >= DELIVERED || o.status < 0);
            }
            if (!over) {
                resp.addProperty("status", 2);
                resp.addProperty("msgInfo", "行程结束或取消后才能投诉");
                return Reply.ok(resp);
            }
            resp.addProperty("status", 3);
            resp.addProperty("days", "7");
            resp.add("rpcReasonRecordVos", hitch.getAsJsonObject("complainReasons").getAsJsonArray(String.valueOf(role)).deepCopy());
            return Reply.ok(resp);
        });
        r.user("hitch", "/carOrder/remarkComplain/addComplainReasonV19", (req, user) -> {
            int role = req.intParam("type", 1);
            String mine = role == 2 ? req.param("carOwnerOrderId") : req.param("passengerOrderId");
            String theirs = role == 2 ? req.param("passengerOrderId") : req.param("carOwnerOrderId");
            String labelIds = req.param("labelId");
            if (StandinRequest.isEmpty(labelIds)) {
                return Reply.fail(Reply.FAIL, "请选择投诉问题");
            }
            JsonArray names = new JsonArray();
            for (JsonElement e : hitch.getAsJsonObject("complainReasons").getAsJsonArray(String.valueOf(role))) {
                if (java.util.Arrays.asList(labelIds.split(",")).contains(StandinRequest.str(e.getAsJsonObject(), "id"))) {
                    names.add(StandinRequest.str(e.getAsJsonObject(), "reasonDes"));
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", String.valueOf(state.nextId()));
            record.addProperty("createTime", (int) (System.currentTimeMillis() / 1000));
            record.addProperty("describeContent", req.param("replenishContent"));
            record.add("labelNameList", names);
            JsonArray imgs = new JsonArray();
            for (String k : new String[]{"imgOne", "imgTwo", "imgThree"}) {
                if (!StandinRequest.isEmpty(req.param(k))) {
                    imgs.add(req.param(k));
                }
            }
            record.add("imgList", imgs);
            record.addProperty("processingStatus", 1);
            synchronized (complaints) {
                if (complaints.putIfAbsent(user.userId + ":" + mine + ":" + theirs, record) != null) {
                    return Reply.fail(Reply.FAIL, "您已投诉过该行程");
                }
            }
            return Reply.ok(null);
        });
        r.user("hitch", "/config/complain/cancel", (req, user) -> {
            String id = req.param("id");
            boolean removed;
            synchronized (complaints) {
                removed = complaints.entrySet().removeIf(e -> e.getKey().startsWith(user.userId + ":")
                        && StandinRequest.str(e.getValue(), "id").equals(id));
            }
            return removed ? Reply.ok(null) : Reply.fail(Reply.FAIL, "投诉记录不存在");
        });
    }

    /** The passenger orders on an owner's trip, as their details. */
    static JsonArray passengersOf(StandinState state, String tripId) {
        JsonArray list = new JsonArray();
        List<String> ids;
        synchronized (ownerTrips) {
            ids = new ArrayList<>(tripPassengers.getOrDefault(tripId, new ArrayList<>()));
        }
        for (String id : ids) {
            StandinState.Order o = state.order(id);
            if (o != null) {
                JsonObject p = o.detail.deepCopy();
                // the owner sees his own rating of her, not hers of him
                p.remove("commentInfo");
                if (p.has("carOwnerCommentInfo")) {
                    p.add("commentInfo", p.remove("carOwnerCommentInfo"));
                    p.addProperty("commentStatus", 1);
                }
                list.add(p);
            }
        }
        return list;
    }

    /** A step of the owner on his trip {carOwnerOrderId}: given the trip, its id and the answer begun with that id. */
    interface OwnerStep {
        Reply handle(StandinRequest req, StandinState.User user, JsonObject trip, String tripId, JsonObject resp) throws Exception;
    }

    /** Finds the user's own trip for the step ("行程不存在" when it is none of his) and begins the answer. */
    static Router.Handler ownerStep(OwnerStep step) {
        return (req, user) -> {
            JsonObject trip = ownTrip(user, req.param("carOwnerOrderId"));
            if (trip == null) {
                return Reply.fail(Reply.FAIL, "行程不存在");
            }
            String tripId = StandinRequest.str(trip, "carOwnerOrderId");
            JsonObject resp = new JsonObject();
            resp.addProperty("carOwnerOrderId", tripId);
            return step.handle(req, user, trip, tripId, resp);
        };
    }

    /** A step refused: the answer's sysCode 1 and the message the owner's screen shows. */
    static Reply refuse(JsonObject resp, String msg) {
        resp.addProperty("sysCode", 1);
        resp.addProperty("sysMsg", msg);
        return Reply.ok(resp);
    }

    /** A passenger order on one of the user's own trips. */
    static StandinState.Order onOwnTrip(StandinState state, StandinState.User user, String orderId) {
        StandinState.Order o = orderId == null ? null : state.order(orderId);
        if (o == null || !KIND.equals(o.kind)) {
            return null;
        }
        return ownTrip(user, StandinRequest.str(o.detail, "carOwnerOrderId")) != null ? o : null;
    }

    /**
     * The passenger order an owner's trip (carOwnerOrderId, as the map's sync session names it) serves:
     * of a user's trip the first passenger not yet delivered, else its last; the simulated owner's
     * trip is his one request's ("C" for "H"). Null for no such trip.
     */
    static StandinState.Order onTrip(StandinState state, String tripId) {
        List<StandinState.Order> list = tripOrders(state, tripId);
        if (tripId != null && tripId.startsWith("C")) {
            StandinState.Order own = state.order("H" + tripId.substring(1));
            if (own != null) {
                list.add(own);
            }
        }
        StandinState.Order found = null;
        for (StandinState.Order o : list) {
            if (tripId.equals(StandinRequest.str(o.detail, "carOwnerOrderId"))
                    && (found == null || found.status < TO_PREPAY || found.status >= DELIVERED)) {
                found = o;
            }
        }
        return found;
    }

    /** The order by id, or that phone's latest hitch order. */
    static StandinState.Order latest(StandinState state, String orderId, String phone) {
        StandinState.Order o = orderId == null ? null : state.order(orderId);
        StandinState.User u = phone == null ? null : state.userByPhone(phone);
        if (o == null && u != null) {
            for (StandinState.Order mine : state.ordersOf(u.userId)) {
                if (KIND.equals(mine.kind)) {
                    o = mine;
                }
            }
        }
        return o != null && KIND.equals(o.kind) ? o : null;
    }

    /** The user's trips as a car owner (ids, oldest first). */
    static List<String> tripIdsOf(StandinState.User user) {
        List<String> ids = new ArrayList<>();
        synchronized (ownerTrips) {
            for (String id : ownerTrips.keySet()) {
                if (user.userId.equals(ownerOf.get(id))) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    /** The passenger orders on an owner's trip. */
    static List<StandinState.Order> tripOrders(StandinState state, String tripId) {
        List<StandinState.Order> list = new ArrayList<>();
        List<String> ids;
        synchronized (ownerTrips) {
            ids = new ArrayList<>(tripPassengers.getOrDefault(tripId, new ArrayList<>()));
        }
        for (String id : ids) {
            StandinState.Order o = state.order(id);
            if (o != null) {
                list.add(o);
            }
        }
        return list;
    }

    /** A hitch user by id, or data.json's simulated owner: name, credit score and head picture, or null. */
    static JsonObject person(StandinState state, JsonObject hitch, String id) {
        JsonObject owner = hitch.getAsJsonObject("owner");
        JsonObject p = new JsonObject();
        if (id != null && id.equals(StandinRequest.str(owner, "carOwnerId"))) {
            p.addProperty("name", StandinRequest.str(owner, "nickname"));
            p.addProperty("creditScore", intOf(owner, "creditScore", 0));
            p.addProperty("headIconUrl", StandinRequest.str(owner, "headIconUrl"));
            return p;
        }
        StandinState.User u = id == null ? null : state.userById(id);
        if (u == null) {
            return null;
        }
        JsonObject profile = profile(hitch, u);
        p.addProperty("name", StandinRequest.str(profile.getAsJsonObject("baseInfo"), "name"));
        p.addProperty("creditScore", intOf(profile.getAsJsonObject("otherInfo"), "creditScore", 0));
        p.addProperty("headIconUrl", u.headUrl);
        return p;
    }

    // ---- helpers

    /** A step of a passenger order, pushed with its message (MqttResp.orderStatusMsg). */
    static StandinState.Step step(int status, String msg, JsonObject changes) {
        JsonObject c = changes == null ? new JsonObject() : changes.deepCopy();
        c.addProperty("orderStatusMsg", msg);
        return new StandinState.Step(status, msg, STATUS_PUSH, c, null);
    }

    static synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** An AddressBean. */
    static JsonObject address(String name, double lat, double lon, String areaCode, String cityName) {
        JsonObject a = new JsonObject();
        a.addProperty("poiName", name);
        a.addProperty("address", name);
        a.addProperty("lat", lat);
        a.addProperty("lon", lon);
        a.addProperty("areaCode", Integer.parseInt(areaCode));
        a.addProperty("cityName", cityName);
        return a;
    }

    /** A "lat,lon" string as {lat, lon}, or null. */
    static JsonObject point(String s) {
        if (s == null || !s.contains(",")) {
            return null;
        }
        String[] p = s.split(",");
        JsonObject o = new JsonObject();
        try {
            o.addProperty("lat", Double.parseDouble(p[0].trim()));
            o.addProperty("lon", Double.parseDouble(p[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        return o;
    }

    /** The user's trip as a car owner that is still open, or null. */
    static JsonObject ownerTrip(StandinState.User user) {
        synchronized (ownerTrips) {
            for (Map.Entry<String, JsonObject> e : ownerTrips.entrySet()) {
                if (user.userId.equals(ownerOf.get(e.getKey())) && intOf(e.getValue(), "orderStatus", 0) > 0
                        && intOf(e.getValue(), "orderStatus", 0) < OWNER_DELIVERED) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    static JsonObject ownTrip(StandinState.User user, String id) {
        synchronized (ownerTrips) {
            return id != null && user.userId.equals(ownerOf.get(id)) ? ownerTrips.get(id) : null;
        }
    }

    /** Other users' waiting requests that fit the owner's seats, nearest start first, with their distances from his route. */
    static JsonArray onTheWay(StandinState state, JsonObject hitch, StandinState.User user, JsonObject trip) {
        List<JsonObject> found = new ArrayList<>();
        int seats = intOf(trip, "seatNum", 4);
        for (String id : requests()) {
            StandinState.Order o = state.order(id);
            if (o == null || !KIND.equals(o.kind) || o.status != WAITING || o.userId.equals(user.userId)
                    || intOf(o.detail, "passengerNum", 1) > seats) {
                continue;
            }
            JsonObject p = o.detail.deepCopy();
            JsonObject start = p.getAsJsonObject("startAddr");
            JsonObject end = p.getAsJsonObject("endAddr");
            start.addProperty("distance", (int) metres(trip.getAsJsonObject("startAddr"), start));
            end.addProperty("distance", (int) metres(trip.getAsJsonObject("endAddr"), end));
            double detour = metres(trip.getAsJsonObject("startAddr"), start) + metres(trip.getAsJsonObject("endAddr"), end);
            double route = Math.max(1, metres(trip.getAsJsonObject("startAddr"), trip.getAsJsonObject("endAddr")));
            // How much of the way is shared: the owner's route against the route with the detour.
            p.addProperty("routeRate", Math.round(100 * route / (route + detour)));
            p.addProperty("orderStatus", WAITING);
            synchronized (follows) {
                p.addProperty("isFollow", follows.getOrDefault(user.userId, new HashMap<>()).containsKey("2:" + o.userId));
            }
            found.add(p);
        }
        found.sort((a, b) -> Integer.compare(intOf(a.getAsJsonObject("startAddr"), "distance", 0),
                intOf(b.getAsJsonObject("startAddr"), "distance", 0)));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return list;
    }

    static boolean servesCity(JsonObject hitch, String code) {
        if (code == null) {
            return false;
        }
        for (JsonElement c : hitch.getAsJsonArray("cities")) {
            String city = c.getAsString();
            if (code.equals(city) || (code.length() >= 4 && city.startsWith(code.substring(0, 4)))) {
                return true;
            }
        }
        return false;
    }

    static synchronized JsonObject profile(JsonObject hitch, StandinState.User user) {
        return profiles.computeIfAbsent(user.userId, k -> {
            JsonObject p = hitch.getAsJsonObject("profile").deepCopy();
            JsonObject base = p.getAsJsonObject("baseInfo");
            base.addProperty("name", user.nickName == null ? "乘客" + user.phone.substring(user.phone.length() - 4) : user.nickName);
            boolean owner = false;
            for (JsonElement e : hitch.getAsJsonArray("certifiedOwners")) {
                owner |= e.getAsString().equals(user.phone);
            }
            p.getAsJsonObject("auditInfo").addProperty("auditType", owner ? OWNER_CERTIFIED : 1);
            p.addProperty("id", user.userId);
            return p;
        });
    }

    static List<StandinState.Order> running(StandinState state, StandinState.User user) {
        List<StandinState.Order> list = new ArrayList<>();
        for (StandinState.Order o : state.ordersOf(user.userId)) {
            if (KIND.equals(o.kind) && o.status > 0 && o.status < DELIVERED) {
                list.add(o);
            }
        }
        return list;
    }

    /** A hitch order as the home's running-order list names it (OngoingOrderBean.OrderBean): the app opens its own screen for it. */
    static JsonObject ongoing(StandinState.Order o) {
        JsonObject b = new JsonObject();
        b.addProperty("serviceType", SERVICE_TYPE);
        b.addProperty("orderId", o.orderId);
        b.addProperty("orderStatus", o.status);
        b.addProperty("orderStatusDesc", o.statusDesc);
        b.addProperty("startAddress", StandinRequest.str(o.detail.getAsJsonObject("startAddr"), "poiName"));
        b.addProperty("endAddress", StandinRequest.str(o.detail.getAsJsonObject("endAddr"), "poiName"));
        b.addProperty("startCityName", StandinRequest.str(o.detail, "startCityName"));
        b.addProperty("endCityName", StandinRequest.str(o.detail, "endCityName"));
        return b;
    }

    static StandinState.Order own(StandinState state, StandinState.User user, String orderId) {
        StandinState.Order o = orderId == null ? null : state.order(orderId);
        return o != null && KIND.equals(o.kind) && o.userId.equals(user.userId) ? o : null;
    }

    static JsonObject detail(JsonObject hitch, StandinState.Order o) {
        JsonObject d = new JsonObject();
        JsonObject p = o.detail.deepCopy();
        p.remove("carOwnerCommentInfo");
        p.remove("carOwnerCommentStatus");
        d.add("passengerInfo", p);
        boolean taken;
        synchronized (HitchHandlers.class) {
            taken = owners.containsKey(o.orderId);
        }
        // an owner took it, also when it was cancelled afterwards
        if (o.status >= TO_PREPAY || taken) {
            JsonObject w = owner(hitch, o).deepCopy();
            synchronized (follows) {
                w.addProperty("isFollow", follows.getOrDefault(o.userId, new HashMap<>())
                        .containsKey("1:" + StandinRequest.str(w, "carOwnerId")));
            }
            d.add("carOwnerInfo", w);
        }
        return d;
    }

    /** data.json's simulated owner, on the order's route. */
    static synchronized JsonObject owner(JsonObject hitch, StandinState.Order o) {
        return owners.computeIfAbsent(o.orderId, k -> {
            JsonObject w = hitch.getAsJsonObject("owner").deepCopy();
            w.addProperty("carOwnerOrderId", "C" + o.orderId.substring(1));
            w.add("startAddr", o.detail.get("startAddr"));
            w.add("endAddr", o.detail.get("endAddr"));
            w.addProperty("startCityName", StandinRequest.str(o.detail, "startCityName"));
            w.addProperty("endCityName", StandinRequest.str(o.detail, "endCityName"));
            w.addProperty("estStartTime", intOf(o.detail, "appointTime", 0));
            w.addProperty("etdStartTime", intOf(o.detail, "appointTime", 0));
            w.addProperty("createTime", intOf(o.detail, "createTime", 0));
            w.addProperty("orderStatus", TO_PREPAY);
            return w;
        });
    }

    /** The fare for this many passengers, as EstimateFeeResp.ValuationBean. */
    static JsonObject estimate(JsonObject hitch, JsonObject start, JsonObject end, int persons) {
        JsonObject fare = hitch.getAsJsonObject("fare");
        double km = metres(start, end) * dbl(fare, "roadFactor") / 1000.0;
        double base = dbl(fare, "startPrice") + Math.max(0, km - dbl(fare, "startKm")) * dbl(fare, "perKm");
        double money = round(base * (1 + (persons - 1) * dbl(fare, "extraPersonRate")));
        double share = round(money * dbl(fare, "carShareRate"));
        JsonObject v = new JsonObject();
        v.addProperty("personCountType", persons);
        v.addProperty("orderMoney", money);
        v.addProperty("prePayMoney", money);
        v.addProperty("carSharePrePayMoney", share);
        v.addProperty("carshareMoney", share);
        v.addProperty("returnMoney", round(money - share));
        v.addProperty("carShareDiscountMoney", round(money - share));
        v.addProperty("noCarShareDiscountMoney", 0);
        v.addProperty("carShareDiscount", String.valueOf(dbl(fare, "carShareRate") * 10));
        v.addProperty("noCarShareDiscount", "10");
        v.addProperty("discount", 1);
        v.addProperty("recieveFee", dbl(fare, "startPrice"));
        v.addProperty("mileageFee", round(money - dbl(fare, "startPrice")));
        v.addProperty("mileage", String.format(java.util.Locale.ROOT, "%.1f", km));
        v.addProperty("estTravelTime", (int) (km * 1000 / dbl(fare, "metresPerSecond")));
        return v;
    }

    static double metres(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(dbl(a, "lat"));
        double lat2 = Math.toRadians(dbl(b, "lat"));
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(dbl(b, "lon") - dbl(a, "lon"));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double dbl(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static int intOf(JsonObject o, String name, int def) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }
}
