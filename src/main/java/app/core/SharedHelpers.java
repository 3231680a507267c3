package app.core;

/** Appends a class name to a message. */
public final class SharedHelpers {
    public static String appendName(Class type, StringBuilder builder) {
        return builder.append(type.getName()).toString();
    }
}
