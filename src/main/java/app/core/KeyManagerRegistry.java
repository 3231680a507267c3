/*
 * Loading this class runs a static setup that registers key serialization. Unless only
 * FIPS-approved primitives are allowed, it also registers a KeyProto key manager with one
 * KeyPrimitive factory. A GeneralSecurityException from registration becomes
 * ExceptionInInitializerError, which leaves the class unusable.
 */
package app.core;

import j$.util.DesugarCollections;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public abstract class KeyManagerRegistry {
    public static final int SUPPORTED_VERSION = 0;

    static {
        PrimitiveFactory[] factories = {new PrimitiveFactory(KeyPrimitive.class, 6)};
        HashMap hashMap = new HashMap<>();
        PrimitiveFactory factory = factories[0];
        Class keyClass = factory.primitiveClass;
        // The map is new and receives only one factory, so this duplicate check cannot fire here.
        if (hashMap.containsKey(keyClass)) {
            String message = SharedHelpers.appendName(keyClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive "));
            throw new IllegalArgumentException(message);
        }
        hashMap.put(keyClass, factory);
        Class firstClass = factories[0].primitiveClass;
        DesugarCollections.unmodifiableMap(hashMap);
        int configNameField = RegistryConfigMessage.CONFIG_NAME_FIELD_NUMBER;
        try {
            if (false) {
                throw (GeneralSecurityException) null;
            }
            KeyRegistry.register(KeySerialization.INSTANCE);
            // In FIPS-only mode, serialization is still registered but no key manager is.
            if (!FipsPolicy.onlyFipsAllowed()) {
                Class<KeyProto> cls = KeyProto.class;
                PrimitiveFactory[] keyFactories = {new PrimitiveFactory(KeyPrimitive.class, 6)};
                KeyRegistry.registerKeyManager(new KeyManagerFactory(cls, keyFactories, 6), true);
            }
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
