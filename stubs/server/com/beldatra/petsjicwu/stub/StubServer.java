package com.beldatra.petsjicwu.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.rules.ExternalResource;

/**
 * The replacement for the app's server (the real one cannot be had): a JDK HttpServer on a
 * loopback port that serves exactly the paths ApiService calls, keeps real state (ServerState)
 * and computes each answer from the request. Each area registers its paths in its own class
 * (AccountRoutes, PetRoutes, ...). Tests start it in-process (as a JUnit rule or start()/close());
 * main() starts it for a manual run on port 8080, the app's default base URL.
 */
public final class StubServer extends ExternalResource implements AutoCloseable {
    /** The prefix of every API path. */
    public static final String API = "/dianyuan/pet/platform/";

    /** Handles one request to a registered path. */
    public interface Route {
        Reply handle(ApiRequest request) throws Exception;
    }

    public final ServerState state = new ServerState();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService pool;

    public StubServer() {
        Assets.register(this);
        AccountRoutes.register(this);
        PetRoutes.register(this);
        PayRoutes.register(this);
        CustomPetRoutes.register(this);
        HomeRoutes.register(this);
        SquareRoutes.register(this);
        // Custom pet orders and uploads, invites
        CustomPetOrderRoutes.register(this);
        InviteRoutes.register(this);
        MineRoutes.register(this);
        FeedRoutes.register(this);
        // The start (SMS provider for phone login, agreement pages)
        StartRoutes.register(this);
        // The market (activities, consumable and action orders, the review reward)
        MarketRoutes.register(this);
    }

    /** Registers a path; a path that ends with "/" takes every path under it. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Registers an API path: API + name. */
    public void api(String name, Route route) {
        route(API + name, route);
    }

    public StubServer start() throws IOException {
        return start(0);
    }

    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private Route find(String path) {
        Route exact = routes.get(path);
        if (exact != null) return exact;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            if (e.getKey().endsWith("/") && path.startsWith(e.getKey())) return e.getValue();
        }
        return null;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            ApiRequest request = new ApiRequest(exchange, this);
            Route route = find(request.path);
            if (route == null) {
                reply = Reply.error(404, 404, "no such path: " + request.path);
            } else {
                // One request at a time changes the state.
                synchronized (state) {
                    reply = route.handle(request);
                }
            }
        } catch (Exception e) {
            reply = Reply.error(500, 500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.httpStatus, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    @Override protected void before() throws IOException { start(); }
    @Override protected void after() { close(); }

    @Override public void close() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    /** Manual run: java ... StubServer [port], default 8080. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stub = new StubServer().start(port);
        System.out.println("Replacement server at " + stub.baseUrl() + " (stop with Ctrl+C)");
        new CountDownLatch(1).await();
    }
}
