package app.core;

import kotlin.Unit;

/** kotlin.Unit under the names the code reads. */
public final class KotlinUnit {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private KotlinUnit() {
    }
}
