/*
 * Wraps a flow in a FlowSource with a side action; the action's arity picks the overload, which
 * runs it per element or once at completion.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** flow.onEach(action), or flow.onCompletion(action) for a (collector, cause) action. */
public final class ChainedFlow extends FlowSource {
    public ChainedFlow(Flow flow, Function2 action) {
        super(FlowKt.onEach(flow, action));
    }

    public ChainedFlow(Flow flow, Function3 action) {
        super(FlowKt.onCompletion(flow, action));
    }
}
