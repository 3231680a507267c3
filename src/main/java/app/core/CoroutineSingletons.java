package app.core;

/** The suspension marker: the same object as {@link mc0#COROUTINE_SUSPENDED}. */
public class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = mc0.COROUTINE_SUSPENDED;
}
