// Stand-in for the passenger backend (gateways on 8601/9801 and the MQTT broker): a plain local server that lets the app run.
package com.pellatia.standin.server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

/**
 * Starts and stops everything the app talks to on this machine: one HTTPS server per gateway port
 * (8601 and 9801; 443 for the port-less hosts when the port can be bound), all bound to 127.0.0.1
 * and routed by host and path, and an MQTT broker on 127.0.0.1 that /im/loadBalance hands out.
 * <p>
 * The app reaches it only through JVM settings: {@code -Djdk.net.hosts.file=stubs/server/hosts}
 * and {@code -Djavax.net.ssl.trustStore=<dir>/truststore.p12} (see {@link Certificates}).
 * <p>
 * Command line: {@code StandinServer [--prepare] [--dir target/standin]}; {@code --prepare} only
 * writes the certificate and trust store and exits, the default runs until killed.
 */
public class StandinServer {

    public static final int[] GATEWAY_PORTS = {8601, 9801};
    /** Port of the port-less https hosts (api.example, pushcenter.example ...); optional. */
    public static final int DEFAULT_HTTPS_PORT = 443;

    private static StandinServer running;
    /** The broker's port, kept for the JVM: the app's MQTT client keeps the address it first connected to. */
    private static int mqttPort;

    private final File dir;
    private final StandinState state;
    private final StandinData data;
    private final Router router;
    private final MqttPush mqtt;
    private final List<HttpsServer> servers = new ArrayList<>();
    private ExecutorService executor;
    private final List<Integer> boundPorts = new ArrayList<>();

    public StandinServer(File dir) {
        this.dir = dir;
        this.data = StandinData.load();
        this.state = new StandinState();
        this.mqtt = new MqttPush(state);
        this.router = new Router(state);
        UserHandlers.register(router, state, data, mqtt);
        HomeHandlers.register(router, state, data);
        MessageHandlers.register(router, state, mqtt);
        AccountHandlers.register(router, state, data);
        AccountTripHandlers.register(router, state, data, mqtt);
        AlarmContactHandlers.register(router, state);
        MainHandlers.register(router, state, data);
        HomeContentHandlers.register(router, state, data, mqtt);
        EnterpriseHandlers.register(router, state, data);
        EntCarOrderHandlers.register(router, data);
        ExpressHandlers.register(router, state, data, mqtt);
        BusHandlers.register(router, state, data, mqtt);
        CityLineHandlers.register(router, state, data, mqtt);
        FastHandlers.register(router, state, data, mqtt);
        TripHandlers.register(router, state, data);
        SecurityHandlers.register(router, state, data);
        FreightHandlers.register(router, state, data);
        CashierHandlers.register(router, state, data);
        LifePayHandlers.register(router, state, data);
        WalletHandlers.register(router, state, data, mqtt);
        EvaluateHandlers.register(router, data);
        DriverTrack.register(router, state, data);
        CenterHandlers.register(router, state, data);
        ServicesHandlers.register(router, state, data);
        ElectricHandlers.register(router, state, data, mqtt);
        StationHandlers.register(router, state, data);
        HitchHandlers.register(router, state, data, mqtt);
        SubdriveHandlers.register(router, state, data, mqtt);
        AdminHandlers.register(router, state, mqtt);
        ChatHandlers.register(router, state, data);
        MiscHandlers.register(router, state, data);
    }

    /** The folder for the certificate files: -Dstandin.dir, else target/standin under the working directory. */
    public static File defaultDir() {
        String d = System.getProperty("standin.dir");
        if (d == null || d.isEmpty()) {
            d = "target" + File.separator + "standin";
        }
        return new File(d).getAbsoluteFile();
    }

    /** Starts one server for this JVM (tests and the start command share it) and returns it. */
    public static synchronized StandinServer startShared() throws Exception {
        if (running == null) {
            StandinServer s = new StandinServer(defaultDir());
            s.start();
            running = s;
            Runtime.getRuntime().addShutdownHook(new Thread(StandinServer::stopShared));
        }
        return running;
    }

    public static synchronized void stopShared() {
        if (running != null) {
            running.stop();
            running = null;
        }
    }

    public static synchronized StandinServer shared() {
        return running;
    }

