package app.core;

/** Intrinsics.checkNotNullParameter under the name the icon code uses. */
public final class ParamChecks extends CommonUtils {
    public static void checkNotNullParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }
}
