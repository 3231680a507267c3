/*
 * Wraps kotlinx's onEach in a FlowSource, so action runs on each value before it passes
 * downstream.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** flow.onEach(action). */
public final class OnEachFlow extends FlowSource {
    public OnEachFlow(Flow flow, Function2 action) {
        super(FlowKt.onEach(flow, action));
    }
}
