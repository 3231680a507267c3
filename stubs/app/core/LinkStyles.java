package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for Compose's TextLinkStyles: the span style of a link (held as given). */
public final class LinkStyles {
    public final Object style;

    public LinkStyles(Object style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LinkStyles && Intrinsics.areEqual(style, ((LinkStyles) other).style);
    }

    @Override
    public int hashCode() {
        return style == null ? 0 : style.hashCode();
    }
}
