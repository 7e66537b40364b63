// Stand-in for the passenger backend: routing of requests by host and path, with the token check.
package com.pellatia.standin.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Finds the handler for a request by its host group (ecar, usercenter, hitch, subdriver, carlife,
 * tour, freight, electric, other) and path, falling back to the path alone. Handlers registered as
 * needing a user get the caller's user, or the app receives code -13 when the token is missing,
 * unknown or logged out.
 */
public class Router {

    public interface Handler {
        Reply handle(StandinRequest req, StandinState.User user) throws Exception;
    }

    private static final class Route {
        final Handler handler;
        final boolean needsUser;

        Route(Handler handler, boolean needsUser) {
            this.handler = handler;
            this.needsUser = needsUser;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final StandinState state;

    Router(StandinState state) {
        this.state = state;
    }

    /** A path any caller may use; the user is passed when the token is known, else null. */
    public void open(String path, Handler h) {
        routes.put(path, new Route(h, false));
    }

    /** A path that needs a logged-in user. */
    public void user(String path, Handler h) {
        routes.put(path, new Route(h, true));
    }

    /** The handler registered for a path (null if none), for serving another path the same way. */
    public Handler handler(String path) {
        Route r = routes.get(path);
        return r == null ? null : r.handler;
    }

    /** A path served only on one host group (see {@link #hostGroup}). */
    public void open(String group, String path, Handler h) {
        routes.put(group + " " + path, new Route(h, false));
    }

    public void user(String group, String path, Handler h) {
        routes.put(group + " " + path, new Route(h, true));
    }

    /** The gateway a host name belongs to, as LoadBalanceManager's project types name them. */
    static String hostGroup(String host) {
        String h = host == null ? "" : host.toLowerCase(Locale.ROOT);
        int colon = h.indexOf(':');
        if (colon >= 0) {
            h = h.substring(0, colon);
        }
        if (h.startsWith("passengergateway") && h.endsWith(".ridecorp.example")) return "ecar";
        if (h.startsWith("passengergateway") && h.endsWith(".carservice.example")) return "usercenter";
        if (h.startsWith("carpoolgateway")) return "hitch";
        if (h.startsWith("daijiacarownergateway")) return "subdriver";
        if (h.startsWith("carlifegateway")) return "carlife";
        if (h.startsWith("shanglvgateway")) return "tour";
        if (h.startsWith("express.freightco")) return "freight";
        if (h.equals("api.example")) return "electric";
        if (h.startsWith("gateway")) return "map";
        return "other";
    }

    void handle(HttpExchange ex, int port) throws IOException {
        String url = ex.getRequestURI().getPath();
        byte[] page = WebPages.find(ex.getRequestMethod(), url);
        if (page != null) {
            ex.getResponseHeaders().set("Content-Type", WebPages.type(url));
            ex.sendResponseHeaders(200, page.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(page);
            }
            StandinServer.log("GET " + ex.getRequestHeaders().getFirst("Host") + url + " -> page");
            return;
        }
        Reply reply;
        StandinRequest req = null;
        try {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            // A multipart upload is read one char a byte (ISO-8859-1), so its files can be taken back as sent.
            String body = new String(ex.getRequestBody().readAllBytes(), type != null && type.startsWith("multipart/")
                    ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
            String host = ex.getRequestHeaders().getFirst("Host");
            req = new StandinRequest(ex.getRequestMethod(), host, port, ex.getRequestURI().getPath(),
                    StandinRequest.parseQuery(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), body);
            url = req.echoUrl();
            reply = dispatch(req);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(500, "服务异常：" + e.getClass().getSimpleName());
        }
        byte[] out = reply.toJson(url).getBytes(StandardCharsets.UTF_8);
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(reply.httpStatus, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        if (req != null && !req.path.startsWith("/passenger/im/message/pull")) {
            StandinServer.log(req.method + " " + req.host + req.path + " -> " + reply.code
                    + (reply.code == Reply.SUCCESS ? "" : " " + reply.msg));
        }
    }

    Reply dispatch(StandinRequest req) throws Exception {
        String group = hostGroup(req.host);
        String path = req.path;
        Route route = find(group, path);
        if (route == null && "freight".equals(group) && path.startsWith("/passenger/")) {
            // The freight gateway's base URL ends in /passenger.
            route = find(group, path.substring("/passenger".length()));
        }
        if (route == null) {
            return Reply.fail(Reply.NOT_SERVED, "暂不支持该服务：" + path);
        }
        StandinState.User user = state.userByToken(req.token());
        if (route.needsUser && user == null) {
            return Reply.fail(Reply.TOKEN_EXPIRED, "登录已失效，请重新登录");
        }
        return route.handler.handle(req, user);
    }

    private Route find(String group, String path) {
        Route r = routes.get(group + " " + path);
        if (r == null) {
            r = routes.get(path);
        }
        if (r == null && path.length() > 1 && path.endsWith("/")) {
            r = find(group, path.substring(0, path.length() - 1));
        }
        // A path with values in it ("/city/config/{area}/{type}") is registered as "/city/config/*".
        for (int slash = path.lastIndexOf('/'); r == null && slash > 0; slash = path.lastIndexOf('/', slash - 1)) {
            r = routes.get(group + " " + path.substring(0, slash) + "/*");
        }
        return r;
    }
}
