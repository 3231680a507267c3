package app.core;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The flow builders: flow { block }; kind 2 emits the value once (flowOf), kinds 4 and 5 turn movies or series into grid items. */
public final class ResultFlow extends FlowSource {
    public ResultFlow(Function2 block) {
        super(FlowKt.flow(block));
    }

    public ResultFlow(int kind, Object value) {
        super(kind == 2 ? FlowKt.flowOf(value) : ContentFlowsKt.gridItems(kind, (Flow) value));
    }
}
