// Stand-in for the passenger backend: the calls of the start path and the home screen, answered from standin/data.json.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Service grid, banners and notices (/passenger/biz/v4/frontpage), announcements, bottom tabs,
 * weather, launch advert, app config, privacy-policy version, version check, reservation limits,
 * rights, the city's recommend-award flag, running orders and nearby cars (the city list is in CenterHandlers). Entries with a "cities" list are given
 * only for those area codes; nearby cars are placed around the position the request sends.
 */
final class HomeHandlers {

    private HomeHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data) {
        r.open("/passenger/biz/v4/frontpage", (req, user) -> {
            String area = req.areaCode();
            if ("0".equals(area)) {
                // the app sends "0" for an order start without a city code: the device's area stands
                area = req.envelope("areaCode");
            }
            JsonObject city = data.city(area);
            JsonObject o = new JsonObject();
            o.addProperty("cityCode", city != null ? StandinData.str(city, "areaCode") : area);
            o.addProperty("isFirstAreaCode", city == null ? 1 : 0);
            // a request that knows no place yet (the device not located: "0" or none) is not told its city has no service
            o.addProperty("canCallCar", city != null || area == null || area.isEmpty() || "0".equals(area));
            o.addProperty("homepageColor", 0);
            o.addProperty("limitDistance", city != null && city.has("limitDistance") ? city.get("limitDistance").getAsInt() : 0);
            String served = city != null ? StandinData.str(city, "areaCode") : "";
            o.add("resBits", forCity(data.array("services"), served, "sort"));
            o.add("adSpaces", forCity(data.array("banners"), served, "sort"));
            o.add("textNotices", forCity(data.array("textNotices"), served, null));
            o.add("rotationChart", forCity(data.array("rotationChart"), served, null));
            o.add("advertisementRespList", forCity(data.array("advertisements"), served, "advertisementSort"));
            return Reply.ok(o);
        });

        r.open("/passenger/app/announcement/list", (req, user) ->
                Reply.ok(current(forCity(data.array("announcements"), req.areaCode(), null))));

        r.open("/passenger/navigation/bar", (req, user) ->
                Reply.ok(forCity(data.array("bottomTabs"), req.areaCode(), "moduleSort")));

        r.open("/passenger/weather/cityInfo", (req, user) -> {
            JsonObject city = data.city(req.firstParam("city", "areaCode"));
            if (city == null) {
                // the home screen asks by the city's name ("广州市", "广州")
                city = HomeContentHandlers.cityNamed(data, req.param("city"));
            }
            if (city == null || !city.has("weather")) {
                return Reply.fail(Reply.FAIL, "暂无该城市天气");
            }
            JsonObject w = city.getAsJsonObject("weather").deepCopy();
            w.addProperty("city", StandinData.str(city, "cityName"));
            w.addProperty("adCode", StandinData.str(city, "areaCode"));
            return Reply.ok(w);
        });

        r.open("/passenger/welcomepage/advertisement", (req, user) -> {
            JsonArray ads = current(data.array("welcomeAdverts"));
            return Reply.ok(ads.size() > 0 ? ads.get(0) : null);
        });

        r.open("/passenger/config/configInfo", (req, user) -> Reply.ok(data.object("config")));

        r.open("/mapService/mapType/query", (req, user) -> {
            JsonObject m = data.object("mapType").deepCopy();
            if (state.mapType != null) {
                m.addProperty("mapType", state.mapType);
            }
            return Reply.ok(m);
        });
        // the backend's map setting, for a script: POST /__standin/mapType {mapType}
        r.open("/__standin/mapType", (req, user) -> {
            state.mapType = req.intParam("mapType", 1);
            return Reply.ok(null);
        });

        r.open("/message/privacy/policy/passenger/getConfig", (req, user) -> Reply.ok(data.object("privacyPolicy")));

        r.open("/passenger/version/check", (req, user) -> {
            // Newer only when the data names a higher version number than the app sends.
            JsonObject latest = ChatHandlers.latestVersion(data);
            int mine = req.intParam("versionNum", req.intParam("versionCode", Integer.MAX_VALUE));
            JsonObject o = new JsonObject();
            o.addProperty("dataVersion", data.string("dataVersion", "1"));
            if (latest.has("versionNum") && latest.get("versionNum").getAsInt() > mine) {
                o.add("appVersion", latest);
            }
            return Reply.ok(o);
        });

        r.open("/carOrder/passenger/reserveTimeLimit", (req, user) -> Reply.ok(data.object("reserveTimeLimit")));

        r.open("/passenger/rights/select", (req, user) -> {
            JsonObject o = new JsonObject();
            JsonObject rights = data.object("rights");
            // A visitor is shown the first level's rights.
            o.addProperty("membertype", user == null ? 1 : rights.has("membertype") ? rights.get("membertype").getAsInt() : 1);
            o.add("rightsList", rights.has("rightsList") ? rights.get("rightsList") : new JsonArray());
            return Reply.ok(o);
        });

        // the home reads one flag of the city: whether its recommend-a-friend award runs there
        r.open("/passenger/cityBusiness/selectBusiness", (req, user) -> {
            JsonObject city = data.city(req.areaCode());
            JsonObject o = new JsonObject();
            o.addProperty("isRecommonedActivity", city != null && city.has("isRecommonedActivity")
                    ? city.get("isRecommonedActivity").getAsInt() : 0);
            return Reply.ok(o);
        });

        // asked by the home screen before login too: a guest has no running order
        r.open("/transport/passenger/exp/queryRunningOrder", (req, user) -> {
            JsonObject o = new JsonObject();
            JsonArray orders = new JsonArray();
            for (StandinState.Order order : user == null ? new java.util.ArrayList<StandinState.Order>() : state.ordersOf(user.userId)) {
                if (!order.isFinished()) {
                    orders.add(HitchHandlers.KIND.equals(order.kind) ? HitchHandlers.ongoing(order) : order.detail.deepCopy());
                }
            }
            o.addProperty("isHaveRunningOrder", orders.size() > 0);
            o.addProperty("runningOrderSize", orders.size());
            o.add("order", orders);
            return Reply.ok(o);
        });

        // Nearby cars: the fleet of data.json placed at its offsets around the asked position.
        Router.Handler nearby = (req, user) -> {
            double lat = req.doubleParam("lat", req.doubleParam("latitude", Double.NaN));
            double lng = req.doubleParam("lng", req.doubleParam("lon", req.doubleParam("longitude", Double.NaN)));
            JsonElement point = req.data().get("point");
            if ((Double.isNaN(lat) || Double.isNaN(lng)) && point != null && point.isJsonObject()
                    && point.getAsJsonObject().has("lat") && point.getAsJsonObject().has("lon")) {
                // the maps' nearest-car query: {point: {lat, lon, areaCode}, rideTypes}
                lat = point.getAsJsonObject().get("lat").getAsDouble();
                lng = point.getAsJsonObject().get("lon").getAsDouble();
            }
            if (Double.isNaN(lat) || Double.isNaN(lng)) {
                String loc = req.firstParam("location", "startLocation");
                if (loc != null && loc.contains(",")) {
                    String[] p = loc.split(",");
                    lat = Double.parseDouble(p[0].trim());
                    lng = Double.parseDouble(p[1].trim());
                }
            }
            if (Double.isNaN(lat) || Double.isNaN(lng)) {
                return Reply.fail(Reply.FAIL, "缺少定位信息");
            }
            return Reply.ok(nearbyCars(data, lat, lng));
        };
        r.open("/mapService/dispatch/nearby/car/time", nearby);
        r.open("/mapService/dispatch/nearby/car", nearby);
    }

    /** Entries that serve the area code, sorted by the given field when it is named. */
    static JsonArray forCity(JsonArray entries, String areaCode, String sortField) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : entries) {
            JsonObject o = e.getAsJsonObject();
            if (areaCode == null || StandinData.servesCity(o, areaCode)) {
                o = o.deepCopy();
                o.remove("cities");
                list.add(o);
            }
        }
        if (sortField != null) {
            list.sort((a, b) -> Integer.compare(a.has(sortField) ? a.get(sortField).getAsInt() : 0,
                    b.has(sortField) ? b.get(sortField).getAsInt() : 0));
        }
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** Entries whose startTime/endTime window (epoch millis, optional) holds now. */
    static JsonArray current(JsonArray entries) {
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (JsonElement e : entries) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("startMillis") && o.get("startMillis").getAsLong() > now) {
                continue;
            }
            if (o.has("endMillis") && o.get("endMillis").getAsLong() < now) {
                continue;
            }
            o.remove("startMillis");
            o.remove("endMillis");
            out.add(o);
        }
        return out;
    }

    /** Cars at their offsets (metres north/east) from the position, with distance and minutes to arrive. */
    static JsonObject nearbyCars(StandinData data, double lat, double lng) {
        JsonObject fleet = data.object("nearbyCars");
        double speed = fleet.has("speedMetersPerMinute") ? fleet.get("speedMetersPerMinute").getAsDouble() : 400;
        JsonArray cars = new JsonArray();
        double nearest = Double.MAX_VALUE;
        for (JsonElement e : fleet.getAsJsonArray("cars")) {
            JsonObject c = e.getAsJsonObject();
            double north = c.get("north").getAsDouble();
            double east = c.get("east").getAsDouble();
            double cLat = lat + north / 111_320.0;
            double cLng = lng + east / (111_320.0 * Math.cos(Math.toRadians(lat)));
            double dist = Math.sqrt(north * north + east * east);
            nearest = Math.min(nearest, dist);
            JsonObject car = new JsonObject();
            car.add("driverId", c.get("driverId"));
            car.add("carType", c.get("carType"));
            car.addProperty("lat", round(cLat));
            car.addProperty("lng", round(cLng));
            car.addProperty("location", round(cLat) + "," + round(cLng));
            car.addProperty("direction", c.has("direction") ? c.get("direction").getAsInt() : 0);
            car.addProperty("distance", (int) dist);
            cars.add(car);
        }
        JsonObject o = new JsonObject();
        o.add("cars", cars);
        o.add("carList", cars);
        o.addProperty("carNum", cars.size());
        o.addProperty("time", cars.size() == 0 ? 0 : Math.max(1, (int) Math.ceil(nearest / speed)));
        // NearCarInfoResp: the nearest car's metres and seconds to come
        o.addProperty("distance", cars.size() == 0 ? 0 : (int) nearest);
        o.addProperty("duration", cars.size() == 0 ? 0 : (int) Math.ceil(nearest / speed * 60));
        return o;
    }

    private static double round(double v) {
        return Math.round(v * 1e6) / 1e6;
    }
}
