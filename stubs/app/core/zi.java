package app.core;

/** Stands in for Compose's Arrangement.Horizontal (obfuscated zi): a Row's arrangement, by name; nothing is laid out. */
public class zi extends c84 {
    public zi(String name) {
        super(name);
    }
}
