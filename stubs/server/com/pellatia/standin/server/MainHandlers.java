// Stand-in for the passenger backend: the main part's screens (message centre, adverts, service notices, activity centre, feedback).
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Messages (/passenger/v2/message/list grouped by day as MessageBean{startTime, messageBeans},
 * paged by the startTime cursor; /passenger/v2/message/detail; /passenger/v2/pushmessage/list as
 * MessageTip, paged by id), adverts (/passenger/v2/advertisement/list, AdvertisementResp, by type
 * and page), service notices (/message/notice/app, ServiceNoticeBean), the activity centre
 * (ActionCenterResp), the feedback template and its submission. The enterprise paths are
 * EnterpriseHandlers'.
 */
final class MainHandlers {

    /** Days of messages per page of the message list. */
    static final int MESSAGE_DAYS_PER_PAGE = 5;
    static final int TIPS_PAGE_SIZE = 20;

    private MainHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data) {
        r.open("/passenger/v2/message/list", (req, user) -> {
            String area = req.areaCode();
            String before = req.param("startTime");
            // Newest day first; each day's messages newest first.
            TreeMap<String, List<JsonObject>> byDay = new TreeMap<>((a, b) -> b.compareTo(a));
            for (JsonElement e : HomeHandlers.forCity(data.array("messages"), area, null)) {
                JsonObject m = e.getAsJsonObject();
                String start = StandinRequest.str(m, "startTime");
                if (start == null) {
                    continue;
                }
                String day = start.length() >= 10 ? start.substring(0, 10) : start;
                if (!StandinRequest.isEmpty(before) && day.compareTo(before.substring(0, Math.min(10, before.length()))) >= 0) {
                    continue;
                }
                byDay.computeIfAbsent(day, k -> new ArrayList<>()).add(m);
            }
            JsonArray groups = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> day : byDay.entrySet()) {
                if (groups.size() >= MESSAGE_DAYS_PER_PAGE) {
                    break;
                }
                List<JsonObject> list = day.getValue();
                list.sort((a, b) -> StandinRequest.str(b, "startTime").compareTo(StandinRequest.str(a, "startTime")));
                JsonObject g = new JsonObject();
                g.addProperty("startTime", day.getKey());
                JsonArray items = new JsonArray();
                list.forEach(items::add);
                g.add("messageBeans", items);
                groups.add(g);
            }
            return Reply.ok(groups);
        });

        r.open("/passenger/v2/message/detail", (req, user) -> {
            String id = req.param("id");
            for (JsonElement e : data.array("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (id != null && id.equals(StandinRequest.str(m, "id"))) {
                    m.remove("cities");
                    if (user != null) {
                        synchronized (user) {
                            user.readMessages.add(id);
                        }
                    }
                    return Reply.ok(m);
                }
            }
            return Reply.fail(Reply.FAIL, "消息不存在");
        });

        r.open("/passenger/v2/pushmessage/list", (req, user) -> {
            // Paged by id: the next page holds the tips older (smaller id) than the one sent.
            long before = parseLong(req.param("id"), Long.MAX_VALUE);
            int size = req.intParam("pageSize", TIPS_PAGE_SIZE);
            List<JsonObject> tips = new ArrayList<>();
            for (JsonElement e : data.array("messageTips")) {
                JsonObject t = e.getAsJsonObject();
                if (parseLong(StandinRequest.str(t, "id"), 0) < before) {
                    tips.add(t);
                }
            }
            tips.sort((a, b) -> Long.compare(parseLong(StandinRequest.str(b, "id"), 0), parseLong(StandinRequest.str(a, "id"), 0)));
            JsonArray out = new JsonArray();
            for (JsonObject t : tips) {
                if (out.size() >= size) {
                    break;
                }
                out.add(t);
            }
            return Reply.ok(out);
        });

        r.open("/passenger/v2/advertisement/list", (req, user) -> {
            int pageType = req.intParam("pageType", 0);
            List<Integer> types = new ArrayList<>();
            JsonElement ids = req.data().get("advertisementTypeIds");
            if (ids != null && ids.isJsonArray()) {
                ids.getAsJsonArray().forEach(x -> types.add(x.getAsInt()));
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : HomeHandlers.forCity(data.array("advertisements"), req.areaCode(), "advertisementSort")) {
                JsonObject a = e.getAsJsonObject();
                if (a.has("pageType") && a.get("pageType").getAsInt() != pageType) {
                    continue;
                }
                if (!types.isEmpty() && !types.contains(a.get("advertisementTypeId").getAsInt())) {
                    continue;
                }
                a.remove("pageType");
                out.add(a);
            }
            return Reply.ok(HomeHandlers.current(out));
        });

        r.open("/message/notice/app", (req, user) -> {
            List<Integer> types = new ArrayList<>();
            JsonElement list = req.data().get("noticeTypeList");
            if (list != null && list.isJsonArray()) {
                list.getAsJsonArray().forEach(x -> types.add(x.getAsInt()));
            }
            String area = req.firstParam("cityCode", "areaCode");
            JsonArray notices = new JsonArray();
            for (JsonElement e : HomeHandlers.forCity(data.array("banners"), area, "sort")) {
                JsonObject b = e.getAsJsonObject();
                if (types.isEmpty() || types.contains(b.get("noticeType").getAsInt())) {
                    notices.add(b);
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", notices);
            o.add("banner1", notices.deepCopy());
            return Reply.ok(o);
        });

        r.open("/activity/manager/center", (req, user) -> {
            JsonObject center = data.object("actionCenter");
            String area = req.areaCode();
            JsonObject o = new JsonObject();
            o.add("coupons", center.has("coupons") ? center.get("coupons") : new JsonArray());
            o.add("rotationChart", HomeHandlers.forCity(data.array("banners"), area, "sort"));
            o.add("adSpaces", HomeHandlers.forCity(data.array("banners"), area, "sort"));
            return Reply.ok(o);
        });

        r.open("/passenger/opinionCollection/getTemplate", (req, user) -> Reply.ok(data.object("feedback")));

        r.user("/passenger/opinionCollection/submitOpinion", (req, user) -> {
            String first = req.param("firstOpinionId");
            String content = req.param("opinionContent");
            if (StandinRequest.isEmpty(first)) {
                return Reply.fail(Reply.FAIL, "请选择反馈类型");
            }
            if (StandinRequest.isEmpty(content) || content.trim().length() < 5) {
                return Reply.fail(Reply.FAIL, "请输入至少5个字的反馈内容");
            }
            String id = String.valueOf(state.nextId());
            user.feedbacks.add(req.data().deepCopy());
            StandinServer.log("feedback " + id + " from user " + user.userId + ": [" + first + "/"
                    + req.param("secondOpinionId") + "] " + content.trim());
            // the data is the growth value the feedback earns, shown in the success dialog
            return Reply.ok("提交成功", String.valueOf(ExpressHandlers.intOf(data.object("feedback"), "growValue", 10)));
        });

    }

    private static long parseLong(String s, long def) {
        if (StandinRequest.isEmpty(s)) {
            return def;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
