package app.core;

import com.google.crypto.tink.Mac;

/** The primitive the registered key type makes: Tink's Mac. */
public interface KeyPrimitive extends Mac {
}
