package app.core;

import kotlin.Unit;

/** kotlin.Unit, a fourth name. */
public final class o34 {
    public static final Unit a = Unit.INSTANCE;

    private o34() {
    }
}
