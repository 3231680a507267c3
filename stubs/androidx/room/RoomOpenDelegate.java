// Stands in for Room's RoomOpenDelegate (with its ValidationResult).
package androidx.room;

import app.core.Connection;

/**
 * The open delegate of a database: createAllTables creates all tables, dropAllTables drops them,
 * onCreate runs after creation, onOpen prepares each opened connection, onPostMigrate and
 * onPreMigrate run after and before a migration, onValidateSchema validates the schema on disk.
 */
public abstract class RoomOpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(Connection connection);

    public abstract void dropAllTables(Connection connection);

    public abstract void onCreate(Connection connection);

    public abstract void onOpen(Connection connection);

    public abstract void onPostMigrate(Connection connection);

    public abstract void onPreMigrate(Connection connection);

    public abstract ValidationResult onValidateSchema(Connection connection);

    /** Outcome of a schema validation: valid, or the message naming the first differing table. */
    public static final class ValidationResult {
        public final String expectedFoundMsg;
        public final boolean isValid;

        public ValidationResult(String expectedFoundMsg, boolean isValid) {
            this.expectedFoundMsg = expectedFoundMsg;
            this.isValid = isValid;
        }
    }
}
