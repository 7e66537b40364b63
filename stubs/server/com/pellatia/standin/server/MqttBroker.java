// Stand-in for the passenger backend's MQTT broker: moquette on 127.0.0.1, loaded by a class loader of its own even when the stand-in runs inside the Robolectric sandbox (there netty's buffers go out empty).
package com.pellatia.standin.server;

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

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.jar.JarFile;

/**
 * The broker itself: connections are reported as (user name, client id) and disconnections by
 * client id; subscriptions are put for clients (the app never subscribes) and messages published
 * at QoS 1. Its public members take only JDK types, so {@link #open} can load it by a class loader
 * of its own and reach it through {@link Handle}.
 */
public class MqttBroker {

    private final Server server = new Server();

    public MqttBroker(int port, BiConsumer<String, String> onConnect, Consumer<String> onDisconnect) throws Exception {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("netty.epoll", "false");
        server.startServer(new MemoryConfig(p), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "standin-push";
            }

            @Override
            public void onConnect(InterceptConnectMessage msg) {
                onConnect.accept(msg.getUsername(), msg.getClientID());
            }

            @Override
            public void onDisconnect(InterceptDisconnectMessage msg) {
                onDisconnect.accept(msg.getClientID());
            }

            @Override
            public void onSessionLoopError(Throwable error) {
                StandinServer.log("mqtt session error: " + error);
            }
        }));
    }

    /** Puts a subscription for the client (moquette 0.17 has no public call: its directory is reached by reflection). */
    public void subscribe(String clientId, String topic) throws ReflectiveOperationException {
        ISubscriptionsDirectory dir = (ISubscriptionsDirectory) field(field(server, "dispatcher"), "subscriptions");
        dir.add(new Subscription(clientId, Topic.asTopic(topic), MqttQoS.AT_LEAST_ONCE));
    }

    /** Takes the client's subscription off the topic. */
    public void unsubscribe(String clientId, String topic) throws ReflectiveOperationException {
        ISubscriptionsDirectory dir = (ISubscriptionsDirectory) field(field(server, "dispatcher"), "subscriptions");
        dir.removeSubscription(Topic.asTopic(topic), clientId);
    }

    public void publish(String topic, byte[] payload, int packetId) {
        server.internalPublish(new MqttPublishMessage(
                new MqttFixedHeader(MqttMessageType.PUBLISH, false, MqttQoS.AT_LEAST_ONCE, false, 0),
                new MqttPublishVariableHeader(topic, packetId), Unpooled.wrappedBuffer(payload)), "standin-server");
    }

    /** Whether a client with that id holds a connection now (connect and disconnect reports come in any order). */
    public boolean isConnected(String clientId) {
        return server.listConnectedClients().stream().anyMatch(c -> clientId.equals(c.getClientID()));
    }

    public void stop() {
        server.stopServer();
    }

    private static Object field(Object target, String name) throws ReflectiveOperationException {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /**
     * Starts a broker whose classes come from a class loader of its own over the JVM's class path
     * (outside any sandbox), leaving out the folders that hold logback-android (which needs the
     * sandbox's Android): its slf4j then logs nothing.
     */
    static Handle open(int port, BiConsumer<String, String> onConnect, Consumer<String> onDisconnect) throws Exception {
        List<URL> urls = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File f = new File(entry);
            if (f.isFile() && entry.endsWith(".jar")) {
                try (JarFile jar = new JarFile(f)) {
                    // surefire's booter jar names the class path in its manifest
                    String more = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue("Class-Path");
                    for (String u : more == null ? new String[0] : more.trim().split("\\s+")) {
                        urls.add(new URL(f.toURI().toURL(), u));
                    }
                }
            }
            urls.add(f.toURI().toURL());
        }
        urls.removeIf(u -> u.getPath().contains("logback") || new File(u.getPath(), "ch/qos/logback").exists());
        ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
        Class<?> type = Class.forName(MqttBroker.class.getName(), true, loader);
        return new Handle(type.getConstructor(int.class, BiConsumer.class, Consumer.class)
                .newInstance(port, onConnect, onDisconnect));
    }

    /** A broker of another class loader, called by name. */
    static final class Handle {
        private final Object broker;

        Handle(Object broker) {
            this.broker = broker;
        }

        void subscribe(String clientId, String topic) throws ReflectiveOperationException {
            broker.getClass().getMethod("subscribe", String.class, String.class).invoke(broker, clientId, topic);
        }

        void unsubscribe(String clientId, String topic) throws ReflectiveOperationException {
            broker.getClass().getMethod("unsubscribe", String.class, String.class).invoke(broker, clientId, topic);
        }

        void publish(String topic, byte[] payload, int packetId) throws ReflectiveOperationException {
            broker.getClass().getMethod("publish", String.class, byte[].class, int.class).invoke(broker, topic, payload, packetId);
        }

        boolean isConnected(String clientId) throws ReflectiveOperationException {
            return (Boolean) broker.getClass().getMethod("isConnected", String.class).invoke(broker, clientId);
        }

        void stop() throws ReflectiveOperationException {
            broker.getClass().getMethod("stop").invoke(broker);
        }
    }
}
