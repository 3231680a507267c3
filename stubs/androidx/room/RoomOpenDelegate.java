// Stands in for Room's RoomOpenDelegate under its short name.
package androidx.room;

import app.core.Connection;
import app.core.t50;

/**
 * The open delegate of a database: a creates all tables, c drops them, r runs after creation, s
 * prepares each opened connection, t and u run after and before a migration, v validates the
 * schema on disk.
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

    public abstract void a(Connection connection);

    public abstract void c(Connection connection);

    public abstract void r(Connection connection);

    public abstract void s(Connection connection);

    public abstract void t(Connection connection);

    public abstract void u(Connection connection);

    public abstract t50 v(Connection connection);
}
