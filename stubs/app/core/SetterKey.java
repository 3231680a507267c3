package app.core;

import kotlin.jvm.functions.Function2;

/** A node setter (node, value) under a readable name (see {@link LayoutNodeSetter}). */
public interface SetterKey extends Function2<Object, Object, Object> {
}
