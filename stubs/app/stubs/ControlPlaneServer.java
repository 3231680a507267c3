// Stands in for the config control plane: serves the app config envelope from a data file, signed at start with the stub's own key.
package app.stubs;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * GET /api/v1/apps/streambox/config answers with the envelope of the data file, its envelopeSignature made
 * over the same length-prefixed payload the app checks (SHA256withECDSA, Base64).
 */
public final class ControlPlaneServer extends StubServer<ControlPlaneServer> {

    public ControlPlaneServer(int port, Path envelopeFile, Path privateKeyFile) throws Exception {
        super(port);
        JsonObject envelope = (JsonObject) Json.Default.parseToJsonElement(Files.readString(envelopeFile));
        byte[] body = signed(envelope, privateKeyFile).toString().getBytes(StandardCharsets.UTF_8);
        server.createContext("/api/v1/apps/streambox/config", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    private static JsonObject signed(JsonObject envelope, Path privateKeyFile) throws Exception {
        JsonObject slots = (JsonObject) envelope.get("slots");
        StringBuilder payload = new StringBuilder();
        field(payload, "v1");
        field(payload, text(envelope, "applicationId"));
        field(payload, text(envelope, "configVersion"));
        for (int i = 0; slots.containsKey("field." + i); i++) {
            field(payload, text(slots, "field." + i));
        }
        for (String mask : new String[] {"flags", "first", "second", "third", "fourth"}) {
            field(payload, text(slots, "mask." + mask));
        }
        PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(
            new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(Files.readString(privateKeyFile).trim())));
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(key);
        signer.update(payload.toString().getBytes(StandardCharsets.UTF_8));
        Map<String, JsonElement> out = new LinkedHashMap<>(envelope);
        out.put("envelopeSignature", JsonElementKt.JsonPrimitive(Base64.getEncoder().encodeToString(signer.sign())));
        return new JsonObject(out);
    }

    private static void field(StringBuilder payload, String value) {
        payload.append(value.getBytes(StandardCharsets.UTF_8).length).append(':').append(value);
    }

    private static String text(JsonObject object, String name) {
        return JsonElementKt.getJsonPrimitive(object.get(name)).getContent();
    }

    /** Runs the stub: port (0 for any) and the data folder holding envelope.json and signing-key.txt. */
    public static void main(String[] args) throws Exception {
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/app/stubs/controlplane");
        ControlPlaneServer stub = new ControlPlaneServer(Integer.parseInt(args[0]), data.resolve("envelope.json"),
            data.resolve("signing-key.txt")).start();
        System.out.println("control plane on http://127.0.0.1:" + stub.port());
    }
}
