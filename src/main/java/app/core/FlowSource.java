package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A kotlinx Flow under the code's names; the subclasses build it with kotlinx's operators. */
public class FlowSource implements Flow<Object> {
    public final Flow<Object> flow;

    public FlowSource(Flow<Object> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
