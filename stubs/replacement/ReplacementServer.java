// Replacement for the maker's configuration and reporting servers, which cannot be reached from
// here: policy (/cm/get-policy), compliance id (/cm/get-compliance-id), attribution (/cm/attribute),
// the event tracker (/sync), the ad report (/cm/ad-report, kept as {"ad_report": base64}) and the
// weather API (weather_app/..., see WeatherReplacement). It answers from what it receives and from the preferences set on
// it, and keeps the events it is sent (GET /events lists them). Start it with
//   javac -d target/replacement stubs/replacement/*.java
//   java -cp target/replacement replacement.ReplacementServer [port] [preferences.json]
// and point the app at it with the "server_override" setting (see ServerSettings).
package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReplacementServer {
    public final HttpServer server;
    /** Preference updates the policy carries, as JSON objects {"section","key","type","value"}, by section/key. */
    public final Map<String, String> preferences = new LinkedHashMap<>();
    public final List<String> events = new ArrayList<>();
    public final Map<String, Long> firstSeen = new HashMap<>();
    public int revision;

    public ReplacementServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/cm/get-policy", this::policy);
        server.createContext("/cm/get-compliance-id", this::complianceId);
        server.createContext("/cm/attribute", this::attribute);
        server.createContext("/sync", this::event);
        server.createContext("/cm/ad-report", this::adReport);
        WeatherReplacement.register(server);
        server.createContext("/events", this::listEvents);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Sets a preference the next policy answer carries; value is JSON (true, 12, "text", ["a"]). */
    public synchronized void setPreference(String section, String key, String type, String jsonValue) {
        preferences.put(section + "/" + key, "{\"section\":" + quote(section) + ",\"key\":" + quote(key)
                + ",\"type\":" + quote(type) + ",\"value\":" + jsonValue + "}");
        revision++;
    }

    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    synchronized void policy(HttpExchange exchange) throws IOException {
        String body = read(exchange);
        // The group follows the install's media source, so policies can differ per source.
        String source = field(body, "media_source");
        long group = Math.abs((source == null ? "organic" : source).hashCode()) % 4;
        String answer = "{\"version\":" + ((group << 32) | revision) + ",\"policy\":{\"group\":" + group
                + ",\"pkgName\":" + quote(field(body, "pkgName")) + "},\"preferences\":["
                + String.join(",", preferences.values()) + "]}";
        reply(exchange, answer);
    }

    void complianceId(HttpExchange exchange) throws IOException {
        String body = read(exchange);
        reply(exchange, "{\"compliance_id\":" + quote(sha1(field(body, "channel") + ":" + field(body, "device_id"))) + "}");
    }

    synchronized void attribute(HttpExchange exchange) throws IOException {
        read(exchange);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String device = query.getOrDefault("device", "");
        Long installTime = firstSeen.get(device);
        if (installTime == null) {
            installTime = System.currentTimeMillis();
            firstSeen.put(device, installTime);
        }
        reply(exchange, "{\"media_source\":\"organic\",\"install_time\":" + installTime + ",\"click_time\":0,"
                + "\"ad_site_id\":\"\",\"ad_plan_id\":\"\",\"ad_campaign_id\":\"\",\"ad_creative_id\":\"\","
                + "\"extras\":{\"package\":" + quote(query.getOrDefault("pkg", "")) + "}}");
    }

    synchronized void event(HttpExchange exchange) throws IOException {
        events.add(read(exchange));
        reply(exchange, "{\"code\":0}");
    }

    /** An ad report is a protobuf message; it is kept as is and answered with the empty message. */
    synchronized void adReport(HttpExchange exchange) throws IOException {
        byte[] report = bytes(exchange);
        events.add("{\"ad_report\":" + quote(java.util.Base64.getEncoder().encodeToString(report)) + "}");
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    synchronized void listEvents(HttpExchange exchange) throws IOException {
        read(exchange);
        reply(exchange, "[" + String.join(",", events) + "]");
    }

    static String read(HttpExchange exchange) throws IOException {
        return new String(bytes(exchange), StandardCharsets.UTF_8);
    }

    static byte[] bytes(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The string or number value of a top-level field of a flat JSON object, or null. */
    static String field(String json, String name) {
        int at = json.indexOf("\"" + name + "\"");
        if (at < 0) return null;
        int colon = json.indexOf(':', at);
        int start = colon + 1;
        while (start < json.length() && json.charAt(start) == ' ') start++;
        if (start < json.length() && json.charAt(start) == '"') {
            int end = json.indexOf('"', start + 1);
            return json.substring(start + 1, end);
        }
        int end = start;
        while (end < json.length() && ",}".indexOf(json.charAt(end)) < 0) end++;
        return json.substring(start, end).trim();
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    static String quote(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String sha1(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** args: [port] [a JSON file holding an array of preference updates] */
    public static void main(String[] args) throws Exception {
        ReplacementServer replacement = new ReplacementServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        if (args.length > 1) {
            String json = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8).trim();
            for (String update : json.substring(1, json.length() - 1).split("(?<=\\}),")) {
                if (!update.trim().isEmpty()) {
                    replacement.preferences.put(field(update, "section") + "/" + field(update, "key"), update.trim());
                }
            }
        }
        System.out.println("replacement server on " + replacement.baseUrl());
    }
}
