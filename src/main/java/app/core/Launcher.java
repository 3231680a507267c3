package app.core;

/** {@link CoroutineBuilders} under the name the settings code uses. */
public final class Launcher extends CoroutineBuilders {
    private Launcher() {
    }
}
