// Stand-in for the passenger backend: the order evaluation settings (the satisfied and dissatisfied sides with their labels) that the paid ride screen offers.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * /passenger/serviceFeedbackConfig/getOrderEvaluateConfig answers the OrderEvaluateConfigBean list of
 * the request's city from data.json's "evaluate" levels (an entry with a "cities" list only there):
 * the first is the satisfied side (commentLevel 1), the second the dissatisfied one, each with its
 * texts and labels (commentLabelVoList). The app asks once logged in; the ride screen offers the
 * rating only when two are known. The rating itself goes to the order's comment paths
 * (ExpressHandlers), which keep it on the order.
 */
final class EvaluateHandlers {

    private EvaluateHandlers() {
    }

    static void register(Router r, StandinData data) {
        r.user("/passenger/serviceFeedbackConfig/getOrderEvaluateConfig", (req, user) -> {
            String areaCode = req.areaCode();
            JsonArray list = new JsonArray();
            for (JsonElement e : data.object("evaluate").getAsJsonArray("levels")) {
                JsonObject level = e.getAsJsonObject();
                if (!StandinData.servesCity(level, areaCode)) {
                    continue;
                }
                JsonObject c = level.deepCopy();
                c.remove("cities");
                list.add(c);
            }
            return Reply.ok(list);
        });
    }
}
