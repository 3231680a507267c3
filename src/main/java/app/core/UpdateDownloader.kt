/*
 * Turns an available update into a cold Flow of progress events. It checks connectivity, streams
 * the APK into cache/updates, compares its SHA-256 with the expected hex string, and then asks
 * AppUpdater to install it. Each failure path emits one Offline or Failed event and stops. Nothing
 * runs until the flow is collected, and each collection starts over by deleting any earlier file
 * for the same version.
 */
package app.core

import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Request

/**
 * Streams the release APK to the cache, checks its SHA-256 and hands it to the system installer.
 */
class UpdateDownloader(
    private val updater: AppUpdater,
    private val version: String,
    private val url: String,
    private val expectedSha256: String,
) {
    /**
     * Copies the version, URL and checksum out of the Available status that UpdateChecker returns.
     */
    constructor(updater: AppUpdater, update: UpdateStatus.Available) :
        this(updater, update.version, update.url, update.expectedSha256)

    fun download(): Flow<UpdateProgress> = flow {
        if (!updater.isOnline()) {
            emit(UpdateProgress.Offline)
            return@flow
        }
        // A null percent means the size is not known yet. It is sent before connecting so the UI
        // can show an indeterminate state.
        emit(UpdateProgress.Downloading(null))

        val dir = File(updater.context.cacheDir, "updates").apply { mkdirs() }
        val file = dir.resolve("update-$version.apk")
        // Removing the old file means a stale or partial file from an earlier run is never
        // checksummed or installed.
        file.delete()

        // Any I/O failure, while connecting or while streaming, discards the partial file.
        try {
            val response = updater.client.newCall(Request.Builder().url(url).build()).execute()
            response.use { resp ->
                val body = resp.body
                // A non-2xx reply or a missing body ends the flow with the HTTP code in the
                // message.
                if (!resp.isSuccessful || body == null) {
                    emit(UpdateProgress.Failed("The server did not send the update (${resp.code})"))
                    return@flow
                }
                // contentLength is -1 when the server sends no length, and then no percentage
                // events follow the first indeterminate one.
                val total = body.contentLength()
                var copied = 0L
                var lastPercent = -1
                body.source().inputStream().use { input ->
                    file.outputStream().use { out ->
                        val buffer = ByteArray(65536)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            out.write(buffer, 0, read)
                            copied += read
                            if (total > 0) {
                                // For example, 3,276,800 of 6,553,600 bytes gives 50. Comparing
                                // with lastPercent emits each value only once, so there are at
                                // most 101 events.
                                val percent = (copied * 100 / total).toInt()
                                if (percent != lastPercent) {
                                    lastPercent = percent
                                    emit(UpdateProgress.Downloading(percent))
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: IOException) {
            file.delete()
            emit(UpdateProgress.Failed("The download did not finish — check the connection"))
            return@flow
        }

        // The whole file is read into memory. Each byte becomes two lowercase hex digits, and the
        // comparison ignores case, so an uppercase expected checksum still matches.
        val sha256 = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
        if (!sha256.equals(expectedSha256, ignoreCase = true)) {
            file.delete()
            emit(UpdateProgress.Failed("The update is damaged (checksum mismatch)"))
            return@flow
        }
        // An exception thrown by install is treated the same as install returning false.
        val installed = runCatching { updater.install(file) }.getOrDefault(false)
        emit(if (installed) UpdateProgress.Installed else UpdateProgress.Failed("This device has no package installer"))
    }.flowOn(Dispatchers.IO) // the download and the checksum block, so they run off the collector's (main) thread
}
