/*
 * Drives SessionLifecycleHandler over a SessionHolder whose handle records each call.
 * releaseIfActive records nothing while holder.current is empty and detaches once a session is
 * set. release then disposes, so the expected order is detach followed by dispose.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Ending a text-input session: dispose always, detach only while a session is current. */
public class SessionLifecycleHandlerTest {
    @Test
    public void detachesOnlyWhileASessionIsCurrent() {
        List<String> calls = new ArrayList<>();
        SessionHolder holder = new SessionHolder(new SessionHolder.Handle() {
            public void dispose() { calls.add("dispose"); }

            public void detach() { calls.add("detach"); }
        });
        SessionLifecycleHandler handler = new SessionLifecycleHandler(holder);
        // No session is current yet, so this call records nothing.
        handler.releaseIfActive();
        holder.current.set("session");
        handler.releaseIfActive();
        handler.release();
        assertEquals(List.of("detach", "dispose"), calls);
    }
}
