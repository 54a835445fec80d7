/*
 * Stand-in for the maker's API server, which is not served here: a small HTTP server on loopback
 * that answers the paths the app calls (see Routes) with state kept in memory (see Store) and
 * catalogue data read at start from stubs/server/data/ (system property server.data).
 * Start: java -cp target/classes:$(cat target/cp.txt) server.ApiServer, port from the system
 * property server.port (default 18080); the app reaches it with -Dapp.baseUrl=http://127.0.0.1:PORT/.
 */
package server;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The HTTP side: a router from method and path to the handlers of Routes. */
public final class ApiServer {

    /** One request as the handlers see it. */
    static final class Call {
        String method;
        String path;
        Matcher match;
        final Map<String, String> params = new HashMap<>();
        JSONObject body = new JSONObject();
        byte[] raw;
        String contentType;
        String token;
        String host;
        int status = 200;
        String type = "application/json";

        String param(String name) {
            String value = params.get(name);
            return value != null ? value : body.getString(name);
        }
    }

    /** An answer other than 200 with the handler's result, e.g. an error in the server's error form. */
    static final class Reply extends RuntimeException {
        final int status;
        final Object body;

        Reply(int status, String title) {
            super(title);
            this.status = status;
            JSONObject error = new JSONObject();
            error.put("title", title);
            error.put("status", status);
            this.body = error;
        }
    }

    interface Handler {
        Object handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.handler = handler;
        }
    }

    private static final List<Route> routes = new ArrayList<>();
    private static HttpServer server;
    /** The running server's state (tests read the sent codes from it). */
    static Store store;

    private ApiServer() {
    }

    /** Adds a route; method "*" takes any method, pattern is matched against the path without its leading "/". */
    static void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.getInteger("server.port", 18080));
        System.out.println("API server on http://127.0.0.1:" + port + "/");
    }

    /** Starts the server with fresh state on the port (0 picks a free one) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        routes.clear();
        store = new Store(System.getProperty("server.data", "stubs/server/data"));
        Routes.install(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ApiServer::serve);
        server.start();
        return server.getAddress().getPort();
    }

    /** The last verification code sent to a phone number or e-mail address: the outbox a test reads. */
    public static String sentCode(String contact) {
        return store.codes.get(contact);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Call call = new Call();
        Object result;
        try {
            call.method = exchange.getRequestMethod();
            call.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            call.host = exchange.getRequestHeaders().getFirst("Host");
            call.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                call.token = auth.substring(7).trim();
            }
            readQuery(exchange.getRequestURI().getRawQuery(), call.params);
            call.raw = exchange.getRequestBody().readAllBytes();
            if (call.raw.length > 0 && (call.contentType == null || call.contentType.contains("json"))) {
                Object parsed = JSON.parse(new String(call.raw, StandardCharsets.UTF_8));
                if (parsed instanceof JSONObject) {
                    call.body = (JSONObject) parsed;
                }
            }
            result = dispatch(call);
        } catch (Reply reply) {
            call.status = reply.status;
            call.type = "application/json";
            result = reply.body;
        } catch (RuntimeException e) {
            call.status = 400;
            call.type = "application/json";
            result = new Reply(400, String.valueOf(e.getMessage())).body;
        }
        byte[] out = result == null ? new byte[0]
                : result instanceof byte[] ? (byte[]) result
                : JSON.toJSONString(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", call.type);
        exchange.sendResponseHeaders(call.status, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private static Object dispatch(Call call) throws IOException {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(call.path);
            if (!matcher.matches()) {
                continue;
            }
            pathKnown = true;
            if (route.method.equals("*") || route.method.equals(call.method)) {
                call.match = matcher;
                return route.handler.handle(call);
            }
        }
        throw new Reply(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
    }

    private static void readQuery(String query, Map<String, String> into) {
        if (query == null) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
