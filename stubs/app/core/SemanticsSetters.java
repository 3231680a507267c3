package app.core;

/** Compose's semantics setters: contentDescription and a value-less flag (heading). */
public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void setLabel(SemanticsReceiver receiver, String label) {
        receiver.properties.put("contentDescription", label);
    }

    public static void setFlag(SemanticsReceiver receiver) {
        receiver.properties.put("heading", Boolean.TRUE);
    }
}
