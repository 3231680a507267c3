/*
 * Exercises a DerivedStateObserver over a hand-written owner that records each read key and
 * answers SCHEDULED. Reads go through childRead to the owner until dispose. After that childRead
 * answers IGNORED without reaching the owner. isStale compares a derived state's current value
 * with a calculation's result.
 */
package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A recompose scope's reads go to its owner until disposed; a derived value is stale when it changed. */
class RecomposeScopeTest {
    @Test
    fun readsReachTheOwnerUntilDisposedAndStalenessFollowsTheValue() {
        val owner = object : Disposable {
            override var disposed = false
            val reads = mutableListOf<Any?>()
            override fun onRead(scope: DerivedStateObserver, key: Any?): ObserverResult? {
                reads += key
                return ObserverResult.SCHEDULED
            }
        }
        val scope = DerivedStateObserver(owner)
        // An active subscription is what makes isActive true before any read.
        scope.subscription = Subscription(true)
        assertTrue(scope.isActive)
        assertEquals(ObserverResult.SCHEDULED, scope.childRead("count"))
        // 0x41 becomes 0x61 with the pending flag set: setPendingFlag(true) ORs in 0x20 and keeps
        // the other bits.
        scope.flags = 0x41
        scope.setPendingFlag(true)
        assertEquals(0x61, scope.flags)
        scope.dispose()
        // After dispose, childRead answers IGNORED itself, and owner.reads keeps only "count".
        assertEquals(ObserverResult.IGNORED, scope.childRead("later"))
        assertTrue(owner.disposed)
        assertFalse(scope.isActive)
        assertEquals(listOf<Any?>("count"), owner.reads)
        val count = SnapshotMutableState(3)
        val doubled = StateFactories.derived { (count.value as Int) * 2 }
        // count is 3, so doubled is 6. A calculation giving 6 is not stale; one giving 8 is.
        assertFalse(DerivedStateObserver.isStale(doubled, Calculation { 6 }))
        assertTrue(DerivedStateObserver.isStale(doubled, Calculation { 8 }))
    }
}
