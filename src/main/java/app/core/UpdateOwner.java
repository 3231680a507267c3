package app.core;

/** Who the detail page's hero reports updates to (handed on, not read). */
public interface UpdateOwner {
}
