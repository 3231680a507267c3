package app.core;

import com.google.crypto.tink.proto.RegistryConfig;

/** Tink's RegistryConfig proto, read to load it. */
public final class RegistryConfigMessage {
    public static final int CONFIG_NAME_FIELD_NUMBER = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
}
