// Stand-in for the passenger backend: the account screens (personal info, emergency contacts, relatives, common addresses, search history, trips, settings, online service).
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Answers from what the user stored in this run: personal info (PersonalResp), emergency contacts
 * (ManageContactsInfo), relatives (RelativeNumberHomeResp, RelativeNumberCalledInfo), common
 * addresses (AddressResp / CommonAddressResp: home = type 1, company = type 2), search history
 * (a map from city area code "xxxx00" to SearchHistoryEntity lists), the user's trips
 * (MyTravleResp), the "relatives may call a car for me" switch, phone change, account closing and
 * the online-service chat start.
 */
final class AccountHandlers {

    static final int ADDRESS_HOME = 1;
    static final int ADDRESS_COMPANY = 2;
    /** The most emergency contacts one user may keep. */
    static final int MAX_CONTACTS = 5;
    /** The most relatives one user may bind. */
    static final int MAX_RELATIVES = 5;
    /** The most places kept in the search history. */
    static final int MAX_HISTORY = 20;
    /** Trips per page of /carOrder/passenger/orderList. */
    static final int PAGE_SIZE = 10;

    private AccountHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data) {
        // ---- personal info

        r.user("/passenger/personal/select", (req, user) -> Reply.ok(personal(user)));

        r.user("/passenger/personal/updatePersonalInformation", (req, user) -> {
            String nick = req.param("nickName");
            if (nick != null) {
                nick = nick.trim();
                if (nick.isEmpty() || nick.length() > 20) {
                    return Reply.fail(Reply.FAIL, "昵称长度为1-20个字符");
                }
                user.nickName = nick;
            }
            String birthday = req.param("birthday");
            if (birthday != null) {
                user.birthday = birthday.trim();
            }
            String head = req.param("headUrl");
            if (!StandinRequest.isEmpty(head)) {
                user.headUrl = head;
            }
            return Reply.ok("修改成功", personal(user));
        });

        r.user("/passenger/personal/updatePhoneNumber", (req, user) -> {
            String phone = req.firstParam("phoneNumber", "phone");
            if (!UserHandlers.validPhone(phone)) {
                return Reply.fail(Reply.FAIL, "请输入正确的手机号");
            }
            if (phone.equals(user.phone)) {
                return Reply.fail(Reply.FAIL, "新手机号与当前手机号相同");
            }
            String sms = req.firstParam("sms", "smsCode");
            if (StandinRequest.isEmpty(sms)) {
                return Reply.fail(Reply.FAIL, "请输入验证码");
            }
            String problem = state.checkSms(phone, sms.trim());
            if (problem != null) {
                return Reply.fail(Reply.FAIL, problem);
            }
            if (state.changePhone(user, phone) == null) {
                return Reply.fail(Reply.FAIL, "该手机号已注册");
            }
            StandinServer.log("phone of user " + user.userId + " changed to " + phone);
            return Reply.ok("修改成功", null);
        });

        r.user("/passenger/unregister", (req, user) -> {
            state.unregister(user);
            StandinServer.log("user " + user.userId + " (" + user.phone + ") unregistered");
            return Reply.ok("注销成功", null);
        });

        r.user("/passenger/personal/selectForbidHelpCallCar", (req, user) ->
                Reply.ok(String.valueOf(user.forbidHelpCallCar)));

        r.user("/passenger/personal/updateForbidHelpCallCar", (req, user) -> {
            int v = req.intParam("forbidHelpCallCar", -1);
            if (v != 0 && v != 1) {
                return Reply.fail(Reply.FAIL, "参数错误");
            }
            user.forbidHelpCallCar = v;
            return Reply.ok("设置成功", String.valueOf(v));
        });

        // ---- emergency contacts

        r.user("/passenger/safe/contact/select", (req, user) -> {
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            synchronized (user) {
                user.contacts.forEach(c -> list.add(c.deepCopy()));
            }
            o.add("passengerContastList", list);
            return Reply.ok(o);
        });

        r.user("/passenger/safe/contact/save", (req, user) -> {
            String name = trim(req.param("contactName"));
            String phone = trim(req.param("contactPhone"));
            String problem = checkContact(user, name, phone, null);
            if (problem != null) {
                return Reply.fail(Reply.FAIL, problem);
            }
            synchronized (user) {
                if (user.contacts.size() >= MAX_CONTACTS) {
                    return Reply.fail(Reply.FAIL, "最多添加" + MAX_CONTACTS + "位紧急联系人");
                }
                user.contacts.add(contact(name, phone));
            }
            return Reply.ok("添加成功", null);
        });

        r.user("/passenger/safe/contact/update", (req, user) -> {
            String name = trim(req.param("contactName"));
            String phone = trim(req.param("contactPhone"));
            String source = trim(req.param("sourceContactPhone"));
            synchronized (user) {
                int i = indexOfContact(user, source);
                if (i < 0) {
                    return Reply.fail(Reply.FAIL, "联系人不存在");
                }
                String problem = checkContact(user, name, phone, source);
                if (problem != null) {
                    return Reply.fail(Reply.FAIL, problem);
                }
                user.contacts.set(i, contact(name, phone));
            }
            return Reply.ok("修改成功", null);
        });

        r.user("/passenger/safe/contact/delete", (req, user) -> {
            String phone = trim(req.param("contactPhone"));
            synchronized (user) {
                int i = indexOfContact(user, phone);
                if (i < 0) {
                    return Reply.fail(Reply.FAIL, "联系人不存在");
                }
                user.contacts.remove(i);
            }
            return Reply.ok("删除成功", null);
        });

        // ---- relatives ("亲情号")

        r.user("/passenger/relatives/type", (req, user) -> Reply.ok(data.array("relativeTypes")));

        r.user("/passenger/relatives/checkText", (req, user) -> {
            String name = trim(req.param("salutationName"));
            if (StandinRequest.isEmpty(name)) {
                return Reply.fail(Reply.FAIL, "请输入称呼");
            }
            if (name.length() > 6) {
                return Reply.fail(Reply.FAIL, "称呼不能超过6个字");
            }
            for (JsonElement w : data.array("blockedWords")) {
                if (name.contains(w.getAsString())) {
                    return Reply.fail(Reply.FAIL, "称呼含有敏感词，请重新输入");
                }
            }
            return Reply.ok(null);
        });

        r.user("/passenger/relatives/smsBind", (req, user) -> {
            String phone = trim(req.param("phone"));
            if (!UserHandlers.validPhone(phone)) {
                return Reply.fail(Reply.FAIL, "请输入正确的手机号");
            }
            if (phone.equals(user.phone)) {
                return Reply.fail(Reply.FAIL, "不能绑定自己的手机号");
            }
            String sms = trim(req.param("sms"));
            if (StandinRequest.isEmpty(sms)) {
                return Reply.fail(Reply.FAIL, "请输入验证码");
            }
            synchronized (user) {
                if (indexOfRelativeByPhone(user, phone) >= 0) {
                    return Reply.fail(Reply.FAIL, "该亲友已绑定");
                }
                if (user.relatives.size() >= MAX_RELATIVES) {
                    return Reply.fail(Reply.FAIL, "最多绑定" + MAX_RELATIVES + "位亲友");
                }
            }
            String problem = state.checkSms(phone, sms);
            if (problem != null) {
                return Reply.fail(Reply.FAIL, problem);
            }
            // The relative is a passenger of their own: the same account when that phone has one.
            StandinState.User other = state.userForLogin(phone);
            String salutation = trim(req.param("salutationName"));
            if (StandinRequest.isEmpty(salutation)) {
                salutation = salutationName(data, req.intParam("salutationType", 0));
            }
            JsonObject rel = new JsonObject();
            rel.addProperty("phone", other.phone);
            rel.addProperty("uid", Long.parseLong(other.userId));
            rel.addProperty("salutationName", salutation);
            rel.addProperty("salutationType", req.intParam("salutationType", 0));
            rel.addProperty("paySwitch", 0);
            rel.addProperty("createTime", now());
            synchronized (user) {
                user.relatives.add(rel);
            }
            return Reply.ok("绑定成功", null);
        });

        r.user("/passenger/relatives/unbind", (req, user) -> {
            synchronized (user) {
                int i = indexOfRelative(user, req.param("targetUid"));
                if (i < 0) {
                    return Reply.fail(Reply.FAIL, "亲友不存在");
                }
                user.relatives.remove(i);
            }
            return Reply.ok("解绑成功", null);
        });

        r.user("/passenger/relatives/paySwitch", (req, user) -> {
            int sw = req.intParam("paySwitch", -1);
            if (sw != 0 && sw != 1) {
                return Reply.fail(Reply.FAIL, "参数错误");
            }
            synchronized (user) {
                int i = indexOfRelative(user, req.param("targetUid"));
                if (i < 0) {
                    return Reply.fail(Reply.FAIL, "亲友不存在");
                }
                user.relatives.get(i).addProperty("paySwitch", sw);
            }
            return Reply.ok("设置成功", null);
        });

        r.user("/passenger/relatives/v2/list", (req, user) -> {
            JsonObject o = new JsonObject();
            JsonArray mine = new JsonArray();
            synchronized (user) {
                for (JsonObject rel : user.relatives) {
                    mine.add(relativeInfo(rel));
                }
            }
            // Who pays for me: users that bound my phone and switched paying on.
            JsonArray payForMe = new JsonArray();
            for (StandinState.User u : state.users()) {
                if (u == user) {
                    continue;
                }
                synchronized (u) {
                    for (JsonObject rel : u.relatives) {
                        if (user.phone.equals(StandinRequest.str(rel, "phone"))
                                && rel.has("paySwitch") && rel.get("paySwitch").getAsInt() == 1) {
                            JsonObject p = new JsonObject();
                            p.addProperty("phone", u.phone);
                            p.addProperty("uid", Long.parseLong(u.userId));
                            p.addProperty("salutationName", u.nickName);
                            p.addProperty("paySwitch", 1);
                            payForMe.add(p);
                        }
                    }
                }
            }
            o.add("relatives", mine);
            o.add("payForMeList", payForMe);
            return Reply.ok(o);
        });

        // ---- common addresses (account settings, search page, designated-driver home)

        r.user("/passenger/personal/addCommonAddress", (req, user) -> {
            int type = req.intParam("type", 0);
            if (type != ADDRESS_HOME && type != ADDRESS_COMPANY) {
                return Reply.fail(Reply.FAIL, "地址类型错误");
            }
            String name = req.firstParam("addressName", "locationName");
            if (StandinRequest.isEmpty(name)) {
                return Reply.fail(Reply.FAIL, "请选择地址");
            }
            JsonObject a = new JsonObject();
            a.addProperty("type", type);
            a.addProperty("addressName", req.param("addressName"));
            a.addProperty("locationName", req.param("locationName"));
            a.addProperty("areaCode", req.param("areaCode"));
            a.addProperty("poiId", req.param("poiId"));
            if (req.param("cityName") != null) {
                a.addProperty("cityName", req.param("cityName"));
            }
            JsonObject point = point(req.data());
            if (point != null) {
                a.add("point", point);
            }
            synchronized (user) {
                user.addresses.put(type, a);
            }
            return Reply.ok("保存成功", null);
        });

        r.user("/passenger/personal/commonAddress", (req, user) -> {
            JsonObject o = new JsonObject();
            synchronized (user) {
                JsonObject home = user.addresses.get(ADDRESS_HOME);
                JsonObject company = user.addresses.get(ADDRESS_COMPANY);
                if (home != null) {
                    o.add("home", home.deepCopy());
                }
                if (company != null) {
                    o.add("company", company.deepCopy());
                }
            }
            return Reply.ok(o);
        });

        r.user("/passenger/personal/deleteCommonAddress", (req, user) -> {
            int type = req.intParam("type", 0);
            synchronized (user) {
                if (user.addresses.remove(type) == null) {
                    return Reply.fail(Reply.FAIL, "地址不存在");
                }
            }
            return Reply.ok("删除成功", null);
        });

        // ---- search history

        r.user("/passenger/history/addSearchHistory", (req, user) -> {
            String poiId = req.param("poiId");
            String dest = req.param("destination");
            if (StandinRequest.isEmpty(dest) && StandinRequest.isEmpty(poiId)) {
                return Reply.fail(Reply.FAIL, "地址为空");
            }
            JsonObject h = new JsonObject();
            h.addProperty("id", String.valueOf(state.nextId()));
            h.addProperty("poiId", poiId);
            h.addProperty("passengerId", user.userId);
            h.addProperty("areaCode", req.param("areaCode"));
            h.addProperty("cityName", req.param("cityName"));
            h.addProperty("destination", dest);
            h.addProperty("address", req.param("address"));
            h.addProperty("lat", req.doubleParam("lat", 0));
            h.addProperty("lon", req.doubleParam("lon", 0));
            h.addProperty("mapType", req.intParam("mapType", 0));
            h.addProperty("isLoseEfficacy", "0");
            synchronized (user) {
                // The same place searched again moves to the top.
                user.searchHistory.removeIf(o -> samePlace(o, h));
                user.searchHistory.add(0, h);
                while (user.searchHistory.size() > MAX_HISTORY) {
                    user.searchHistory.remove(user.searchHistory.size() - 1);
                }
            }
            return Reply.ok(null);
        });

        r.user("/passenger/history/getSearchHistory", (req, user) -> {
            // Grouped by city: the app picks the list of its city's code ("440305" -> "440300").
            JsonObject byArea = new JsonObject();
            synchronized (user) {
                for (JsonObject h : user.searchHistory) {
                    String area = cityArea(StandinRequest.str(h, "areaCode"));
                    if (area == null) {
                        continue;
                    }
                    if (!byArea.has(area)) {
                        byArea.add(area, new JsonArray());
                    }
                    byArea.getAsJsonArray(area).add(h.deepCopy());
                }
            }
            return Reply.ok(byArea);
        });

        r.user("/passenger/history/deleteSearchHistory", (req, user) -> {
            String id = req.param("id");
            synchronized (user) {
                if (StandinRequest.isEmpty(id)) {
                    user.searchHistory.clear();
                } else {
                    user.searchHistory.removeIf(h -> id.equals(StandinRequest.str(h, "id")));
                }
            }
            return Reply.ok("删除成功", null);
        });

        // ---- trips

        r.user("/carOrder/passenger/orderList", (req, user) -> Reply.ok(trips(state, user, req, false)));
        r.user("/transport/passenger/order/list", (req, user) -> Reply.ok(trips(state, user, req, true)));

        r.user("/carOrder/common/deleteOrder", (req, user) -> {
            StandinState.Order o = state.order(req.param("orderId"));
            if (o == null || !o.userId.equals(user.userId)) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            if (!o.isFinished()) {
                return Reply.fail(Reply.FAIL, "进行中的订单不能删除");
            }
            o.detail.addProperty("deleted", true);
            return Reply.ok("删除成功", null);
        });

        // ---- online customer service

        r.user("/passenger/onlinecs/v1/startChat", (req, user) -> {
            JsonObject o = new JsonObject();
            o.addProperty("chatId", "cs_" + user.userId + "_" + state.nextId());
            // No agent sits behind the stand-in: the chat opens unmatched.
            o.addProperty("chatFlag", 0);
            o.addProperty("isMatchSeat", false);
            return Reply.ok(o);
        });

        r.user("/passenger/onlinecs/v1/closeChat", (req, user) -> Reply.ok(null));
    }

    static JsonObject personal(StandinState.User user) {
        JsonObject o = new JsonObject();
        o.addProperty("nickName", user.nickName);
        o.addProperty("headUrl", user.headUrl);
        o.addProperty("phone", user.phone);
        o.addProperty("birthday", user.birthday);
        o.addProperty("bindEnterprise", 0);
        o.addProperty("enterpriseName", "");
        return o;
    }

    /** The user's trips, newest first, a page older than the createTime the request names; transport or ride orders. */
    static JsonArray trips(StandinState state, StandinState.User user, StandinRequest req, boolean transport) {
        // the bean's paging cursor, not the envelope's createTime (a timestamp)
        String before = StandinRequest.str(req.data(), "createTime");
        String orderType = req.param("orderType");
        List<StandinState.Order> orders = new ArrayList<>(state.ordersOf(user.userId));
        orders.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        JsonArray list = new JsonArray();
        for (StandinState.Order o : orders) {
            // designated driving's orders are the subdriver backend's, listed on its own tab
            if (o.detail.has("deleted") || transport != ExpressHandlers.KIND_TRANSPORT.equals(o.kind)
                    || SubdriveHandlers.KIND.equals(o.kind) || SubdriveHandlers.E_KIND.equals(o.kind)) {
                continue;
            }
            String created = format(o.createTime);
            if (!StandinRequest.isEmpty(before) && created.compareTo(before) >= 0) {
                continue;
            }
            JsonObject t = trip(o, created);
            if (!StandinRequest.isEmpty(orderType) && !"0".equals(orderType)
                    && !orderType.equals(StandinRequest.str(t, "orderType"))) {
                continue;
            }
            list.add(t);
            if (list.size() >= PAGE_SIZE) {
                break;
            }
        }
        return list;
    }

    /** One trip as the list shows it (MyTravleResp), taken from the order's detail. */
    static JsonObject trip(StandinState.Order o, String created) {
        JsonObject d = o.detail;
        JsonObject t = new JsonObject();
        t.addProperty("orderId", o.orderId);
        t.addProperty("createTime", created);
        Date when = new Date(o.createTime);
        t.addProperty("year", new SimpleDateFormat("yyyy", Locale.CHINA).format(when));
        t.addProperty("date", new SimpleDateFormat("MM月dd日", Locale.CHINA).format(when));
        t.addProperty("time", new SimpleDateFormat("HH:mm", Locale.CHINA).format(when));
        t.addProperty("week", new SimpleDateFormat("EEEE", Locale.CHINA).format(when));
        t.addProperty("startTime", first(d, "startTime", created));
        t.addProperty("startAddr", first(d, "startAddr", first(d, "startAddress", "")));
        t.addProperty("endAddr", first(d, "endAddr", first(d, "endAddress", "")));
        t.addProperty("orderType", intOf(d, "orderType", 0));
        t.addProperty("orderTypeDesc", first(d, "orderTypeDesc", ""));
        t.addProperty("orderTypeStr", first(d, "orderTypeDesc", ""));
        t.addProperty("status", o.status);
        t.addProperty("orderStatusRemark", o.statusDesc);
        t.addProperty("orderPrice", intOf(d, "orderPrice", 0));
        t.addProperty("realPayPrice", intOf(d, "realPayPrice", intOf(d, "orderPrice", 0)));
        t.addProperty("payStatus", intOf(d, "payStatus", 0));
        t.addProperty("isCanDelete", o.isFinished());
        return t;
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    /** "440305" -> "440300", as SearchHistoryEntity.cityToArea does; null for other lengths. */
    static String cityArea(String areaCode) {
        if (areaCode == null || areaCode.length() != 6) {
            return null;
        }
        return areaCode.substring(0, 4) + "00";
    }

    private static boolean samePlace(JsonObject a, JsonObject b) {
        String pa = StandinRequest.str(a, "poiId");
        String pb = StandinRequest.str(b, "poiId");
        if (!StandinRequest.isEmpty(pa) && !StandinRequest.isEmpty(pb)) {
            return pa.equals(pb);
        }
        return String.valueOf(StandinRequest.str(a, "destination")).equals(StandinRequest.str(b, "destination"))
                && String.valueOf(StandinRequest.str(a, "address")).equals(StandinRequest.str(b, "address"));
    }

    /** The point {lat, lon} the address request carries (as "point", or lat/lon at the top). */
    private static JsonObject point(JsonObject bean) {
        JsonElement p = bean.get("point");
        if (p == null) {
            p = bean.get("pointEntity");
        }
        if (p != null && p.isJsonObject()) {
            return p.getAsJsonObject().deepCopy();
        }
        if (bean.has("lat") && bean.has("lon")) {
            JsonObject o = new JsonObject();
            o.add("lat", bean.get("lat"));
            o.add("lon", bean.get("lon"));
            return o;
        }
        return null;
    }

    private static String checkContact(StandinState.User user, String name, String phone, String except) {
        if (StandinRequest.isEmpty(name)) {
            return "请输入联系人姓名";
        }
        if (!UserHandlers.validPhone(phone)) {
            return "请输入正确的手机号";
        }
        if (phone.equals(user.phone)) {
            return "不能添加自己为紧急联系人";
        }
        int i = indexOfContact(user, phone);
        if (i >= 0 && !phone.equals(except)) {
            return "该联系人已存在";
        }
        return null;
    }

    private static JsonObject contact(String name, String phone) {
        JsonObject c = new JsonObject();
        c.addProperty("contactName", name);
        c.addProperty("contactPhone", phone);
        return c;
    }

    private static int indexOfContact(StandinState.User user, String phone) {
        for (int i = 0; i < user.contacts.size(); i++) {
            if (user.contacts.get(i).get("contactPhone").getAsString().equals(phone)) {
                return i;
            }
        }
        return -1;
    }

    private static int indexOfRelative(StandinState.User user, String uid) {
        if (StandinRequest.isEmpty(uid)) {
            return -1;
        }
        for (int i = 0; i < user.relatives.size(); i++) {
            if (user.relatives.get(i).get("uid").getAsString().equals(uid.trim())) {
                return i;
            }
        }
        return -1;
    }

    private static int indexOfRelativeByPhone(StandinState.User user, String phone) {
        for (int i = 0; i < user.relatives.size(); i++) {
            if (phone.equals(StandinRequest.str(user.relatives.get(i), "phone"))) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject relativeInfo(JsonObject rel) {
        JsonObject o = new JsonObject();
        o.add("phone", rel.get("phone"));
        o.add("uid", rel.get("uid"));
        o.add("salutationName", rel.get("salutationName"));
        o.add("paySwitch", rel.get("paySwitch"));
        return o;
    }

    private static String salutationName(StandinData data, int type) {
        for (JsonElement e : data.array("relativeTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("salutationTypeId").getAsInt() == type) {
                return StandinRequest.str(t, "salutationName");
            }
        }
        return "亲友";
    }

    private static String first(JsonObject o, String name, String def) {
        String v = StandinRequest.str(o, name);
        return StandinRequest.isEmpty(v) ? def : v;
    }

    private static int intOf(JsonObject o, String name, int def) {
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonPrimitive()) {
            return def;
        }
        try {
            return (int) e.getAsDouble();
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }
}
