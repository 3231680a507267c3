/*
 * Acts as a nested context that forwards pending-work checks, root scope lookup, registration,
 * removal, updates, snapshots and change application to the parent composer's parent context,
 * while raising and lowering the parent's child depth. It also records pending composer scopes and
 * dirty sets, so that a scope's tracked value can be struck from every dirty set when the scope is
 * removed or cleared.
 */
package app.core

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext

internal class ComposerHolder(
    private val parent: Composer,
    override val kind: Int,
    override val isReusable: Boolean,
    override val isJoinable: Boolean,
    options: ComposerOptions,
) : ContextBase() {
    override val hasPendingWork: Boolean get() = parent.parentContext.hasPendingWork
    override fun getRootScope(): CoroutineContext = parent.parentContext.getRootScope()
    override fun registerWith(target: Disposable) {
        val owner = parent

        // The parent's own composition is registered with the parent context first, and only then
        // the target.
        owner.parentContext.registerWith(owner.composition)
        owner.parentContext.registerWith(target)
    }

    override fun reportRemoval(target: Disposable) {
        parent.parentContext.reportRemoval(target)
    }

    override fun recordUpdate(target: Disposable) {
        parent.parentContext.recordUpdate(target)
    }

    override fun obtainSnapshot(item: PendingItem): PendingSnapshot = parent.parentContext.obtainSnapshot(item)

    override fun applyChanges(target: Disposable, changes: Alignment2) {
        parent.parentContext.applyChanges(target, changes)
    }

    override fun incrementDepth() {
        parent.childDepth++
    }

    override fun decrementDepth() {
        parent.childDepth--
    }

    override val lazyState: LazyValue get() = holder.value

    private val holder = LazyHolder(Empty.EMPTY, LazyMode.STANDARD)

    private val pendingScopes = LinkedHashSet<Composer>()
    private var dirtySets: HashSet<MutableSet<Any?>>? = null
    override fun addDirtySet(set: MutableSet<Any?>) {
        // The set collection is created on the first call and reused afterwards; adding a set
        // already held leaves it unchanged.
        dirtySets = (dirtySets ?: HashSet<MutableSet<Any?>>().also { dirtySets = it }).also { it.add(set) }
    }

    override fun removeScope(composer: Composer) {
        // With no dirty set added yet, only the pending scope entry is dropped.
        dirtySets?.forEach {
            it.remove(composer.trackedValue)
        }
        pendingScopes.remove(composer)
    }

    override fun addScope(composer: Composer) {
        pendingScopes.add(composer)
    }

    /**
     * Pending scopes are emptied even when no dirty set exists, so later calls start from an empty
     * set.
     */
    fun clearScopes() {
        if (pendingScopes.isNotEmpty()) {
            dirtySets?.let { sets ->
                for (composer in pendingScopes) {
                    sets.forEach { it.remove(composer.trackedValue) }
                }
            }
            pendingScopes.clear()
        }
    }
}
