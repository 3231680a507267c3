package app.core;

/** The outlined compound-key-hash update: remembers the hash and sets it on the node. */
public final class CompositeKeyHashUpdate {
    private CompositeKeyHashUpdate() {
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, LayoutNodeSetter setter) {
        composer.updateRememberedValue(hash);
        setter.invoke(((Composer) composer).currentNode(), value);
    }
}
