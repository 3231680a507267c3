package app.core;

/** ComposeUiNode.Companion (obfuscated p50.b); the code only touches it. */
public final class p50 {
    public static final p50 b = new p50();

    private p50() {
    }
}
