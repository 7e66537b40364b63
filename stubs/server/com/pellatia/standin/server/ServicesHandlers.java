// Stand-in for the passenger backend: the main part's service screens (a driver's QR code: who drives behind it; order remark labels; invited friends).
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * /carOrder/exp/appointOrderHeadInfo (SweepCodeReq{driverId} → TravleOrderResp): the driver and
 * car behind a scanned ride code, from the drivers of data.json; an unknown driver is refused.
 * /passenger/carRemark/getDataInfo (CarRemarksResp): the remark labels of data.json, by module.
 * The invite activity's friend lists (RecommendInfoBean.rewordList): a user's friends are those who
 * helped him make up a sign-in day; /activity/passenger/selectRecommendRecordByPage pages his own
 * (cursor: the last orderId), /activity/passenger/selectTop10RecommendRecord the latest of everyone.
 * /passenger/theme/latest (ThemeSkinBean): the skin turned on by POST /__standin/theme {id}, else none.
 */
final class ServicesHandlers {

    private ServicesHandlers() {
    }

    /** The friends who helped the user make up a sign-in day, oldest first; orderId is the place in this list plus one. */
    static JsonArray friends(StandinState.User user) {
        JsonArray list = new JsonArray();
        synchronized (user) {
            for (Map.Entry<String, List<String>> day : user.signHelpers.entrySet()) {
                for (String phone : day.getValue()) {
                    JsonObject w = new JsonObject();
                    w.addProperty("phone", CenterHandlers.masked(phone));
                    w.addProperty("reword", "助力成功");
                    w.addProperty("createTime", day.getKey() + " 00:00:00");
                    w.addProperty("orderId", String.valueOf(list.size() + 1));
                    list.add(w);
                }
            }
        }
        return list;
    }

    static void register(Router r, StandinState state, StandinData data) {
        JsonObject express = data.object("express");
        r.user("/carOrder/exp/appointOrderHeadInfo", (req, user) -> {
            JsonObject driver = ExpressHandlers.driver(express, req.param("driverId"));
            if (driver == null) {
                return Reply.fail(Reply.FAIL, "司机不存在或已停止接单");
            }
            JsonObject a = new JsonObject();
            for (String f : new String[]{"driverId", "driverName", "driverSurname", "driverPhone", "carNum", "carColor",
                    "carModel", "driverScore", "driverOrderCount", "driverHeadUrl"}) {
                if (driver.has(f)) {
                    a.add(f, driver.get(f).deepCopy());
                }
            }
            a.addProperty("carBrandAndModel", StandinRequest.str(driver, "carModel"));
            a.addProperty("serviceType", 200);
            return Reply.ok(a);
        });
        r.user("/activity/passenger/selectRecommendRecordByPage", (req, user) -> {
            JsonArray all = friends(user);
            int from = StandinRequest.isEmpty(req.param("orderId")) ? 0 : Integer.parseInt(req.param("orderId"));
            int size = req.intParam("pageSize", 10);
            JsonArray page = new JsonArray();
            for (int i = from; i < all.size() && page.size() < size; i++) {
                page.add(all.get(i));
            }
            JsonObject o = new JsonObject();
            o.addProperty("activityId", req.intParam("activityId", 0));
            o.addProperty("recommendCount", all.size());
            o.add("rewordList", page);
            return Reply.ok(o);
        });
        r.user("/activity/passenger/selectTop10RecommendRecord", (req, user) -> {
            JsonArray latest = new JsonArray();
            for (StandinState.User u : state.users()) {
                for (com.google.gson.JsonElement f : friends(u)) {
                    if (latest.size() < 10) {
                        JsonObject w = f.getAsJsonObject();
                        w.addProperty("phone", CenterHandlers.masked(u.phone));
                        w.addProperty("reword", "成功邀请了好友");
                        latest.add(w);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("activityId", req.intParam("activityId", 0));
            o.add("rewordList", latest);
            return Reply.ok(o);
        });
        // the home skin: offered once the script turns it on; the package is standin/web/skin<id>.zip
        r.open("/__standin/theme", (req, user) -> {
            JsonObject t = new JsonObject();
            int id = req.intParam("id", 1);
            t.addProperty("id", id);
            t.addProperty("name", "night");
            t.addProperty("androidFileUrl", "https://passengergateway.ridecorp.example/skin/skin" + id + ".zip");
            state.theme = t;
            return Reply.ok(t);
        });
        r.open("/passenger/theme/latest", (req, user) -> state.theme == null
                ? Reply.ok(null) : Reply.ok(state.theme.deepCopy()));
        r.open("/passenger/carRemark/getDataInfo", (req, user) -> {
            JsonObject a = new JsonObject();
            a.add("ctrlCarRemarkVoList", data.array("carRemarks").deepCopy());
            return Reply.ok(a);
        });
    }
}
