package app.core

/** What the update check found. */
sealed class UpdateStatus {
    object NotReady : UpdateStatus()
    data class UpToDate(val version: String) : UpdateStatus()
    data class Available(val version: String, val notes: String?, val url: String, val expectedSha256: String) : UpdateStatus()
}

/** Where a download of an update stands. */
sealed class UpdateProgress {
    object Offline : UpdateProgress()
    data class Downloading(val percent: Int?) : UpdateProgress()
    data class Failed(val message: String) : UpdateProgress()
    object Installed : UpdateProgress()
}
