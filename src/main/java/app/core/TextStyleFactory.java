package app.core;

/** Static helpers; getColumnIndexOrThrow finds a result column by name. */
public final class TextStyleFactory {
    private TextStyleFactory() {
    }

    public static int getColumnIndexOrThrow(Statement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist");
    }
}
