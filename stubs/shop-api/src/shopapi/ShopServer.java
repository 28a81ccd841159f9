/*
 * Stand-in replacement of the shop REST server that the app calls (network/ApiRequests.kt), for the
 * tests and the start only; it is not the real shop server. State lives in memory, seeded from
 * seed.json beside this folder, and every answer is computed from that state.
 *
 * This file: the core - HTTP server on 127.0.0.1, routing under /api/client/, request parsing
 * (query and form bodies, "name=" counts as absent), the {status, message, data} envelope, main.
 * The areas register their routes: Catalogue, Accounts, Shopping, Addresses.
 */
package shopapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShopServer {
    public static final String DEFAULT_SEED = "stubs/shop-api/seed.json";
    static final String PREFIX = "/api/client/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A business error: answered as HTTP 200 with status "Error" and this message. */
    static final class Fail extends RuntimeException {
        Fail(String message) { super(message); }
    }

    interface Handler { JsonObject handle(Req r); }

    private record Route(String method, String[] parts, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    final Store store;
    private final int wantedPort;
    private HttpServer server;
    private ExecutorService pool;

    public ShopServer() { this(DEFAULT_SEED); }

    public ShopServer(String seedPath) { this(seedPath, 0); }

    public ShopServer(String seedPath, int port) {
        this.store = new Store(seedPath);
        this.wantedPort = port;
        Catalogue catalogue = new Catalogue(store);
        catalogue.register(this);
        new Accounts(store).register(this);
        new Shopping(store, catalogue).register(this);
        new Addresses(store).register(this);
    }

    /** Adds a route; path parts are literal or "*" (one segment, read back with Req.part). */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    public ShopServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", wantedPort), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-api");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext(PREFIX, this::serve);
        server.start();
        return this;
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + PREFIX; }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject body;
        try {
            Req req = new Req(ex);
            Route route = find(req);
            if (route == null) {
                code = 404;
                body = fail("Not found: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            } else {
                synchronized (store) {
                    body = route.handler.handle(req);
                }
            }
        } catch (Fail f) {
            body = fail(f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            body = fail("Server error: " + e);
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Route find(Req req) {
        for (Route r : routes) {
            if (!r.method.equals(req.method) || r.parts.length != req.parts.size()) continue;
            boolean match = true;
            for (int i = 0; i < r.parts.length && match; i++)
                match = r.parts[i].equals("*") || r.parts[i].equals(req.parts.get(i));
            if (match) return r;
        }
        return null;
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "Error");
        o.addProperty("message", message);
        return o;
    }

    /** One request: method, path parts after /api/client/, parameters (query then form body; last value wins). */
    static final class Req {
        final String method;
        final List<String> parts;
        final Map<String, String> params = new LinkedHashMap<>();
        final String authorization;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            parts = new ArrayList<>(Arrays.asList(path.split("/")));
            parts.removeIf(String::isEmpty);
            parse(ex.getRequestURI().getRawQuery());
            // Form bodies (POST and PUT); the body-less calls send an empty body.
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!body.isEmpty() && !body.startsWith("{") && !body.startsWith("[")) parse(body);
            authorization = ex.getRequestHeaders().getFirst("Authorization");
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.put(k, v);
            }
        }

        /** The last value sent for name, or null when it is missing or empty. */
        String param(String name) {
            String v = params.get(name);
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        boolean has(String name) { return params.containsKey(name); }

        /** A required parameter; its label goes into the error message. */
        String need(String name, String label) {
            String v = param(name);
            if (v == null) throw new Fail(label + " is required");
            return v;
        }

        Integer intParam(String name) {
            String v = param(name);
            if (v == null) return null;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail("Invalid " + name + ": " + v);
            }
        }

        /** An id that picks a setting (language, currency): anything unreadable means the default. */
        Integer intParamOrNull(String name) {
            try {
                return intParam(name);
            } catch (Fail f) {
                return null;
            }
        }

        Double doubleParam(String name) {
            String v = param(name);
            if (v == null) return null;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail("Invalid " + name + ": " + v);
            }
        }

        String part(int i) { return parts.get(i); }

        int partInt(int i, String what) {
            try {
                return Integer.parseInt(parts.get(i));
            } catch (NumberFormatException e) {
                throw new Fail(what + " not found");
            }
        }

        /** The token of "Bearer <token>", or null when the header is missing or empty (a guest). */
        String token() {
            if (authorization == null) return null;
            String t = authorization.trim();
            if (t.regionMatches(true, 0, "Bearer", 0, 6)) t = t.substring(6).trim();
            return t.isEmpty() || t.equals("null") ? null : t;
        }
    }

    /** Runs the server on its own: java shopapi.ShopServer [seed.json] [port]. */
    public static void main(String[] args) throws Exception {
        String seed = args.length > 0 ? args[0] : DEFAULT_SEED;
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        ShopServer s = new ShopServer(seed, port).start();
        System.out.println("shop-api serving " + s.baseUrl());
        Thread.currentThread().join();
    }
}
