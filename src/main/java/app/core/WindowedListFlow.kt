/*
 * Pairs each emitted list with a fixed prefix, passes both through combineWindow with windowSize,
 * and forwards the result upstream.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class WindowedListFlow(
    val upstream: FlowCollector<Any?>,
    val windowSize: Int,
    val prefix: List<Any?>,
    flow: WindowedFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val incoming = value as List<*>
        // Builds a two-element list of lists rather than one joined list.
        val combined = listOf(prefix, incoming)
        val windowed = combineWindow(windowSize, combined)
        upstream.emit(windowed)
    }
}
