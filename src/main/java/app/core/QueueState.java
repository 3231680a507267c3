/*
 * Plain mutable record with no behaviour; callers read and write fields directly.
 */
package app.core;

import android.os.Handler;

public final class QueueState {
    public Handler head;
    public Handler tail;
    public long expiry;
    public int count;
    public boolean closed;
}
