package app.core;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The flow builders: flow { block }; kind 2 emits the value once (flowOf), other kinds pass a flow on. */
public final class ResultFlow extends FlowSource {
    public ResultFlow(Function2 block) {
        super(FlowKt.flow(block));
    }

    public ResultFlow(int kind, Object value) {
        super(kind == 2 ? FlowKt.flowOf(value) : (Flow<Object>) value);
    }
}
