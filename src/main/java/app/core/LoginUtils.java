package app.core;

import kotlin.coroutines.CoroutineContext;

/** Static holder; handleCoroutineException is {@link ExceptionHandling#handle}; spreadBits is Compose's updateChangedFlags. */
public class LoginUtils {
    public static void handleCoroutineException(Throwable exception, CoroutineContext context) {
        ExceptionHandling.handle(exception, context);
    }

    /**
     * The changed flags a restart lambda replays: each argument's 3-bit slot (from bit 1) that was
     * known same or different becomes same, the arguments being the last pass's; static and bit 0 stay.
     */
    public static int spreadBits(int flags) {
        int result = flags;
        for (int shift = 1; shift < 31; shift += 3) {
            if ((flags >> shift & 3) != 0) {
                result = result & ~(3 << shift) | 1 << shift;
            }
        }
        return result;
    }
}
