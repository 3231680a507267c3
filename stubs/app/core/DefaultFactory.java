package app.core;

import kotlin.jvm.functions.Function0;

/** The default of the app's theme local: reading it with no theme provided is an error. */
public final class DefaultFactory implements Function0<Object> {
    public static final DefaultFactory THEME = new DefaultFactory();

    private DefaultFactory() {
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No app theme provided");
    }
}
