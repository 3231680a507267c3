package app.core;

/** The UI scale against the 1600x900 reference layout, as a composition local (1 unless provided). */
public final class Scaling {
    public static final CompositionLocal LOCAL_SCALE = new CompositionLocal(() -> 1f);

    private Scaling() {
    }
}
