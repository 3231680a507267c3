package app.core;

/** A text field's onValueChange. */
public interface ValueSink {
    void accept(EditorValue value);
}
