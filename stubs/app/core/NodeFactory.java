package app.core;

/** A node factory under a third name (see {@link r60}). */
public interface NodeFactory extends ComposeNodeConstructor {
}
