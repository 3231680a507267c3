package app.core;

import kotlin.jvm.functions.Function2;

/** Placeholder: the coroutine that animates a loading placeholder's float; the movies and series issue (11) writes its body. */
public class AnimateFloatBlock implements Function2<Object, Object, Object> {
    public AnimateFloatBlock(float target, FloatState state, PlaceholderState placeholder, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
