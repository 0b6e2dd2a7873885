// Stand-in for the app's backend and its ad server, which can't be had: a small HTTP server on 127.0.0.1
// (ports of base.url and ad.url in src/main/resources/server.properties). Its data lives in memory, loaded from
// stubs/server/seed.json; stubs/server/static/ is served at /static/<name> on the backend port.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Seeded users. Log in as any of them: GET sms/sendCode/1/{phone} prints "[sms] {phone} type 1 code {code}" on
 * stdout (also lastCode(phone)), then POST sms/login {phone, code}. Any other 11-digit number starting with 1 can
 * register (sms/sendCode/0/{phone}, sms/register) and starts as role 5.
 * <pre>
 * phone        id role state
 * 13800000000   1  0   admin (phone/login, no code)
 * 13800000001   2  1   enterprise publisher, certified, contract signed: apps 1-6 (status 3,3,0,1,2,4), bills 1-12
 *                      (every status), messages of every type, invited users 9 and 15
 * 13800000002   3  1   enterprise publisher, submitted, real-name authentication pending (company.status 0) -> 1002
 * 13800000003   4  1   enterprise publisher, review passed, contract to sign (status 1, contractStatus 2) -> 1003
 * 13800000004   5  1   enterprise publisher, review failed (status 2) -> 1006
 * 13800000005   6  1   enterprise publisher, contract creation failed (status 1, contractStatus 3) -> 1007
 * 13800000006   7  1   personal publisher (roleType 6), authentication pending (status 0) -> 1008
 * 13800000007   8  1   personal publisher, failed (status 2) -> 1009
 * 13800000008   9  1   personal publisher, certified, app 7, invited by user 2
 * 13800000010  10  2   enterprise agent, certified, agent of app 1, newest bill waiting to be signed
 * 13800000011  11  3   advertiser (no certification) -> 1001
 * 13800000012  12  4   personal agent, approved (cacheStatus 2), agent of app 7 (agent login works)
 * 13800000013  13  4   personal agent, under review (cacheStatus 0)
 * 13800000014  14  4   personal agent, failed (cacheStatus 1)
 * 13800000015  15  5   ordinary user, not certified -> 1001, invited by user 2
 * </pre>
 * Codes: 200 success; 1000 refused (message says why); 1001-1003, 1006-1009 certification state (see
 * Backend.certCode); 1004 no or unknown token; 1005 wrong or expired SMS code; 404 unknown endpoint.
 * Contract and authentication pages (authUrl, pageUrl) are served at /esign/{ticket}; opening
 * /esign/{ticket}/confirm signs them, which moves the stored state on.
 */
