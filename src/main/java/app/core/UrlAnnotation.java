/*
 * Link annotation carrying a URL and optional styles, equal when both match; toString prints a
 * LinkAnnotation.Url(url=...) form.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UrlAnnotation extends LinkAnnotationBase {
    public final String url;
    public final LinkStyles styles;

    /**
     * url is not checked here, yet hashCode dereferences it, so callers must pass a non-null URL.
     */
    public UrlAnnotation(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlAnnotation)) {
            return false;
        }
        UrlAnnotation other = (UrlAnnotation) obj;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styles, other.styles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With null styles the hash is (h*31 + 0)*31 = h*961 for url hash h.
        int hashCode = url.hashCode() * 31;
        LinkStyles styles = this.styles;
        return (hashCode + (styles != null ? styles.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return TextBuilders.appendClosing(new StringBuilder("LinkAnnotation.Url(url="), url, ')');
    }
}
