// Stand-in for the passenger backend's MQTT push channel: a moquette broker on 127.0.0.1 that pushes PicketEntity JSON to the app.
package com.pellatia.standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The broker the app connects to (tcp://127.0.0.1:port from /im/loadBalance; username = userId,
 * cleanSession false). The app never subscribes, so when a client connects the broker itself
 * puts a subscription for it on its topic /im/server/to/client/&lt;userId&gt; (moquette 0.17 has no
 * public call for that: its subscriptions directory is reached by reflection). Messages are then
 * published there with QoS 1; the same messages wait in the user's outbox for the HTTP pull.
 */
public class MqttPush {

    public static final String TOPIC_PREFIX = "/im/server/to/client/";

    private final StandinState state;
    private MqttBroker.Handle broker;
    private int port;
    /** Client ids by user id (the MQTT username), as each last connected. */
    private final Map<String, String> clientByUser = new ConcurrentHashMap<>();
    private final AtomicInteger packetIds = new AtomicInteger(1);

    MqttPush(StandinState state) {
        this.state = state;
    }

    synchronized void start(int port) throws Exception {
        this.port = port;
        // The broker runs in a class loader of its own: inside the Robolectric sandbox netty's
        // buffers would go out empty.
        broker = MqttBroker.open(port, (user, clientId) -> {
            if (user == null || user.isEmpty()) {
                return;
            }
            subscribe(clientId, TOPIC_PREFIX + user);
            // A client id is one session: a client that logs in as another user is that user's now, and no longer
            // gets the earlier user's messages.
            clientByUser.entrySet().removeIf(e -> {
                if (clientId.equals(e.getValue()) && !user.equals(e.getKey())) {
                    unsubscribe(clientId, TOPIC_PREFIX + e.getKey());
                    return true;
                }
                return false;
            });
            clientByUser.put(user, clientId);
            StandinServer.log("mqtt: " + clientId + " connected for user " + user);
            // What waited while the client was away is delivered now; the pull hands out the rest.
            for (JsonObject m : state.pullMessages(user)) {
                publish(user, m);
            }
        }, clientId -> StandinServer.log("mqtt: " + clientId + " disconnected"));
    }

    synchronized void stop() {
        if (broker != null) {
            try {
                broker.stop();
            } catch (ReflectiveOperationException e) {
                StandinServer.log("mqtt: stop " + e);
            }
            broker = null;
        }
        clientByUser.clear();
    }

    public int getPort() {
        return port;
    }

    /** Whether the user's client is connected now: asked of the broker, since a disconnect may be reported after the next connect. */
    public boolean isConnected(String userId) {
        String clientId = clientByUser.get(userId);
        try {
            return clientId != null && broker != null && broker.isConnected(clientId);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    private void unsubscribe(String clientId, String topic) {
        try {
            broker.unsubscribe(clientId, topic);
        } catch (ReflectiveOperationException e) {
            StandinServer.log("mqtt: cannot unsubscribe " + clientId + ": " + e);
        }
    }

    private void subscribe(String clientId, String topic) {
        try {
            broker.subscribe(clientId, topic);
        } catch (ReflectiveOperationException e) {
            StandinServer.log("mqtt: cannot subscribe " + clientId + ": " + e);
        }
    }

    /**
     * Sends a message to the user: over MQTT when the user's client is connected, else it stays in
     * the outbox for /passenger/im/message/pull. Returns the message.
     */
    public JsonObject push(String userId, String url, String dataJson) {
        return push(userId, url, dataJson, "成功");
    }

    /** The same with the message's own text. */
    public JsonObject push(String userId, String url, String dataJson, String msg) {
        return push(userId, url, dataJson, msg, 1);
    }

    /** The same with the message's own code (the electric swap steps carry the swap's state as code). */
    public JsonObject push(String userId, String url, String dataJson, String msg, int code) {
        JsonObject m = state.queueMessage(userId, url, dataJson, msg);
        if (code != 1) {
            m.addProperty("code", code);
        }
        if (broker != null && isConnected(userId)) {
            StandinServer.log("mqtt: " + url + " to user " + userId);
            send(userId);
        } else if (broker != null) {
            // The user's client is reconnecting: the outbox goes out once it is back, as the broker would
            // deliver a persistent session's messages.
            StandinServer.log("mqtt: " + url + " kept for user " + userId + " until the client is connected");
            for (long delay : new long[]{2, 6, 15}) {
                REDELIVERY.schedule(() -> {
                    if (broker != null && isConnected(userId)) {
                        send(userId);
                    }
                }, delay, TimeUnit.SECONDS);
            }
        }
        return m;
    }

    /** The same, sent once the given time has passed (a payment callback's message, after the pay call has answered). */
    public void pushLater(String userId, String url, String dataJson, long millis) {
        REDELIVERY.schedule(() -> {
            push(userId, url, dataJson);
        }, millis, TimeUnit.MILLISECONDS);
    }

    /** Publishes the user's outbox to his connected client. */
    private void send(String userId) {
        // Taken out of the outbox again; the app drops duplicates by msgUUID anyway.
        List<JsonObject> sent = state.pullMessages(userId);
        if (sent.isEmpty()) {
            return;
        }
        sent.forEach(x -> publish(userId, x));
        // A session taken over by a reconnect may miss a message that QoS 1 would redeliver: sent again twice.
        for (long delay : new long[]{2, 6}) {
            REDELIVERY.schedule(() -> {
                if (broker != null && isConnected(userId)) {
                    sent.forEach(x -> publish(userId, x));
                }
            }, delay, TimeUnit.SECONDS);
        }
    }

    private static final ScheduledExecutorService REDELIVERY = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-mqtt-redelivery");
        t.setDaemon(true);
        return t;
    });

    private void publish(String userId, JsonObject message) {
        byte[] payload = Reply.GSON.toJson(message).getBytes(StandardCharsets.UTF_8);
        try {
            broker.publish(TOPIC_PREFIX + userId, payload, (packetIds.getAndIncrement() % 65535) + 1);
        } catch (ReflectiveOperationException e) {
            StandinServer.log("mqtt: publish " + e);
        }
    }
}
