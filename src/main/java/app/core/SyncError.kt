package app.core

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
