package app.core;

/** Kotlin's closeFinally (the end of use {}) under its short name. */
public final class tj1 {
    private tj1() {
    }

    public static void z(AutoCloseable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable thrown) {
            if (cause == null) {
                if (thrown instanceof RuntimeException) {
                    throw (RuntimeException) thrown;
                }
                if (thrown instanceof Error) {
                    throw (Error) thrown;
                }
                throw new RuntimeException(thrown);
            }
            cause.addSuppressed(thrown);
        }
    }
}
