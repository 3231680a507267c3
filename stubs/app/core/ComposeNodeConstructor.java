package app.core;

import kotlin.jvm.functions.Function0;

/** A node factory under a readable name. */
public interface ComposeNodeConstructor extends Function0<LayoutNode> {
}
