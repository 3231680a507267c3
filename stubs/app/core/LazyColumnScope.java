// Stands in for Compose foundation's LazyListScope as a LazyColumn's receiver.
package app.core;

/** A lazy column's content scope; single items come through {@link LazyListHelper#item}. */
public class LazyColumnScope extends LazyItems {
}
