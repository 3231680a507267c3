// Stands in for the app's update server: answers update checks from a releases file and serves the APK files beside it.
package app.stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * POST /api/v1/apps/streambox/update-check: 401 unless the X-Signature header is the HMAC-SHA256 (hex) of the
 * device id named by "Authorization: Device &lt;id&gt;" with that device's secret; 429 past the checks a device may
 * make per minute; else the newest release of releases.json against the body's knownVersion. GET /apk/&lt;file&gt;
 * serves a release's APK.
 */
public final class UpdateServer extends StubServer<UpdateServer> {
    private final Path dataDir;
    private final Map<String, String> deviceSecrets;
    private final int checksPerMinute;
    private final Map<String, long[]> checks = new HashMap<>();

    public UpdateServer(int port, Path dataDir, Map<String, String> deviceSecrets, int checksPerMinute) throws IOException {
        super(port);
        this.dataDir = dataDir;
        this.deviceSecrets = deviceSecrets;
        this.checksPerMinute = checksPerMinute;
        server.createContext("/api/v1/apps/streambox/update-check", exchange -> {
            try {
                check(exchange);
            } catch (Exception e) {
                send(exchange, 500, "{}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/apk/", exchange -> {
            Path apk = dataDir.resolve(Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(apk)) {
                send(exchange, 200, Files.readAllBytes(apk));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
    }

    private void check(HttpExchange exchange) throws Exception {
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        String deviceId = auth.startsWith("Device ") ? auth.substring(7) : "";
        String secret = deviceSecrets.get(deviceId);
        if (secret == null || !hmacHex(secret, deviceId).equals(exchange.getRequestHeaders().getFirst("X-Signature"))) {
            send(exchange, 401, "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!allow(deviceId)) {
            send(exchange, 429, "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject request = (JsonObject) Json.Default.parseToJsonElement(
            new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        long knownVersion = Long.parseLong(text(request, "knownVersion"));
        JsonObject latest = null;
        JsonObject releases = (JsonObject) Json.Default.parseToJsonElement(Files.readString(dataDir.resolve("releases.json")));
        for (JsonElement element : JsonElementKt.getJsonArray(releases.get("releases"))) {
            JsonObject release = (JsonObject) element;
            if (latest == null || code(release) > code(latest)) {
                latest = release;
            }
        }
        Map<String, JsonElement> answer = new LinkedHashMap<>();
        answer.put("latestVersion", JsonElementKt.JsonPrimitive(latest == null ? "" : text(latest, "versionName")));
        if (latest == null || code(latest) <= knownVersion) {
            answer.put("status", JsonElementKt.JsonPrimitive("unchanged"));
        } else if (!Boolean.parseBoolean(text(latest, "ready"))) {
            answer.put("status", JsonElementKt.JsonPrimitive("not_ready"));
        } else {
            String apk = text(latest, "apk");
            answer.put("status", JsonElementKt.JsonPrimitive("updated"));
            answer.put("releaseNotes", JsonElementKt.JsonPrimitive(text(latest, "notes")));
            answer.put("apkUrl", JsonElementKt.JsonPrimitive("http://127.0.0.1:" + port() + "/apk/" + apk));
            // A release whose APK file is missing has no checksum to give.
            if (Files.isRegularFile(dataDir.resolve(apk))) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(dataDir.resolve(apk)));
                answer.put("checksum", JsonElementKt.JsonPrimitive(hex(digest)));
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, 200, new JsonObject(answer).toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Counts the device's checks in the current minute. */
    private synchronized boolean allow(String deviceId) {
        long minute = System.currentTimeMillis() / 60000;
        long[] window = checks.computeIfAbsent(deviceId, id -> new long[2]);
        if (window[0] != minute) {
            window[0] = minute;
            window[1] = 0;
        }
        return ++window[1] <= checksPerMinute;
    }

    private static long code(JsonObject release) {
        return Long.parseLong(text(release, "versionCode"));
    }

    private static String text(JsonObject object, String name) {
        return JsonElementKt.getJsonPrimitive(object.get(name)).getContent();
    }

    private static String hmacHex(String secret, String value) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return hex(mac.doFinal(value.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    /** Runs the stub: port (0 for any), the data folder, then device id and secret pairs. */
    public static void main(String[] args) throws Exception {
        Map<String, String> secrets = new HashMap<>();
        for (int i = 2; i + 1 < args.length; i += 2) {
            secrets.put(args[i], args[i + 1]);
        }
        UpdateServer stub = new UpdateServer(Integer.parseInt(args[0]),
            Path.of(args.length > 1 ? args[1] : "stubs/app/stubs/update"), secrets, 30).start();
        System.out.println("update server on http://127.0.0.1:" + stub.port());
    }
}
