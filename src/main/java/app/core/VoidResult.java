package app.core;

import kotlin.Unit;

/** kotlin.Unit, a third name. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
