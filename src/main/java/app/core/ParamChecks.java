package app.core;

/** Kotlin's Intrinsics.checkNotNullParameter under another holder name. */
public final class ParamChecks extends CommonUtils {
    public static void checkNotNullParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }
}
