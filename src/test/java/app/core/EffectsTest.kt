/*
 * Runs one composition through a key change and a hide, and checks when a keyed launched effect
 * and a grouped disposable effect start and end. The disposable effect enters during setContent
 * itself. The launched coroutine only starts once the main looper is idled. So the idle after each
 * state change is what lets the pending launch, cancellation or disposal run before the final log
 * check.
 */
package app.core

import android.os.Looper
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** LaunchedEffect and DisposableEffect on the stand-in: started after the pass, ended when their key changes or they leave. */
@RunWith(RobolectricTestRunner::class)
class EffectsTest {
    @Test
    fun effectsStartAfterComposingAndEndWithTheirKeyOrGroup() {
        val key = SnapshotMutableState(1)
        val shown = SnapshotMutableState(true)
        val log = mutableListOf<String>()
        Composition.setContent { composer, _ ->
            val c = composer as Composer
            val k = key.value
            val block: suspend CoroutineScope.() -> Unit = {
                log += "launch $k"
                try {
                    awaitCancellation()
                } finally {
                    log += "cancel $k"
                }
            }
            @Suppress("UNCHECKED_CAST")
            ComposeNodes.launchedEffect(c, k, block as Function2<Any?, Any?, Any?>)
            if (shown.value == true) {
                c.startGroup(7)
                ComposeNodes.disposableEffect(c, Unit) {
                    log += "enter"
                    Runnable { log += "dispose" }
                }
                // Closing group 7 right after the disposable effect ties it to that group. When
                // shown turns false the group leaves and its Runnable logs dispose. The launched
                // effect stays in the composition, so no cancel 2 appears.
                c.end(false)
            }
            Unit
        }
        assertEquals(listOf("enter"), log)
        shadowOf(Looper.getMainLooper()).idle()
        key.setValue(2)
        shadowOf(Looper.getMainLooper()).idle()
        shown.setValue(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("enter", "launch 1", "cancel 1", "launch 2", "dispose"), log)
    }
}
