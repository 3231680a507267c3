package app.core;

/** The hover-icon node's option: whether its icon overrides its descendants'. */
public final class IconNodeOptions {
    public final boolean overrideDescendants;

    public IconNodeOptions(boolean overrideDescendants) {
        this.overrideDescendants = overrideDescendants;
    }
}
