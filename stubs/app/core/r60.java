package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for a node factory (obfuscated r60), as Composer.createNode takes it. */
public interface r60 extends Function0<LayoutNode> {
}
