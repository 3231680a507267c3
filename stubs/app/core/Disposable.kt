package app.core

/** Stands in for Compose's RecomposeScopeOwner (a composition): told when a scope reads a value. */
interface Disposable {
    var disposed: Boolean

    fun onRead(scope: DerivedStateObserver, key: Any?): ObserverResult?

    /** Drops the changes a failed pass left (ControlledComposition.abandonChanges). */
    fun dispose() {}

    /** Told that its changes were applied (ControlledComposition.changesApplied). */
    fun release() {}
}

/** Stands in for Compose's InvalidationResult. */
enum class ObserverResult { IGNORED, SCHEDULED, DEFERRED, IMMINENT }

/** The values a recompose scope read in its last run, by the token of that run. */
class DependencySet {
    val reads = LinkedHashMap<Any?, Int>()
}

/** Stands in for Compose's slot-table Anchor: valid while its group is in the composition. */
class Subscription(var isActive: Boolean)

/** A derived state's calculation, re-run to check whether its recorded value is stale. */
fun interface Calculation {
    fun calculate(derived: DerivedState<*>): Any?
}

/** Stands in for Compose's structuralEqualityPolicy: equal by equals. */
open class StructuralEqualityPolicy {
    open fun equivalent(a: Any?, b: Any?): Boolean = a == b

    companion object {
        @JvmField
        val Instance = StructuralEqualityPolicy()
    }
}
