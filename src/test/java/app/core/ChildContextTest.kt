/*
 * Builds a ComposerHolder over a composer whose parent context is a hand-written root, then checks
 * which of the holder's calls reach that root and which change the composer. The root adds to and
 * removes from the shared registered list. Its string form therefore shows what was registered and
 * in what order. The composer is captured from setContent and wired to the root before the holder
 * is made.
 */
package app.core

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A child composition context forwards to its parent's context and tracks its own composers. */
@RunWith(RobolectricTestRunner::class)
class ChildContextTest {
    /**
     * toString returns the name, so the root's list prints as "[parent, child]". onRead returns
     * null for every read.
     */
    private class Owner(val name: String) : Disposable {
        override var disposed = false
        override fun onRead(scope: DerivedStateObserver, key: Any?): ObserverResult? = null
        override fun toString() = name
    }

    @Test
    fun childContextForwardsToTheParentAndForgetsRemovedComposers() {
        val registered = mutableListOf<Disposable>()
        val root = object : ContextBase() {
            override val kind = 0
            override val isReusable = false
            override val isJoinable = true
            override val hasPendingWork = true
            override val lazyState: LazyValue = Empty.EMPTY
            // Throws instead of returning, so the test fails if anything on this path asks the
            // root for its coroutine context.
            override fun getRootScope(): CoroutineContext = throw UnsupportedOperationException()
            override fun registerWith(target: Disposable) { registered += target }
            override fun reportRemoval(target: Disposable) { registered -= target }
            override fun recordUpdate(target: Disposable) {}
            override fun obtainSnapshot(item: PendingItem) = PendingSnapshot(item.content)
            override fun applyChanges(target: Disposable, changes: Alignment2) {}
            override fun incrementDepth() {}
            override fun decrementDepth() {}
            override fun addDirtySet(set: MutableSet<Any?>) {}
            override fun removeScope(composer: Composer) {}
            override fun addScope(composer: Composer) {}
        }
        var parent: Composer? = null
        Composition.setContent { composer, _ -> parent = composer as Composer; Unit }
        // Fails with a null error if setContent never ran the lambda that captures the composer.
        val composer = parent!!
        composer.parentContext = root
        composer.composition = Owner("parent")
        val child = ComposerHolder(composer, 1, false, true, ComposerOptions())
        assertTrue(child.hasPendingWork)
        child.registerWith(Owner("child"))
        // Registering only the child still lists the parent composition first and then the child.
        assertEquals("[parent, child]", registered.toString())
        child.incrementDepth()
        child.incrementDepth()
        child.decrementDepth()
        // Two increments and one decrement give 2 - 1 = 1 on the composer, since the root's own
        // depth hooks do nothing.
        assertEquals(1, composer.childDepth)
        assertEquals("x", child.obtainSnapshot(PendingItem("x")).state)
        val dirty = mutableSetOf<Any?>("table")
        composer.trackedValue = "table"
        child.addDirtySet(dirty)
        child.addScope(composer)
        child.removeScope(composer)
        // Only the end state is checked: after the dirty set is added and the scope is added and
        // removed, the set that held "table" is empty.
        assertTrue(dirty.isEmpty())
        assertSame(Empty.EMPTY, child.lazyState)
    }
}
