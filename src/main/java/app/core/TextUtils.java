package app.core;

/** One data-class hash step: (hash + value's hash) * multiplier. */
public final class TextUtils {
    private TextUtils() {
    }

    public static int combineHash(int hash, int multiplier, String value) {
        return DataClassSupport.hashWith(hash, multiplier, value);
    }
}
