package app.core;

import com.google.crypto.tink.proto.OutputPrefixType;

/** Tink's proto OutputPrefixType, held as the real one. */
public final class PrefixType {
    public final OutputPrefixType type;

    public PrefixType(OutputPrefixType type) {
        this.type = type;
    }
}
