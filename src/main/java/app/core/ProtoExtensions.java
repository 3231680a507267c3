/*
 * Supplies protobuf's shared empty extension registry, for parsing messages without extensions.
 */
package app.core;

import com.google.protobuf.ExtensionRegistryLite;

/** protobuf's empty extension registry. */
public final class ProtoExtensions {
    public static ExtensionRegistryLite getInstance() {
        return ExtensionRegistryLite.getEmptyRegistry();
    }
}
