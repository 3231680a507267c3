package app.core

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext

/**
 * Stands in for Compose's CompositionContext: what a composition is started from (the root's
 * recomposer or a parent composer) and what its child compositions report to.
 */
abstract class ContextBase {
    abstract val kind: Int
    abstract val isReusable: Boolean
    abstract val isJoinable: Boolean
    abstract val hasPendingWork: Boolean
    abstract val lazyState: LazyValue

    abstract fun getRootScope(): CoroutineContext

    abstract fun registerWith(target: Disposable)

    abstract fun reportRemoval(target: Disposable)

    abstract fun recordUpdate(target: Disposable)

    abstract fun obtainSnapshot(item: PendingItem): PendingSnapshot

    abstract fun applyChanges(target: Disposable, changes: Alignment2)

    abstract fun incrementDepth()

    abstract fun decrementDepth()

    abstract fun addDirtySet(set: MutableSet<Any?>)

    abstract fun removeScope(composer: Composer)

    abstract fun addScope(composer: Composer)
}

/** Stands in for Compose's CompositionObserverHolder (the child context does not use it). */
class ComposerOptions

/** Stands in for Compose's MovableContentStateReference: movable content waiting to be placed. */
class PendingItem(val content: Any?)

/** Stands in for Compose's MovableContentState: the state movable content carries between places. */
class PendingSnapshot(val state: Any?)

/** Stands in for Compose's PersistentCompositionLocalMap: the locals a context provides. */
interface LazyValue

/** The empty locals map. */
object Empty : LazyValue {
    @JvmField
    val EMPTY: LazyValue = this
}

/** Stands in for the mutation policies of Compose state. */
enum class LazyMode { STANDARD }

/** Stands in for mutableStateOf(value, policy) as the child context holds its locals. */
class LazyHolder<T>(initial: T, val mode: LazyMode) {
    var value: T = initial
}
