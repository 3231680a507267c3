/*
 * Unpacks a Tink ProtoKeySerialization into four public fields, wrapping the value bytes and the
 * prefix type in ProtoBytes and PrefixType.
 */
package app.core;

import com.google.crypto.tink.internal.ProtoKeySerialization;

/** Tink's ProtoKeySerialization, its parts as the key parser reads them. */
public final class SerializedKey {
    public final Object typeUrl;
    public final Object value;
    public final Object outputPrefixType;
    public final Object idRequirement;

    public SerializedKey(ProtoKeySerialization serialization) {
        this.typeUrl = serialization.getTypeUrl();
        this.value = new ProtoBytes(serialization.getValue());
        this.outputPrefixType = new PrefixType(serialization.getOutputPrefixType());
        // Null when the key has no ID requirement.
        this.idRequirement = serialization.getIdRequirementOrNull();
    }
}
