// Stands in for Compose foundation's LazyItemScope.
package app.core;

/** The receiver of a lazy item's content (the {@link LazyItems} that holds it). */
public interface ItemScope {
}
