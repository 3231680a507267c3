package app.core

import java.io.IOException

/** Why a sync or an update check failed. */
sealed class SyncError {
    object NotRegistered : SyncError()
    object MissingToken : SyncError()
    object RateLimited : SyncError()
    data class ServerError(val cause: Throwable?) : SyncError()
    data class InvalidResponse(val cause: Throwable?) : SyncError()
    data class Network(val cause: Throwable) : SyncError()
    data class Unknown(val cause: Throwable) : SyncError()
}

/** An update check's outcome: a value or a [SyncError]. */
sealed class SyncResult {
    data class Ok(val value: Any?) : SyncResult()
    data class Error(val error: SyncError) : SyncResult()
}

/** A failed call as a [SyncError]: I/O failures are Network, the rest Unknown. */
fun Throwable.toSyncError(): SyncError = if (this is IOException) SyncError.Network(this) else SyncError.Unknown(this)
