/*
 * Wraps kotlinx combine in a FlowSource; transform runs again with both latest values once each
 * flow has emitted.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** combine(first, second, transform). */
public final class CombinedFlow extends FlowSource {
    public CombinedFlow(Flow first, Flow second, Function3 transform) {
        super(FlowKt.combine(first, second, transform));
    }
}
