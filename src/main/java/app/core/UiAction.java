package app.core;

import kotlin.jvm.functions.Function1;

/** A detail page callback (hero, focus, open, item): Kotlin's Function1. */
public interface UiAction extends Function1<Object, Object> {
}
