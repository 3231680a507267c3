package app.core;

/** Stands in for Compose's EditProcessor: the value the IME and the field agree on. */
public final class InputProcessor {
    public Object value = new EditorValue("", 0L);
}
