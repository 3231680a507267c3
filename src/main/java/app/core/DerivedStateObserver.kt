/*
 * Links one observer to an owning Disposable and forwards its reads there, answering IGNORED when
 * no owner is attached. dispose marks the owner disposed and drops owner, dependencies and
 * calculation, so isActive turns false afterwards.
 */
package app.core

class DerivedStateObserver(var owner: Disposable?) {
    var dependencies: DependencySet? = null
    var subscription: Subscription? = null
    var calculation: Calculation? = null
    var flags: Int = 0
    var generation: Int = 0
    var onChange: RunnableTask<*, *, *>? = null

    val isActive: Boolean
        get() = owner != null && subscription?.isActive == true

    fun childRead(key: Any?): ObserverResult {
        val owner = this.owner

        // 直接委派到 Disposable.onRead
        val currentReason = owner?.onRead(this, key)

        // A missing owner and a null answer from the owner both end up as IGNORED.
        return currentReason


            ?: ObserverResult.IGNORED
    }

    fun dispose() {
        val owner = this.owner
        if (owner != null) owner.disposed = true
        this.owner = null
        this.dependencies = null
        this.calculation = null
    }

    fun setPendingFlag(value: Boolean) {
        if (value) {
            // Only bit 0x20 changes; all other flag bits are kept.
            this.flags = this.flags or 0x20
        } else {
            this.flags = this.flags and 0x20.inv()
        }
    }


    companion object {

        @JvmStatic
        fun isStale(derived: DerivedState<*>, calculation: Calculation): Boolean {
            val policy = derived.policy ?: StructuralEqualityPolicy.Instance

            // The calculation runs again on every check, and a null policy falls back to
            // structural equality; the state is stale when the fresh result is not equivalent to
            // the current value.
            return !policy.equivalent(derived.currentRecord().value, calculation.calculate(derived))
        }
    }
}
