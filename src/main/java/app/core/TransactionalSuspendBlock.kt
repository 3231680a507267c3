/*
 * Runs a suspend block inside a database transaction owned by a ScopedSession, and loadConfigBlock
 * wraps it in a non-retryable run. The session is entered before the database is opened. On each
 * exit path it is left once, whether the block fails, marking the transaction fails, or all
 * succeeds.
 */
package app.core

import kotlinx.coroutines.runBlocking

internal suspend fun <R> loadConfigBlock(
    transactionOwner: ScopedSession,
    block: suspend () -> R
): R = transactionOwner.run(isRetryable = false) { transactionalBlock(transactionOwner, block) }

internal suspend fun <T> transactionalBlock(scoped: ScopedSession, block: suspend () -> T): T {
    scoped.enter()
    scoped.enter()
    val transaction = scoped.openHelper().writableDatabase()
    // When no transaction is open yet, the invalidation tracker is synced first, and this blocks
    // the current thread.
    if (!transaction.inTransaction()) {
        val tracker = scoped.getInvalidationTracker()
        // Clears the thread's interrupt flag so the blocking call below is not cut short.
        Thread.interrupted()
        runBlocking { tracker.sync() }
    }
    // With write-ahead logging on, a non-exclusive transaction is opened, and otherwise a normal
    // one.
    if (transaction.isWriteAheadLoggingEnabled()) {
        transaction.beginTransactionNonExclusive()
    } else {
        transaction.beginTransaction()
    }
    // If the block throws, the session is left and the error is rethrown, and the transaction is
    // never marked successful.
    val result = try {
        block()
    } catch (throwable: Throwable) {
        scoped.leave()
        throw throwable
    }
    try {
        scoped.openHelper().writableDatabase().setTransactionSuccessful()
    } catch (throwable: Throwable) {
        scoped.leave()
        throw throwable
    }
    scoped.leave()
    return result
}
