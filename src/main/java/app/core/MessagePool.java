/*
 * Wraps an Android Handler and keeps a static list of reusable PooledMessage holders shared by all
 * instances. obtain pops the last holder or creates one when the list is empty. obtainMessage then
 * fills the holder with a message from the handler.
 */
package app.core;

import android.os.Handler;

import java.util.ArrayList;

public final class MessagePool {
    /**
     * 50 is only the initial capacity, not a limit on pooled holders.
     */
    public static final ArrayList pool = new ArrayList<>(50);
    public final Handler handler;

    public MessagePool(Handler handler) {
        this.handler = handler;
    }

    // Reuses a pooled holder when one is available.
    public static PooledMessage obtain() {
        ArrayList pool = MessagePool.pool;
        PooledMessage pooled;
        // Locking on the list itself means any code that returns holders must lock the same list.
        synchronized (pool) {
            pooled = pool.isEmpty() ? new PooledMessage() : (PooledMessage) pool.remove(pool.size() - 1);
        }
        return pooled;
    }

    public final PooledMessage obtainMessage(int what, Object obj) {
        PooledMessage pooled = obtain();
        pooled.message = handler.obtainMessage(what, obj);
        return pooled;
    }

    public final boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public final void removeMessages(int what) {
        // Rejects what == 0 before removing messages.
        Checks.checkArgument(what != 0);
        handler.removeMessages(what);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }
}
