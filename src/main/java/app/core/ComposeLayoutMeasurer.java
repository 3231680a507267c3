package app.core;

import kotlinx.coroutines.internal.Symbol;

/** Static holder; UNDECIDED marks a {@link ResultHolder} claimed for reuse. */
public class ComposeLayoutMeasurer {
    public static final Symbol UNDECIDED = new Symbol("REUSABLE_CLAIMED");
}
