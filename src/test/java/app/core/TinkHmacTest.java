/*
 * Checks, against the real Tink registry and after KeyManagerRegistry is loaded, that the
 * registered HMAC key type yields a Mac whose tags equal the first 16 bytes of a JDK HmacSHA256
 * over the same key, that it verifies its own tags and that it rejects them for other data.
 * keyProto builds the serialized HmacKey that each test hands to Registry.getPrimitive. The second
 * test pins the exact error messages for a wrong key version and for bytes that do not parse as an
 * HmacKey.
 */
package app.core;

import static org.junit.Assert.*;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.protobuf.ByteString;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.spec.SecretKeySpec;
import org.junit.BeforeClass;
import org.junit.Test;

/** The HMAC key type registered by KeyManagerRegistry, on real Tink. */
public class TinkHmacTest {
    /**
     * 32 ASCII characters, so the HMAC key is 32 bytes long.
     */
    static final byte[] KEY = "0123456789abcdef0123456789abcdef".getBytes(StandardCharsets.US_ASCII);

    @BeforeClass
    public static void loadRegistration() throws Exception {
        // Class.forName initializes the class, so its static initializers have run before any test
        // asks the Registry for the type URL.
        Class.forName("app.core.KeyManagerRegistry");
    }

    static ByteString keyProto(int version, byte[] key) {
        // SHA256 with tag size 16 means each tag is the leading 16 of HMAC-SHA256's 32 bytes,
        // which is why the first test truncates the JDK result with Arrays.copyOf.
        return HmacKey.newBuilder().setVersion(version).setKeyValue(ByteString.copyFrom(key))
                .setParams(HmacParams.newBuilder().setHash(HashType.SHA256).setTagSize(16)).build().toByteString();
    }

    @Test
    public void registeredKeyTypeComputesAndVerifiesHmacWithItsKey() throws Exception {
        Mac mac = Registry.getPrimitive(KeySerialization.TYPE_URL, keyProto(0, KEY), Mac.class);
        byte[] data = "channel list".getBytes(StandardCharsets.UTF_8);
        byte[] tag = mac.computeMac(data);
        javax.crypto.Mac reference = javax.crypto.Mac.getInstance("HmacSHA256");
        reference.init(new SecretKeySpec(KEY, "HmacSHA256"));
        assertArrayEquals(Arrays.copyOf(reference.doFinal(data), 16), tag);
        mac.verifyMac(tag, data);
        assertThrows(GeneralSecurityException.class, () -> mac.verifyMac(tag, "other".getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void keyParserRejectsOtherVersionsAndBadBytes() {
        GeneralSecurityException version = assertThrows(GeneralSecurityException.class,
                () -> Registry.getPrimitive(KeySerialization.TYPE_URL, keyProto(1, KEY), Mac.class));
        assertEquals("Only version 0 keys are accepted", version.getMessage());
        GeneralSecurityException bad = assertThrows(GeneralSecurityException.class,
                () -> Registry.getPrimitive(KeySerialization.TYPE_URL, ByteString.copyFrom(new byte[] {0x12, 0x05}), Mac.class));
        assertEquals("Parsing HmacKey failed", bad.getMessage());
    }
}
