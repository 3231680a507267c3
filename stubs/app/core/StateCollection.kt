// Stands in for Compose's StateFlow.collectAsState.
package app.core

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** collectAsState: the flow's value as a state, updated by a collector while the call stays in the composition. */
object StateCollection {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectAsState(composer: Composer, flow: StateFlow<*>): SnapshotMutableState {
        composer.startGroup(-1439883919)
        var state = composer.rememberedValue()
        if (state === ComposerEmpty.Empty) {
            state = SnapshotMutableState(flow.value)
            composer.updateRememberedValue(state)
        }
        val holder = state as SnapshotMutableState
        val block: suspend CoroutineScope.() -> Unit = { flow.collect { holder.setValue(it) } }
        ComposeNodes.launchedEffect(composer, flow, block as Function2<Any?, Any?, Any?>)
        composer.end(false)
        return holder
    }
}