public class StandInServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson WITH_NULLS = GSON.newBuilder().serializeNulls().create();
    static final Path DIR = Paths.get("stubs/server");
    private static StandInServer running;
    private volatile boolean backendDown;
    private volatile String staticReply = "";
    private volatile long uploadDelay;

    final Store store;
    final String baseUrl, adUrl;
    private final HttpServer backend, adServer;
    private final ExecutorService pool;
    private final List<Route> backendRoutes = new ArrayList<>(), adRoutes = new ArrayList<>();

    interface Handler {
        Object handle(Req r) throws Biz;
    }

    /** A business error: answered as {code, msg, data:null}. */
    static class Biz extends Exception {
        final int code;

        Biz(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply that is not the JSON envelope (pages, uploaded files). */
    record Raw(String type, byte[] bytes) {
        static Raw html(String title, String body) {
            return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    static class Req {
        final List<String> seg = new ArrayList<>();
        final Map<String, String> params = new HashMap<>();
        Store.User user;
        byte[] body;
        String contentType, msg = "操作成功";

        /** A parameter from the query or the body; "" counts as absent. */
        String p(String key) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        String s(int n) {
            return seg.get(n);
        }

        int i(int n) throws Biz {
            try {
                return Integer.parseInt(seg.get(n));
            } catch (NumberFormatException e) {
                throw new Biz(1000, "参数错误：" + seg.get(n));
            }
        }
    }

    record Route(String method, String[] parts, boolean auth, Handler handler) {
        boolean match(String method, String[] path, Req r) {
            if (!this.method.equals(method) || path.length != parts.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (!parts[i].equals("*") && !parts[i].equals(path[i])) {
                    return false;
                }
            }
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) {
                    r.seg.add(path[i]);
                }
            }
            return true;
        }
    }

    private StandInServer() throws IOException {
        Properties p = new Properties();
        try (InputStreamReader in = new InputStreamReader(new FileInputStream("src/main/resources/server.properties"), StandardCharsets.UTF_8)) {
            p.load(in);
        }
        baseUrl = p.getProperty("base.url");
        adUrl = p.getProperty("ad.url");
        String seed = new String(Files.readAllBytes(DIR.resolve("seed.json")), StandardCharsets.UTF_8);
        store = GSON.fromJson(seed.replace("{base}", baseUrl).replace("{ad}", adUrl).replace("{img}", baseUrl + "static/img/"), Store.class);
        store.init();
        new Backend(store, baseUrl).register(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        backend = listen(baseUrl, backendRoutes, true);
        try {
            adServer = listen(adUrl, adRoutes, false);
        } catch (IOException e) {
            backend.stop(0);
            throw e;
        }
    }

    private HttpServer listen(String url, List<Route> routes, boolean serveStatic) throws IOException {
        URI uri = URI.create(url);
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", ex -> handle(ex, routes, serveStatic));
        server.setExecutor(pool);
        server.start();
        return server;
    }

    /** Starts both listeners, or returns the instance already running. */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server failed to start: " + e, e);
            }
        }
        return running;
    }

    public void stop() {
        synchronized (StandInServer.class) {
            backend.stop(0);
            adServer.stop(0);
            pool.shutdownNow();
            if (running == this) {
                running = null;
            }
        }
    }

    /** The last SMS code made for this phone (any type), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCodes.get(phone);
        }
    }

    /** The audit status that sysVersion reports (1 shows the ads of the splash and the bill screen). */
    public void setAuditStatus(int status) {
        synchronized (store) {
            store.auditStatus = status;
        }
    }

    /** Gives the app with this package name a review status, as the platform's review of a submitted app does. */
    public void setAppStatus(String packageName, int status) {
        synchronized (store) {
            store.apps.stream().filter(a -> packageName.equals(a.packageName)).forEach(a -> a.status = status);
        }
    }

    /** true: an app's advertising statistics come back as an empty list, as for a period without data. */
    public void setNoStatistics(boolean none) {
        synchronized (store) {
            store.noStatistics = none;
        }
    }

    /** The newest app version that sysVersion reports for Android. */
    public void setNewestVersion(String versionNo) {
        synchronized (store) {
            store.versions.stream().filter(v -> v.platform == 0).forEach(v -> v.versionNo = versionNo);
        }
    }

    /** How many ad events of a kind (show, click, error) the ad server has had for one slot (advertId), or for all with null. */
    public int adEvents(String advertId, String event) {
        synchronized (store) {
            return store.adEvents.entrySet().stream().filter(e -> e.getKey().endsWith(" " + event)
                    && (advertId == null || e.getKey().startsWith(advertId + " "))).mapToInt(Map.Entry::getValue).sum();
        }
    }

    /** false: the backend drops every connection unanswered, as a server that can't be reached. */
    public void setReachable(boolean reachable) {
        backendDown = !reachable;
    }

    /** How /static/ files are answered: "" with their length, "chunked" without one, "404" not found, "drop" unanswered. */
    public void setStaticReply(String reply) {
        staticReply = reply;
    }

    /** Answers each image upload this many ms late, as a slow network does (0: at once). */
    public void setUploadDelay(long ms) {
        uploadDelay = ms;
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start();
        System.out.println("stand-in backend on " + s.baseUrl + ", ad server on " + s.adUrl);
        Thread.currentThread().join();
    }

    /** Registers a backend endpoint; auth = the token's user is required. */
    void api(String method, String path, boolean auth, Handler h) {
        backendRoutes.add(new Route(method, path.split("/"), auth, h));
    }

    void ad(String method, String path, Handler h) {
        adRoutes.add(new Route(method, path.split("/"), false, h));
    }

    private void handle(HttpExchange ex, List<Route> routes, boolean serveStatic) {
        if (backendDown && serveStatic) {
            ex.close();
            return;
        }
        try {
            // A target like "//company/x" parses as authority "company"; the scheme-specific part keeps it whole.
            URI uri = ex.getRequestURI();
            String path = (uri.getScheme() == null ? uri.getRawSchemeSpecificPart() : uri.getRawPath()).split("\\?")[0]
                    .replaceAll("/+", "/").replaceAll("^/|/$", "");
            String[] parts = path.split("/");
            for (int i = 0; i < parts.length; i++) {
                parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
            }
            String method = ex.getRequestMethod().toUpperCase();
            if (serveStatic && parts[0].equals("static") && method.equals("GET")) {
                serveStatic(ex, path.substring(Math.min(path.length(), 7)));
                return;
            }
            Req r = new Req();
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            readBody(ex, r);
            if (uploadDelay > 0 && path.equals("upload/image")) {
                Thread.sleep(uploadDelay);
            }
            Route route = null;
            for (Route candidate : routes) {
                if (candidate.match(method, parts, r)) {
                    route = candidate;
                    break;
                }
            }
            if (route == null) {
                envelope(ex, 404, 404, "接口不存在：" + method + " " + path, null);
                return;
            }
            Object data;
            try {
                synchronized (store) {
                    r.user = store.tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
                    if (route.auth && r.user == null) {
                        throw new Biz(1004, "登录已失效，请重新登录");
                    }
                    data = route.handler.handle(r);
                }
            } catch (Biz b) {
                envelope(ex, 200, b.code, b.getMessage(), null);
                return;
            }
            if (data instanceof Raw raw) {
                send(ex, 200, raw.type(), raw.bytes());
            } else {
                envelope(ex, 200, 200, r.msg, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                envelope(ex, 500, 500, "服务器错误：" + e, null);
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private void readBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            r.body = body;
            r.contentType = type;
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) {
                    r.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            parseForm(text, r.params);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void serveStatic(HttpExchange ex, String name) throws IOException {
        Path root = DIR.resolve("static").toAbsolutePath().normalize();
        Path file = root.resolve(URLDecoder.decode(name, StandardCharsets.UTF_8)).normalize();
        String reply = staticReply;
        if (reply.equals("drop")) {
            return;
        }
        if (!file.startsWith(root) || !Files.isRegularFile(file) || reply.equals("404")) {
            send(ex, 404, "text/plain; charset=utf-8", ("404 " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (reply.equals("chunked")) {
            ex.getResponseHeaders().set("Content-Type", contentType(file.toString()));
            ex.sendResponseHeaders(200, 0);
            ex.getResponseBody().write(Files.readAllBytes(file));
            return;
        }
        send(ex, 200, contentType(file.toString()), Files.readAllBytes(file));
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".html") ? "text/html; charset=utf-8" : n.endsWith(".pdf") ? "application/pdf"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : n.endsWith(".png") ? "image/png"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    private static void envelope(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        send(ex, status, "application/json; charset=utf-8", WITH_NULLS.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            ex.getResponseBody().write(bytes);
        }
    }
}
