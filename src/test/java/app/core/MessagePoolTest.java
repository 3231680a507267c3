/*
 * Checks that MessagePool wraps a main-looper Handler: obtainMessage fills what and targets the
 * pool's handler, post runs its work once the looper is idled, and removeMessages(0) throws
 * IllegalArgumentException.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages and work posted through the pooled handler wrapper. */
@RunWith(RobolectricTestRunner.class)
public class MessagePoolTest {
    @Test
    public void postsWorkAndMessagesToItsHandler() {
        MessagePool pool = new MessagePool(new Handler(Looper.getMainLooper()));
        PooledMessage message = pool.obtainMessage(3, "seek");
        assertEquals(3, message.message.what);
        assertSame(pool.handler, message.message.getTarget());
        boolean[] ran = {false};
        pool.post(() -> ran[0] = true);
        // Posted work runs only when the main looper is idled, so ran stays false until this call.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
        assertThrows(IllegalArgumentException.class, () -> pool.removeMessages(0));
    }
}
