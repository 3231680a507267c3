package app.core;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Static holder: kotlin's lazy(initializer) and kotlinx's CoroutineScope.cancel. */
public class Alignment {
    public static SignatureVerifierType lazyOf(Action initializer) {
        return new SignatureVerifierType(initializer);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
