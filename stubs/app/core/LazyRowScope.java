// Stands in for Compose foundation's LazyListScope as a LazyRow's receiver.
package app.core;

/** A lazy row's content scope (items from {@link LazyItems}). */
public class LazyRowScope extends LazyItems {
}