    public synchronized void start() throws Exception {
        Certificates.ensure(dir);
        SSLContext ssl = serverContext();
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1"));
        for (int port : GATEWAY_PORTS) {
            bind(ssl, loopback, port, true);
        }
        if (!"false".equals(System.getProperty("standin.port443"))) {
            bind(ssl, loopback, DEFAULT_HTTPS_PORT, false);
        }
        if (mqttPort == 0) {
            mqttPort = freePort();
        }
        mqtt.start(mqttPort);
        log("ready: https ports " + boundPorts + ", mqtt tcp://127.0.0.1:" + mqtt.getPort()
                + ", trust store " + Certificates.trustStore(dir));
    }

    private void bind(SSLContext ssl, InetAddress address, int port, boolean required) throws IOException {
        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress(address, port), 64);
        } catch (IOException e) {
            if (required) {
                throw e;
            }
            log("port " + port + " not bound (" + e.getMessage() + "); its hosts stay unreachable");
            return;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters p = getSSLContext().getDefaultSSLParameters();
                params.setSSLParameters(p);
            }
        });
        server.createContext("/", exchange -> router.handle(exchange, port));
        server.setExecutor(executor);
        server.start();
        servers.add(server);
        boundPorts.add(port);
    }

    /**
     * The server side of TLS. When Conscrypt is the first security provider (Robolectric's default
     * mode), the JDK's own TLS server breaks for the rest of the JVM, so Conscrypt's context is
     * used then; otherwise the JDK's.
     */
    private SSLContext serverContext() throws Exception {
        Provider first = Security.getProviders().length > 0 ? Security.getProviders()[0] : null;
        SSLContext ctx;
        if (first != null && first.getName().toLowerCase().contains("conscrypt")) {
            ctx = SSLContext.getInstance("TLS", first);
        } else {
            ctx = SSLContext.getInstance("TLS");
        }
        ctx.init(Certificates.keyManagers(dir), null, null);
        return ctx;
    }

    public synchronized void stop() {
        for (HttpsServer s : servers) {
            s.stop(0);
        }
        servers.clear();
        boundPorts.clear();
        mqtt.stop();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        log("stopped");
    }

    public StandinState getState() {
        return state;
    }

    public MqttPush getMqtt() {
        return mqtt;
    }

    public File getDir() {
        return dir;
    }

    public File getTrustStore() {
        return Certificates.trustStore(dir);
    }

    /** Moves an order on by one step (as POST /__standin/order/advance does) and pushes the step's message. */
    public StandinState.Order advanceOrder(String orderId) {
        return AdminHandlers.advance(state, mqtt, orderId, null);
    }

    /** Answers a POST of this query and body (an envelope, or "") to the path (the start command's admin steps, tests); returns the answer's JSON. */
    public String call(String path, String query, String body) throws Exception {
        StandinRequest req = new StandinRequest("POST", "", 0, path, StandinRequest.parseQuery(query),
                new java.util.HashMap<>(), body);
        String answer = router.dispatch(req).toJson(path);
        log("POST " + path + (query == null ? "" : "?" + query) + " -> " + answer);
        return answer;
    }

    static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            s.setReuseAddress(true);
            return s.getLocalPort();
        }
    }

    /** The host table of each test fork: standin/hosts-N, the given table with 127.0.0.1 replaced by fork N's 127.0.1.N. */
    static void writeForkHosts(File source, int forks) throws IOException {
        String table = new String(java.nio.file.Files.readAllBytes(source.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        for (int n = 1; n <= forks; n++) {
            File out = new File(defaultDir(), "hosts-" + n);
            java.nio.file.Files.write(out.toPath(), table.replace("127.0.0.1", "127.0.1." + n).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        log("host tables for " + forks + " test forks in " + defaultDir());
    }

    static void log(String line) {
        System.out.println("[standin] " + line);
        System.out.flush();
    }

    public static void main(String[] args) throws Exception {
        boolean prepareOnly = false;
        String hostsSource = null;
        int forks = 0;
        for (int i = 0; i < args.length; i++) {
            if ("--prepare".equals(args[i])) {
                prepareOnly = true;
            } else if ("--dir".equals(args[i]) && i + 1 < args.length) {
                System.setProperty("standin.dir", args[++i]);
            } else if ("--fork-hosts".equals(args[i]) && i + 2 < args.length) {
                hostsSource = args[++i];
                forks = Integer.parseInt(args[++i]);
            }
        }
        if (prepareOnly) {
            Certificates.ensure(defaultDir());
            log("trust store " + Certificates.trustStore(defaultDir()));
            if (hostsSource != null) {
                writeForkHosts(new File(hostsSource), forks);
            }
            return;
        }
        startShared();
        Thread.currentThread().join();
    }
}
