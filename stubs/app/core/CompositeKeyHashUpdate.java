package app.core;

import androidx.compose.runtime.Composer;

/** The outlined compound-key-hash update: remembers the hash and sets it on the node. */
public final class CompositeKeyHashUpdate {
    private CompositeKeyHashUpdate() {
    }

    public static void updateKeyHash(int hash, Composer composer, int value, LayoutNodeSetter setter) {
        composer.updateRememberedValue(hash);
        setter.invoke(((ComposerImpl) composer).currentNode(), value);
    }
}
