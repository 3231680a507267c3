// Stands in for Room's RoomConnectionManager: opens the database through Android's SQLiteOpenHelper.
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.room.RoomOpenDelegate;

/**
 * Opens the database file (in memory when the name is null) and runs the open delegate: create
 * on first open, drop and create on a version change, validate and prepare the connection on
 * every open. channel is the open helper; close() on it closes the database.
 */
public final class ConnectionManager {
    public final SQLiteOpenHelper channel;

    public ConnectionManager(Context context, String name, RoomOpenDelegate delegate) {
        channel = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                AndroidConnection connection = new AndroidConnection(db);
                delegate.createAllTables(connection);
                delegate.onCreate(connection);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                AndroidConnection connection = new AndroidConnection(db);
                delegate.onPreMigrate(connection);
                delegate.dropAllTables(connection);
                delegate.createAllTables(connection);
                delegate.onPostMigrate(connection);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                AndroidConnection connection = new AndroidConnection(db);
                RoomOpenDelegate.ValidationResult result = delegate.onValidateSchema(connection);
                if (!result.isValid) {
                    throw new IllegalStateException("The database schema does not match: " + result.expectedFoundMsg);
                }
                delegate.onOpen(connection);
            }
        };
        // One connection only, so the TEMP change log and its triggers see every write.
        channel.setWriteAheadLoggingEnabled(false);
    }

    public SQLiteDatabase writableDatabase() {
        return channel.getWritableDatabase();
    }
}
