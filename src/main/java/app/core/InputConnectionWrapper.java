/*
 * Wraps a TextInputConnection and forwards deletion by code points to it, returning false when no
 * connection is held. closeConnection closes whichever connection it is given, and getHandler
 * supplies no handler.
 */
package app.core;

import android.os.Handler;

public class InputConnectionWrapper extends ConnectionWrapperBase {
    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        TextInputConnection connection = this.connection;
        return connection != null && connection.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    @Override
    public final Handler getHandler() {
        return null;
    }

    @Override
    public final void closeConnection(TextInputConnection connection) {
        connection.closeConnection();
    }

    public InputConnectionWrapper(TextInputConnection connection, ConnectionListener listener) {
        super(connection, listener);
    }
}
