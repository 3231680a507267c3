package app.core;

import android.os.Message;

/** Stands in for media3's SystemHandlerWrapper.SystemMessage: a holder for one handler message. */
public final class PooledMessage {
    public Message message;
}
