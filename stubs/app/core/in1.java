package app.core;

/** Compose helpers under one obfuscated holder: validateMinMaxLines and a node's layout direction. */
public final class in1 {
    private in1() {
    }

    public static void V(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0 || minLines > maxLines) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero, and minLines must not exceed maxLines");
        }
    }
}
