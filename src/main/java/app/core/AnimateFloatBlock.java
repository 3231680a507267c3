package app.core;

import kotlin.jvm.functions.Function2;

/** The coroutine that animates a loading placeholder's float (ComposableBlock kind 6): nothing shows a loading placeholder, so it does nothing. */
public class AnimateFloatBlock implements Function2<Object, Object, Object> {
    public AnimateFloatBlock(float target, FloatState state, PlaceholderState placeholder, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
