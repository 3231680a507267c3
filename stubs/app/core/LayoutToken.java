package app.core;

/** Stands in for Compose's RememberManager, which a change tells of remembered values it drops. */
public interface LayoutToken {
}
