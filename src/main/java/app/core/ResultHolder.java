package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;

/**
 * A delegate continuation with a claim slot: {@link ComposeLayoutMeasurer#UNDECIDED} while claimed
 * for reuse, or a cancellation cause postponed until the claim ends.
 */
public abstract class ResultHolder implements Continuation<Object> {
    public static final AtomicReferenceFieldUpdater<ResultHolder, Object> resultUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ResultHolder.class, Object.class, "result");

    public volatile Object result;
}
