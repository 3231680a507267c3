package app.core;

import android.view.inputmethod.InputConnection;

/** Android's InputConnection under the name the text-field code uses. */
public interface TextInputConnection extends InputConnection {
}
