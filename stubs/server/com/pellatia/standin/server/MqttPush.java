// Stand-in for the passenger backend's MQTT push channel: a moquette broker on 127.0.0.1 that pushes PicketEntity JSON to the app.
package com.pellatia.standin.server;

import com.google.gson.JsonObject;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.subscriptions.ISubscriptionsDirectory;
import io.moquette.broker.subscriptions.Subscription;
import io.moquette.broker.subscriptions.Topic;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttFixedHeader;
import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttPublishMessage;
import io.netty.handler.codec.mqtt.MqttPublishVariableHeader;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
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
    private Server broker;
    private int port;
    /** Connected client ids by user id (the MQTT username). */
    private final Map<String, String> clientByUser = new ConcurrentHashMap<>();
    private final AtomicInteger packetIds = new AtomicInteger(1);

    MqttPush(StandinState state) {
        this.state = state;
    }

    synchronized void start(int port) throws Exception {
        this.port = port;
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("netty.epoll", "false");
        broker = new Server();
        List<AbstractInterceptHandler> handlers = Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "standin-push";
            }

            @Override
            public void onConnect(InterceptConnectMessage msg) {
                String user = msg.getUsername();
                String clientId = msg.getClientID();
                if (user == null || user.isEmpty()) {
                    return;
                }
                clientByUser.put(user, clientId);
                subscribe(clientId, TOPIC_PREFIX + user);
                StandinServer.log("mqtt: " + clientId + " connected for user " + user);
                // What waited while the client was away is delivered now; the pull hands out the rest.
                for (JsonObject m : state.pullMessages(user)) {
                    publish(user, m);
                }
            }

            @Override
            public void onDisconnect(InterceptDisconnectMessage msg) {
                clientByUser.values().remove(msg.getClientID());
            }

            @Override
            public void onSessionLoopError(Throwable error) {
                StandinServer.log("mqtt session error: " + error);
            }
        });
        broker.startServer(new MemoryConfig(p), handlers);
    }

    synchronized void stop() {
        if (broker != null) {
            broker.stopServer();
            broker = null;
        }
        clientByUser.clear();
    }

    public int getPort() {
        return port;
    }

    public boolean isConnected(String userId) {
        return clientByUser.containsKey(userId);
    }

    private void subscribe(String clientId, String topic) {
        try {
            Object postOffice = field(broker, "dispatcher");
            ISubscriptionsDirectory dir = (ISubscriptionsDirectory) field(postOffice, "subscriptions");
            dir.add(new Subscription(clientId, Topic.asTopic(topic), MqttQoS.AT_LEAST_ONCE));
        } catch (ReflectiveOperationException e) {
            StandinServer.log("mqtt: cannot subscribe " + clientId + ": " + e);
        }
    }

    private static Object field(Object target, String name) throws ReflectiveOperationException {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /**
     * Sends a message to the user: over MQTT when the user's client is connected, else it stays in
     * the outbox for /passenger/im/message/pull. Returns the message.
     */
    public JsonObject push(String userId, String url, String dataJson) {
        JsonObject m = state.queueMessage(userId, url, dataJson);
        if (broker != null && isConnected(userId)) {
            // Taken out of the outbox again; the app drops duplicates by msgUUID anyway.
            state.pullMessages(userId).forEach(x -> publish(userId, x));
        }
        return m;
    }

    private void publish(String userId, JsonObject message) {
        byte[] payload = Reply.GSON.toJson(message).getBytes(StandardCharsets.UTF_8);
        MqttPublishMessage pub = new MqttPublishMessage(
                new MqttFixedHeader(MqttMessageType.PUBLISH, false, MqttQoS.AT_LEAST_ONCE, false, 0),
                new MqttPublishVariableHeader(TOPIC_PREFIX + userId, (packetIds.getAndIncrement() % 65535) + 1),
                Unpooled.wrappedBuffer(payload));
        broker.internalPublish(pub, "standin-server");
    }
}
