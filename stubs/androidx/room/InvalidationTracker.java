// Stands in for Room's InvalidationTracker.
package androidx.room;

import androidx.sqlite.SQLite;
import app.core.Connection;
import app.core.DatabaseBlocks;
import app.core.ScopedSession;
import app.core.Statement;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Tells observers which tables changed. Triggers on every table mark the table's row in
 * room_table_modification_log; after each outermost transaction refresh reads and clears the
 * marks and calls the observers of the marked tables.
 */
public final class InvalidationTracker {
    public final TriggerBasedInvalidationTracker implementation = new TriggerBasedInvalidationTracker();
    public final Object trackerLock = new Object();
    private final ScopedSession database;
    private final List<String> tables;
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    public InvalidationTracker(ScopedSession database, String[] tables) {
        this.database = database;
        this.tables = Arrays.asList(tables);
    }

    /** Calls onChange after a transaction that changed one of the tables. */
    public Object addObserver(String[] tableNames, Runnable onChange) {
        Set<Integer> ids = new HashSet<>();
        for (String table : tableNames) {
            int id = tables.indexOf(table);
            if (id < 0) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
            ids.add(id);
        }
        Observer observer = new Observer(ids, onChange);
        observers.add(observer);
        return observer;
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    /** Puts the change triggers in place when the connection was (re)prepared. */
    public void sync() {
        ObservedTableStates state = implementation.observedTableStates;
        ReentrantLock lock = (ReentrantLock) state.lock;
        lock.lock();
        try {
            if (!state.needsSync) {
                return;
            }
            state.needsSync = false;
        } finally {
            lock.unlock();
        }
        Connection connection = database.connection();
        for (int id = 0; id < tables.size(); id++) {
            Statement stmt = connection.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)");
            try {
                stmt.bindLong(1, id);
                stmt.step();
            } finally {
                stmt.close();
            }
            for (String operation : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                // Trigger bodies cannot take parameters: the table id is a number from this class.
                SQLite.execSQL(connection, "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tables.get(id) + "_"
                        + operation + "` AFTER " + operation + " ON `" + tables.get(id)
                        + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id
                        + " AND invalidated = 0; END");
            }
        }
    }

    /** Reads and clears the change marks, then calls the observers of the changed tables. */
    @SuppressWarnings("unchecked")
    public void refresh() {
        Set<Integer> changed;
        synchronized (trackerLock) {
            Connection connection = database.connection();
            Statement stmt = connection.prepare("SELECT * FROM room_table_modification_log WHERE invalidated = 1");
            try {
                changed = (Set<Integer>) new DatabaseBlocks(17).invoke(stmt);
            } finally {
                stmt.close();
            }
            if (changed.isEmpty()) {
                return;
            }
            SQLite.execSQL(connection, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        }
        for (Observer observer : observers) {
            if (!java.util.Collections.disjoint(observer.tableIds, changed)) {
                observer.onChange.run();
            }
        }
    }

    /** Stops telling observers. */
    public void stop() {
        observers.clear();
    }

    private static final class Observer {
        final Set<Integer> tableIds;
        final Runnable onChange;

        Observer(Set<Integer> tableIds, Runnable onChange) {
            this.tableIds = tableIds;
            this.onChange = onChange;
        }
    }
}
