// Stand-in for the app's REST backend, which cannot be had here: a small in-memory server on
// 127.0.0.1 that answers the app's base path from its own state (seeded from seed.json).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class Backend {

    public static final String BASE_PATH = "/api/v2/iip-client/";

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            this.pattern = Pattern.compile(regex.append(Pattern.quote(path.substring(last))).toString());
        }
    }

    final Store store;
    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    final Accounts accounts;
    final Cards cards;
    final Tables tables;
    final Payments payments;
    final Restaurants restaurants;
    final Loyalty loyalty;
    final Messages messages;

    private volatile boolean killSwitch;
    private volatile String killMessage;
    private volatile String killChangelog;
    private volatile String emergencyUrl;
    private int emergencySeq;

    private Backend(int port, Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        accounts = new Accounts(this);
        cards = new Cards(this);
        tables = new Tables(this);
        payments = new Payments(this);
        restaurants = new Restaurants(this);
        loyalty = new Loyalty(this);
        messages = new Messages(this);
        on("GET", "emergency-panel/{n}", r -> {
            JsonObject panel = Json.obj(store.root, "emergencyPanel");
            if (panel == null || !r.url(r.path).equals(emergencyUrl)) throw Req.fail(404, "No emergency.");
            return Json.o("emergencyPanel", panel);
        });
    }

    /** Starts the server on the port (0 = a free one) with the state read from the seed file (null = empty). */
    public static Backend start(int port, Path seed) throws IOException {
        Backend b = new Backend(port, Store.load(seed));
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app is given as its test URL; it ends with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE_PATH;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** After stop(): listens again on the same port with the same state. */
    public Backend restart(int port) throws IOException {
        Backend b = new Backend(port, store);
        b.server.start();
        return b;
    }

    /** While on, every request is answered with 466 and this message and changelog. */
    public void setKillSwitch(boolean on, String message, String changelog) {
        killMessage = message;
        killChangelog = changelog;
        killSwitch = on;
    }

    /** Shows an emergency panel: every answer carries its URL in the emergency header until cleared. */
    public String setEmergency(String text, String severity, String actionTitle, String actionUrl) {
        synchronized (store) {
            store.root.add("emergencyPanel", Json.o("text", text, "severity", severity,
                    "actionUrl", actionUrl == null ? null : Json.o("title", actionTitle, "url", actionUrl)));
            emergencyUrl = baseUrl() + "emergency-panel/" + (++emergencySeq);
            return emergencyUrl;
        }
    }

    public void clearEmergency() {
        emergencyUrl = null;
    }

    /** Messages the server "sent" (SMS codes, password e-mails), oldest first. */
    public List<String> outbox() {
        synchronized (store) {
            return store.all("outbox").stream().map(o -> Json.s(o, "to") + ": " + Json.s(o, "text")).collect(Collectors.toList());
        }
    }

    /** A restaurant writes to a user, as its staff would: a new unread message thread. */
    public void sendMessage(String userEmail, String restaurantId, String text) {
        synchronized (store) {
            store.add("threads", Json.o("id", store.id("th"), "userId", Json.s(store.where("users", "email", userEmail).get(0), "id"),
                    "restaurantId", restaurantId, "createdAt", Store.now(), "text", text, "readByCustomer", false));
        }
    }

    /** Copies of one collection's records (users, tokens, pushTokens ...), to read the state back. */
    public List<JsonObject> records(String coll) {
        synchronized (store) {
            return store.all(coll).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
        }
    }

    /** The restaurant confirms a reservation. */
    public void confirmReservation(String id) {
        synchronized (store) {
            store.need("reservations", id, "The reservation").addProperty("status", "confirmed");
        }
    }

    /** Puts a copy of the record in place of the one with its id, as the restaurant's own systems would (a waiter adds to a bill). */
    public void put(String coll, JsonObject record) {
        synchronized (store) {
            store.add(coll, record.deepCopy());
        }
    }

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Req.Reply reply;
        String prefix = null;
        try {
            for (String name : ex.getRequestHeaders().keySet())
                if (name.toLowerCase().endsWith("-platform")) prefix = name.substring(0, name.length() - 9);
            String raw = ex.getRequestURI().getRawPath();
            if (killSwitch) {
                reply = Req.Reply.json(466, Json.o("message", killMessage, "changelog", killChangelog));
            } else if (!raw.startsWith(BASE_PATH)) {
                reply = Req.Reply.json(404, Json.o("message", "Unknown address."));
            } else {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Req r = new Req(this, ex.getRequestMethod(), raw.substring(BASE_PATH.length()),
                        ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), text);
                synchronized (store) {
                    if (prefix != null) store.headerPrefix = prefix;
                    reply = dispatch(r);
                }
            }
        } catch (Req.Fail f) {
            reply = Req.Reply.json(f.status, Json.o("message", f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            reply = Req.Reply.json(500, Json.o("message", String.valueOf(e)));
        }
        String emergency = emergencyUrl;
        if (prefix == null) prefix = store.headerPrefix;
        if (emergency != null && prefix != null) ex.getResponseHeaders().add(prefix + "-Emergency-Panel-Url", emergency);
        if (reply.type != null) ex.getResponseHeaders().add("Content-Type", reply.type);
        boolean empty = reply.body == null || "HEAD".equals(ex.getRequestMethod()) || reply.status == 204;
        ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
        ex.close();
    }

    private Req.Reply dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 0; i < route.names.size(); i++) r.vars.put(route.names.get(i), Req.decode(m.group(i + 1).replace("+", "%2B")));
            Object result = route.handler.handle(r);
            if (result == null) return Req.Reply.status(204);
            if (result instanceof Req.Reply) return (Req.Reply) result;
            return Req.Reply.json(200, (JsonElement) result);
        }
        throw Req.fail(pathKnown ? 405 : 404, "Unknown endpoint " + r.method + " " + r.path);
    }

    /** Starts the server for a person to try the app: java backend.Backend [port] [seed.json]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        Backend b = start(port, seed);
        System.out.println("Backend listening at " + b.baseUrl());
        int shown = 0;
        while (true) {
            Thread.sleep(1000);
            List<String> out = b.outbox();
            for (; shown < out.size(); shown++) System.out.println("outbox> " + out.get(shown));
        }
    }
}
