package app.core;

/** Appends a class's name to a message and returns the message. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static String appendName(Class type, StringBuilder message) {
        message.append(type.getCanonicalName());
        return message.toString();
    }

    /** The outlined compound-key-hash update under its readable name (see {@link CompositeKeyHashUpdate#updateKeyHash}). */
    public static void updateKeyHash(int hash, UiComposer composer, int value, SetterKey setter) {
        composer.updateRememberedValue(hash);
        setter.invoke(((ComposerImpl) composer).currentNode(), value);
    }
}
