package app.core;

import android.view.inputmethod.InputConnectionWrapper;

/**
 * Stands in for Compose's NullableInputConnectionWrapper: forwards to the text field's connection
 * until it is closed; then the connection is dropped and the listener told once.
 */
public abstract class ConnectionWrapperBase extends InputConnectionWrapper {
    public TextInputConnection connection;
    private final ConnectionListener listener;

    protected ConnectionWrapperBase(TextInputConnection connection, ConnectionListener listener) {
        super(connection, false);
        this.connection = connection;
        this.listener = listener;
    }

    /** The hook that closes the wrapped connection. */
    public abstract void closeConnection(TextInputConnection connection);

    @Override
    public void closeConnection() {
        TextInputConnection open = connection;
        if (open != null) {
            closeConnection(open);
            connection = null;
            listener.invoke(this);
        }
    }
}
