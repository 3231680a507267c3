package app.core;

/** Appends a class's name to a message and returns the message. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static String appendName(Class type, StringBuilder message) {
        message.append(type.getCanonicalName());
        return message.toString();
    }
}
