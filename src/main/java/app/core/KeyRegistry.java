/*
 * Registers HMAC key handling with Tink's process-wide registries: a key parser goes into the
 * serialization registry and a key manager into Registry.
 */
package app.core;

import com.google.crypto.tink.Registry;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import java.security.GeneralSecurityException;

/** Tink's registries: key serializations and key managers. */
public final class KeyRegistry {
    /**
     * Must run before KeyManagerFactory.getPrimitive, which parses keys through this registry.
     */
    public static void register(KeySerialization serialization) throws GeneralSecurityException {
        MutableSerializationRegistry.globalInstance().registerKeyParser(serialization.parser);
    }

    public static void registerKeyManager(KeyManagerFactory manager, boolean newKeyAllowed) throws GeneralSecurityException {
        Registry.registerKeyManager(manager, newKeyAllowed);
    }
}
