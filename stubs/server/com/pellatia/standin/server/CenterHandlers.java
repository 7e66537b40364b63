// Stand-in for the passenger backend: personal centre, sign-in and invite activities, city lists and the map-service fences of the home screen.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The personal centre (PersonalConfigResp: menus from data.json, trip figures and member grade
 * from the user's own orders; PopTipsResp; MemberInfoBean), the check-in activity of the current
 * week (SignInListBean, RedEnvelopeResp; a missed day is made up once enough friends helped,
 * SignInRepairBean), the invite activity (RecommendInfoBean, poster URL), the city lists in the
 * city picker's format (CityPicker: cities grouped by the first letter of their pinyin; the
 * airport list holds the cities with an airport) and the fences of data.json (MapPolygonBean,
 * FencesResp, no-parking and category checks by point-in-polygon, map prompts).
 */
final class CenterHandlers {

    private CenterHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data) {
        // ---- city lists

        r.open("/mapService/address/selectAllCity", (req, user) -> Reply.ok(cityPicker(data, false)));
        r.open("/carOrder/passenger/airportPickup/getAirportCity", (req, user) -> Reply.ok(cityPicker(data, true)));

        // ---- personal centre

        r.user("/passenger/personalCenter/findModuleByUid", (req, user) -> {
            JsonObject pc = data.object("personalCenter");
            JsonObject o = new JsonObject();
            o.add("memberInfoModuleVo", memberModule(state, user, pc, data));
            o.add("commonlyUsedFunctionModuleVo", menu(pc, "commonlyUsed"));
            o.add("welfareActivitesModuleVo", menu(pc, "welfare"));
            o.add("otherFunctionModuleVo", menu(pc, "other"));
            o.add("enterpriseTravelModuleVo", EnterpriseHandlers.personalModule(data, user));
            JsonObject travel = new JsonObject();
            travel.add("travelDataKPIVoList", travelKpis(state, user));
            o.add("travelDataModuleVo", travel);
            return Reply.ok(o);
        });

        // No tip picture waits for the user.
        r.user("/passenger/personalCenter/popTips", (req, user) -> Reply.ok(null));

        r.open("/passenger/personalCenter/rights", (req, user) -> {
            JsonObject pc = data.object("personalCenter");
            JsonObject m = memberModule(state, user, pc, data);
            m.addProperty("uid", user == null ? "" : user.userId);
            m.addProperty("notifyTips", 0);
            return Reply.ok(m);
        });

        // ---- check-in activity

        r.user("/activity/passenger/cjMySign", (req, user) -> Reply.ok(mySign(user, data.object("signIn"))));

        r.user("/activity/passenger/cjSign", (req, user) -> {
            JsonObject cfg = data.object("signIn");
            String today = day(new Date());
            int amount = amountOf(cfg, today);
            synchronized (user) {
                if (user.signIns.containsKey(today)) {
                    return Reply.fail(Reply.FAIL, "今天已经签到过了");
                }
                user.signIns.put(today, amount);
            }
            JsonObject red = new JsonObject();
            JsonArray list = new JsonArray();
            JsonObject c = new JsonObject();
            c.addProperty("couponsName", "签到奖励" + amount + "积分");
            c.addProperty("expireDate", weekEnd());
            c.addProperty("type", "1");
            list.add(c);
            red.add("redPacketList", list);
            red.add("couponList", new JsonArray());
            red.addProperty("redPacketTotalMoney", amount);
            red.addProperty("couponTotalMoney", 0);
            red.addProperty("redTotalMoney", amount);
            return Reply.ok("签到成功", red);
        });

        // A friend (or the user, with his own id) helps make up a missed day of the recommender.
        r.user("/activity/passenger/cjRepairSign", (req, user) -> {
            JsonObject cfg = data.object("signIn");
            String date = req.param("repairSignDate");
            if (StandinRequest.isEmpty(date) || date.length() < 10) {
                return Reply.fail(Reply.FAIL, "请选择补签日期");
            }
            date = date.substring(0, 10);
            List<String> week = weekDays();
            if (!week.contains(date) || date.compareTo(day(new Date())) >= 0) {
                return Reply.fail(Reply.FAIL, "只能补签本周已过去的日期");
            }
            String recommender = req.param("recommendUid");
            StandinState.User owner = StandinRequest.isEmpty(recommender) ? user : state.userById(recommender.trim());
            if (owner == null) {
                return Reply.fail(Reply.FAIL, "邀请人不存在");
            }
            int needed = ExpressHandlers.intOf(cfg, "repairInvites", 2);
            JsonObject o = new JsonObject();
            synchronized (owner) {
                if (owner.signIns.containsKey(date)) {
                    return Reply.fail(Reply.FAIL, "该日期已签到");
                }
                List<String> helpers = owner.signHelpers.computeIfAbsent(date, k -> new ArrayList<>());
                if (owner != user && !helpers.contains(user.phone)) {
                    helpers.add(user.phone);
                }
                if (helpers.size() >= needed) {
                    owner.signIns.put(date, amountOf(cfg, date));
                }
                o.addProperty("count", Math.max(0, needed - helpers.size()));
                JsonArray phones = new JsonArray();
                helpers.forEach(p -> phones.add(masked(p)));
                o.add("phoneList", phones);
            }
            return Reply.ok(o);
        });

        // The ten users with the most points this week.
        r.open("/activity/passenger/cjTop10", (req, user) -> {
            List<String> week = weekDays();
            List<Object[]> ranking = new ArrayList<>();
            for (StandinState.User u : state.users()) {
                int sum = 0;
                int days = 0;
                synchronized (u) {
                    for (Map.Entry<String, Integer> e : u.signIns.entrySet()) {
                        if (week.contains(e.getKey())) {
                            sum += e.getValue();
                            days++;
                        }
                    }
                }
                if (days > 0) {
                    ranking.add(new Object[]{u, sum, days});
                }
            }
            ranking.sort((a, b) -> Integer.compare((Integer) b[1], (Integer) a[1]));
            JsonArray top = new JsonArray();
            for (Object[] e : ranking) {
                if (top.size() >= 10) {
                    break;
                }
                StandinState.User u = (StandinState.User) e[0];
                top.add(masked(u.phone) + " 本周签到" + e[2] + "天，获得" + e[1] + "积分");
            }
            JsonObject o = mySign(user, data.object("signIn"));
            o.add("assistanceTopInfos", top);
            return Reply.ok(o);
        });

        // ---- invite friends

        r.user("/activity/passenger/selectRecommendInfo", (req, user) -> {
            JsonObject cfg = data.object("invite");
            List<String> week = weekDays();
            JsonObject o = new JsonObject();
            // The friends the user brought: those who opened his link and helped make up a sign-in day.
            JsonArray rewords = new JsonArray();
            int per = ExpressHandlers.intOf(cfg, "rewordPerFriend", 0);
            synchronized (user) {
                for (List<String> phones : user.signHelpers.values()) {
                    for (String p : phones) {
                        JsonObject w = new JsonObject();
                        w.addProperty("phone", masked(p));
                        w.addProperty("reword", "助力成功");
                        w.addProperty("createTime", AccountHandlers.now());
                        rewords.add(w);
                    }
                }
            }
            int max = ExpressHandlers.intOf(cfg, "maxFriends", 20);
            o.addProperty("activityId", ExpressHandlers.intOf(cfg, "activityId", 0));
            o.addProperty("posterTemplateId", ExpressHandlers.intOf(cfg, "posterTemplateId", 0));
            o.addProperty("startTime", week.get(0) + " 00:00:00");
            o.addProperty("endTime", week.get(week.size() - 1) + " 23:59:59");
            o.addProperty("recommendCount", rewords.size());
            o.addProperty("rewordTotalMoney", rewords.size() * per);
            o.addProperty("isOverLimit", rewords.size() >= max);
            o.add("rewordList", rewords);
            return Reply.ok(o);
        });

        // The poster is the template's picture with the page and the inviter in its address.
        r.user("/activity/passenger/posterComposite", (req, user) -> {
            JsonObject cfg = data.object("invite");
            String template = req.param("posterTemplateId");
            if (StandinRequest.isEmpty(template)) {
                template = String.valueOf(ExpressHandlers.intOf(cfg, "posterTemplateId", 1));
            }
            String page = req.param("pageUrl") == null ? "" : req.param("pageUrl");
            String url = data.object("invite").get("posterBase").getAsString() + template + ".png?uid=" + user.userId
                    + "&page=" + URLEncoder.encode(page, StandardCharsets.UTF_8);
            JsonObject o = new JsonObject();
            o.addProperty("data", url);
            return Reply.ok(o);
        });

        // ---- fences and map prompts

        r.open("/mapService/fencePoi/getFence", (req, user) -> {
            String area = req.areaCode();
            JsonArray out = new JsonArray();
            for (JsonElement e : data.array("fences")) {
                JsonObject f = e.getAsJsonObject();
                if (sameCity(StandinRequest.str(f, "areaCode"), area) && policy(f, req)) {
                    out.add(polygonBean(f));
                }
            }
            return Reply.ok(out);
        });

        r.open("/mapService/fencePoi/getFenceByLonAndLat", (req, user) -> {
            double lat = req.doubleParam("lat", Double.NaN);
            double lon = req.doubleParam("lon", Double.NaN);
            if (Double.isNaN(lat) || Double.isNaN(lon)) {
                return Reply.fail(Reply.FAIL, "缺少定位信息");
            }
            JsonArray out = new JsonArray();
            for (JsonObject f : fencesAt(data, lat, lon)) {
                if (policy(f, req)) {
                    out.add(polygonBean(f));
                }
            }
            return Reply.ok(out);
        });

        r.open("/mapService/fencePoi/getFencePoi", (req, user) -> {
            JsonElement ids = req.data().get("fenceIdList");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                return Reply.fail(Reply.FAIL, "请选择围栏");
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                for (JsonElement e : data.array("fences")) {
                    JsonObject f = e.getAsJsonObject();
                    if (f.get("fenceId").getAsInt() == id.getAsInt()) {
                        return Reply.ok(fencePois(f, req));
                    }
                }
            }
            return Reply.ok(null);
        });

        r.open("/mapService/address/checkNoParkingArea", (req, user) -> {
            boolean limit = false;
            for (JsonObject f : fencesAt(data, req.doubleParam("lat", 0), req.doubleParam("lon", 0))) {
                limit |= f.has("stopLimit") && f.get("stopLimit").getAsBoolean();
            }
            JsonObject o = new JsonObject();
            o.addProperty("stopLimit", limit);
            return Reply.ok(o);
        });

        r.open("/mapService/address/getTppFences", (req, user) -> {
            List<JsonObject> in = fencesAt(data, req.doubleParam("lat", 0), req.doubleParam("lon", 0));
            JsonObject o = new JsonObject();
            if (!in.isEmpty()) {
                o.addProperty("fenceId", in.get(0).get("fenceId").getAsInt());
                o.addProperty("fenceName", StandinRequest.str(in.get(0), "fenceName"));
                o.addProperty("categoryCode", StandinRequest.str(in.get(0), "categoryCode"));
            }
            return Reply.ok(o);
        });

        r.open("/mapService/address/getPrompt", (req, user) -> Reply.ok(data.object("mapPrompt")));
    }

    // ---- city lists

    /** CityPicker groups {fistLetter, cityList[{name, pinyin, code, cityCode, centerPoint}]} by letter. */
    static JsonArray cityPicker(StandinData data, boolean airportsOnly) {
        TreeMap<String, JsonArray> byLetter = new TreeMap<>();
        for (JsonElement e : data.array("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (airportsOnly && !c.has("airport")) {
                continue;
            }
            String pinyin = StandinRequest.str(c, "pinyin");
            String letter = pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
            JsonObject city = new JsonObject();
            city.add("name", c.get("cityName"));
            city.add("pinyin", c.get("pinyin"));
            city.add("code", c.get("areaCode"));
            city.addProperty("cityCode", StandinRequest.str(c, "telCode"));
            JsonObject p = new JsonObject();
            p.add("lat", c.get("lat"));
            p.add("lon", c.get("lng"));
            city.add("centerPoint", p);
            byLetter.computeIfAbsent(letter, k -> new JsonArray()).add(city);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("fistLetter", e.getKey());
            g.add("cityList", e.getValue());
            out.add(g);
        }
        return out;
    }

    // ---- personal centre

    private static JsonObject menu(JsonObject pc, String name) {
        JsonObject m = new JsonObject();
        m.add("commonModuleVos", pc.has(name) ? pc.get(name).deepCopy() : new JsonArray());
        return m;
    }

    /** What the user paid for his finished trips, in fen. */
    private static long paid(StandinState state, StandinState.User user) {
        long sum = 0;
        for (StandinState.Order o : state.ordersOf(user.userId)) {
            if ("1".equals(StandinRequest.str(o.detail, "payStatus"))) {
                sum += ExpressHandlers.intOf(o.detail, "orderPrice", 0);
            }
        }
        return sum;
    }

    /** Member grade from growth: one point per yuan paid, graded by the data's thresholds. */
    static JsonObject memberModule(StandinState state, StandinState.User user, JsonObject pc, StandinData data) {
        int growth = user == null ? 0 : (int) (paid(state, user) / 100 * ExpressHandlers.intOf(pc, "growthPerYuan", 1));
        JsonArray grades = pc.getAsJsonArray("grades");
        JsonObject current = grades.get(0).getAsJsonObject();
        JsonObject next = null;
        for (JsonElement e : grades) {
            JsonObject g = e.getAsJsonObject();
            if (growth >= g.get("from").getAsInt()) {
                current = g;
                next = null;
            } else if (next == null) {
                next = g;
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("growthValue", growth);
        m.addProperty("consumerGrowthValue", growth);
        m.addProperty("taskGrowthValue", 0);
        m.addProperty("basicsGrowthValue", 0);
        m.addProperty("subGrowthValue", 0);
        m.add("memberGrade", current.get("memberGrade"));
        m.add("memberGradeName", current.get("memberGradeName"));
        if (next != null) {
            m.add("nextMemberGrade", next.get("memberGrade"));
            m.add("nextMemberGradeName", next.get("memberGradeName"));
            m.addProperty("nextRankstandard", next.get("from").getAsInt() - growth);
        }
        JsonArray rights = new JsonArray();
        JsonObject rightsData = data.object("rights");
        if (rightsData.has("rightsList")) {
            for (JsonElement e : rightsData.getAsJsonArray("rightsList")) {
                JsonObject r = e.getAsJsonObject();
                if (!r.has("membertype") || r.get("membertype").getAsInt() <= current.get("memberGrade").getAsInt()) {
                    rights.add(r.deepCopy());
                }
            }
        }
        m.add("memberRightsList", rights);
        return m;
    }

    /** Trips taken, kilometres ridden and yuan paid, from the user's orders. */
    private static JsonArray travelKpis(StandinState state, StandinState.User user) {
        int trips = 0;
        long meters = 0;
        for (StandinState.Order o : state.ordersOf(user.userId)) {
            if (o.status >= ExpressHandlers.END_TRAVELING) {
                trips++;
                meters += ExpressHandlers.intOf(o.detail, "estimateDistance", 0);
            }
        }
        JsonArray list = new JsonArray();
        list.add(kpi(String.valueOf(trips), "次", "累计出行"));
        list.add(kpi(String.format(Locale.ROOT, "%.1f", meters / 1000.0), "公里", "累计里程"));
        list.add(kpi(ExpressHandlers.fen(paid(state, user)), "元", "累计消费"));
        return list;
    }

    private static JsonObject kpi(String value, String units, String describe) {
        JsonObject k = new JsonObject();
        k.addProperty("kpiValue", value);
        k.addProperty("units", units);
        k.addProperty("describe", describe);
        return k;
    }

    // ---- check-in

    /** The week's sign-in list of the user (all days unsigned for a visitor). */
    static JsonObject mySign(StandinState.User user, JsonObject cfg) {
        List<String> week = weekDays();
        JsonObject o = new JsonObject();
        o.addProperty("activityId", String.valueOf(ExpressHandlers.intOf(cfg, "activityId", 0)));
        o.addProperty("activityStartDate", week.get(0));
        o.addProperty("activityEndDate", week.get(week.size() - 1));
        // the server's clock as SignInBean.isToday reads it (DateUtils.dateToMs: yyyy-MM-dd HH:mm:ss)
        o.addProperty("currentDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        JsonArray list = new JsonArray();
        int sum = 0;
        int days = 0;
        for (String d : week) {
            Integer got = null;
            if (user != null) {
                synchronized (user) {
                    got = user.signIns.get(d);
                }
            }
            JsonObject s = new JsonObject();
            s.addProperty("signDate", d);
            s.addProperty("status", got != null ? 1 : 0);
            s.addProperty("amount", String.valueOf(got != null ? got : amountOf(cfg, d)));
            list.add(s);
            if (got != null) {
                sum += got;
                days++;
            }
        }
        o.add("signList", list);
        o.addProperty("amountSum", sum);
        o.addProperty("daySum", days);
        o.addProperty("redMoney", sum);
        o.addProperty("signScore", String.valueOf(sum));
        o.addProperty("giftNum", StandinRequest.str(cfg, "giftNum"));
        return o;
    }

    /** The points of a day: the data's amount for its place in the week. */
    static int amountOf(JsonObject cfg, String date) {
        int i = weekDays().indexOf(date);
        JsonArray amounts = cfg.getAsJsonArray("dailyAmount");
        if (i < 0 || amounts == null || amounts.size() == 0) {
            return 0;
        }
        return amounts.get(Math.min(i, amounts.size() - 1)).getAsInt();
    }

    /** Monday to Sunday of the current week, as yyyy-MM-dd. */
    static List<String> weekDays() {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(day(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static String weekEnd() {
        List<String> w = weekDays();
        return w.get(w.size() - 1) + " 23:59:59";
    }

    static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    /** 13812345678 -> 138****5678. */
    static String masked(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    // ---- fences

    private static boolean sameCity(String fenceArea, String area) {
        if (StandinRequest.isEmpty(area) || fenceArea == null) {
            return false;
        }
        return fenceArea.regionMatches(0, area, 0, Math.min(4, Math.min(area.length(), fenceArea.length())));
    }

    private static boolean policy(JsonObject fence, StandinRequest req) {
        int wanted = req.intParam("pointPolicy", 0);
        return wanted == 0 || !fence.has("pointPolicy") || fence.get("pointPolicy").getAsInt() == wanted;
    }

    /** MapPolygonBean of a fence: its corners and their centre. */
    static JsonObject polygonBean(JsonObject f) {
        JsonObject b = new JsonObject();
        b.add("fenceId", f.get("fenceId"));
        b.add("fenceType", f.get("fenceType"));
        b.addProperty("visible", true);
        JsonArray points = new JsonArray();
        double lat = 0;
        double lon = 0;
        JsonArray poly = f.getAsJsonArray("polygon");
        for (JsonElement p : poly) {
            JsonObject pt = new JsonObject();
            pt.add("lat", p.getAsJsonArray().get(0));
            pt.add("lon", p.getAsJsonArray().get(1));
            pt.add("areaCode", f.get("areaCode"));
            points.add(pt);
            lat += p.getAsJsonArray().get(0).getAsDouble();
            lon += p.getAsJsonArray().get(1).getAsDouble();
        }
        JsonObject centre = new JsonObject();
        centre.addProperty("lat", lat / poly.size());
        centre.addProperty("lon", lon / poly.size());
        centre.add("areaCode", f.get("areaCode"));
        centre.add("address", f.get("fenceName"));
        b.add("locationPoint", centre);
        b.add("polygonPoints", points);
        return b;
    }

    /** FencesResp: the fence and its pick-up points. */
    static JsonObject fencePois(JsonObject f, StandinRequest req) {
        JsonObject o = new JsonObject();
        o.add("fenceId", f.get("fenceId"));
        o.add("fenceName", f.get("fenceName"));
        o.add("areaCode", f.get("areaCode"));
        JsonArray pois = new JsonArray();
        for (JsonElement e : f.getAsJsonArray("pois")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.add("areaCode", f.get("areaCode"));
            p.addProperty("pointPolicy", String.valueOf(req.intParam("pointPolicy", 10)));
            p.addProperty("mapType", String.valueOf(req.intParam("mapType", 0)));
            pois.add(p);
        }
        o.add("poiData", pois);
        return o;
    }

    /** The fences of data.json whose polygon holds the point. */
    static List<JsonObject> fencesAt(StandinData data, double lat, double lon) {
        List<JsonObject> in = new ArrayList<>();
        for (JsonElement e : data.array("fences")) {
            JsonObject f = e.getAsJsonObject();
            if (contains(f.getAsJsonArray("polygon"), lat, lon)) {
                in.add(f);
            }
        }
        return in;
    }

    /** Ray casting over the polygon's [lat, lon] corners. */
    static boolean contains(JsonArray poly, double lat, double lon) {
        boolean inside = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            double yi = poly.get(i).getAsJsonArray().get(0).getAsDouble();
            double xi = poly.get(i).getAsJsonArray().get(1).getAsDouble();
            double yj = poly.get(j).getAsJsonArray().get(0).getAsDouble();
            double xj = poly.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > lat) != (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }
}
