// Stands in for Room's RoomDatabase (open, transactions, invalidation tracker, close).
package app.core

import android.content.Context
import android.os.Looper
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Base of the app database. [init] opens it through its open delegate; [perform] runs DAO bodies
 * on its connection, writes in a transaction; [enter]/[leave] and [openHelper] serve the
 * transaction path of withTransaction; [e] is the invalidation tracker.
 */
abstract class ScopedSession {
    @JvmField var coroutineScope: ScopeHandle? = null
    @JvmField var connectionManager: ConnectionManager? = null
    private lateinit var tracker: InvalidationTracker

    protected abstract fun createOpenDelegate(): RoomOpenDelegate

    /** The tables the invalidation tracker watches. */
    protected abstract fun tableNames(): Array<String>

    /** Opens the database [name] (in memory when null) on first use. */
    fun init(context: Context, name: String?) {
        tracker = InvalidationTracker(this, tableNames())
        connectionManager = ConnectionManager(context, name, createOpenDelegate())
        coroutineScope = object : ScopeHandle {
            override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO
        }
    }

    fun getInvalidationTracker(): InvalidationTracker = tracker

    fun openHelper(): ConnectionManager = connectionManager!!

    fun connection(): Connection = AndroidConnection(openHelper().writableDatabase())

    /** Transactions hold a connection for their whole run, so they never start on the main thread. */
    fun enter() {
        check(Looper.getMainLooper()?.isCurrentThread != true) { "Cannot access the database on the main thread" }
    }

    /** Ends the current transaction; after the outermost one the tracker tells observers. */
    fun leave() {
        val database = openHelper().writableDatabase()
        database.endTransaction()
        if (!database.inTransaction()) {
            tracker.refresh()
        }
    }

    suspend fun <R> run(isRetryable: Boolean, block: suspend () -> R): R = block()

    /** Runs [block] on the connection; a write runs in its own (or the current) transaction. */
    fun <R> perform(write: Boolean, block: (Connection) -> R): R {
        val connection = connection()
        if (!write) return block(connection)
        tracker.sync()
        val database = openHelper().writableDatabase()
        database.beginTransaction()
        try {
            return block(connection).also { database.setTransactionSuccessful() }
        } finally {
            leave()
        }
    }

    fun shutdown() {
        tracker.stop()
    }
}
