package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Announces the update the update server offers (from [checker]) and downloads it (through
 * [UpdateDownloader]); [updates] gives the pending update and its download as a pair.
 */
class UpdateAnnouncer(private val checker: UpdateChecker, private val updater: AppUpdater, private val scope: CoroutineScope) {
    private val state = MutableStateFlow<Pair<PendingUpdate?, UpdateDownload?>>(null to null)
    @JvmField val updates: Flow<Pair<PendingUpdate?, UpdateDownload?>> = state
    @JvmField val pendingJob = PendingJob()

    /** The running download; [stop] cancels it and drops the pending update. */
    inner class PendingJob {
        @Volatile var job: Job? = null

        fun stop(cause: CancellationException?) {
            job?.cancel(cause)
            job = null
            state.value = null to null
        }
    }

    /** Checks for an update; an offered one is announced. */
    suspend fun check(): SyncResult {
        val result = checker.check()
        val status = (result as? SyncResult.Ok)?.value
        if (status is UpdateStatus.Available) state.value = PendingUpdate(status, true) to null
        return result
    }

    fun show() = setShown(true)

    fun hide() = setShown(false)

    private fun setShown(shown: Boolean) {
        val (pending, download) = state.value
        if (pending != null) state.value = pending.copy(shown = shown) to download
    }

    /** Downloads and installs the pending update, its progress going to [updates]. */
    fun download() {
        val pending = state.value.first ?: return
        pendingJob.job?.cancel()
        pendingJob.job = scope.launch {
            UpdateDownloader(updater, pending.update).download().collect { state.value = pending to UpdateDownload(it) }
        }
    }
}
