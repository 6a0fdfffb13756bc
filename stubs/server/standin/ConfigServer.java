// Stand-in for the app's config server (ad ids, review switches, policy pages), which
// can't be had here. Used by the tests and by the README's start command.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ConfigServer {
    static final String JSON = "application/json; charset=utf-8";

    public final Map<String, JsonObject> packages = new ConcurrentHashMap<>();
    public volatile boolean down; // answers 503 to every request while set

    public final Map<String, JsonObject> policies = new ConcurrentHashMap<>(); // by umengid + "/" + channelId; tests may change it
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();
    private final HttpServer server;

    public static ConfigServer start(int port) throws IOException {
        return new ConfigServer(port);
    }

    private ConfigServer(int port) throws IOException {
        JsonObject data;
        try (InputStream in = ConfigServer.class.getResourceAsStream("/config.json")) {
            if (in == null) {
                throw new IOException("config.json is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("packages").entrySet()) {
            packages.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("policies").entrySet()) {
            policies.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/m/";
    }

    public void stop() {
        server.stop(0);
    }

    public int requests(String path) {
        AtomicInteger n = counts.get(path);
        return n == null ? 0 : n.get();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.startsWith("/m/") ? path.substring(3) : path;
        counts.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
        if (down) {
            send(ex, 503, null, null); // the backend is down: the gateway answers Service Unavailable
            return;
        }
        Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (path.equals("api/queryAdIdByPackage")) {
            JsonObject answer = packages.get(form.get("packageName"));
            if (answer == null) {
                answer = new JsonObject();
                answer.addProperty("code", 0);
                answer.addProperty("msg", "no config for this package");
                answer.addProperty("status", 0);
            }
            send(ex, 200, JSON, answer.toString());
            return;
        }
        if (path.equals("api/getPolicyInfo")) {
            JsonObject policy = policies.get(form.get("umengid") + "/" + form.get("channelId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("code", policy == null ? 0 : 200);
            answer.addProperty("msg", policy == null ? "no policy for this app and channel" : "success");
            answer.add("obj", policy);
            send(ex, 200, JSON, answer.toString());
            return;
        }
        for (JsonObject policy : policies.values()) {
            if (path.equals(policy.get("pageUrl").getAsString())) {
                send(ex, 200, "text/html; charset=utf-8", page(policy.get("title").getAsString()));
                return;
            }
        }
        send(ex, 404, null, null);
    }

    private static String page(String title) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title>\n"
                + "<script>\n"
                + "function fill(cls, text) {\n"
                + "    var spans = document.getElementsByClassName(cls);\n"
                + "    for (var i = 0; i < spans.length; i++) spans[i].textContent = text;\n"
                + "}\n"
                + "function setCompany(name) { fill('company', name); }\n"
                + "function textModify(appName) { fill('app', appName); }\n"
                + "</script></head>\n<body>\n<h1>" + title + "</h1>\n"
                + "<p>欢迎使用<span class=\"app\"></span>。本《" + title + "》由<span class=\"company\"></span>"
                + "制定，请您在使用前仔细阅读。</p>\n</body></html>\n";
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return m;
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
