// Stands in for Room's suspending withTransaction.
package androidx.room

import app.core.ScopedSession
import app.core.SuspendRunner
import app.core.TransactionElement
import app.core.loadConfigBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Runs [block] in one database transaction. SQLite transactions belong to a thread, so the
 * outermost call holds an IO thread for the whole block; nested calls join its transaction.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> ScopedSession.withTransaction(block: suspend () -> R): R {
    val body: suspend () -> Any? = { loadConfigBlock(this, block) }
    val transaction: suspend () -> R = { coroutineScope { SuspendRunner(body, 3).invoke(this) as R } }
    if (coroutineContext[TransactionElement] != null) return transaction()
    return withContext(Dispatchers.IO) { runBlocking(TransactionElement()) { transaction() } }
}
