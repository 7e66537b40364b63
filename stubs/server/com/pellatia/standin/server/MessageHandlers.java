// Stand-in for the passenger backend: the message poll the app falls back to when MQTT is down, and its error report.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * /passenger/im/message/pull hands out (and removes) the PicketEntity messages waiting for the
 * user; /passenger/im/exception/report takes the app's MQTT error reports and logs them.
 */
final class MessageHandlers {

    private MessageHandlers() {
    }

    static void register(Router r, StandinState state, MqttPush mqtt) {
        r.user("/passenger/im/message/pull", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : state.pullMessages(user.userId)) {
                list.add(m);
            }
            return Reply.ok(list);
        });

        r.open("/passenger/im/exception/report", (req, user) -> {
            StandinServer.log("mqtt error reported by the app: code=" + req.param("errorCode")
                    + " " + req.param("errorInfo"));
            return Reply.ok(null);
        });
    }
}
