/*
 * Checks for a newer release by reading the stored device credentials, getting a token from the
 * repository, and sending this build's version code to the update endpoint. Transport and HTTP
 * failures are mapped to SyncError kinds. A successful body is turned into an UpdateStatus, and
 * only an "updated" status that carries both a download URL and a checksum yields
 * UpdateStatus.Available.
 */
package app.core

import kotlinx.coroutines.CancellationException

/**
 * Asks the server whether a newer release is available.
 *
 * The call is skipped until this install has both a device id and an API
 * secret stored.
 */
class UpdateChecker(
    private val deps: UpdateDeps,
    private val versionCode: Long,
) {
    suspend fun check(): SyncResult {
        // takeIf turns a blank or missing value into null, so an empty stored string counts as not
        // registered, the same as an absent one.
        val deviceId = deps.prefs.getString("device_id").orEmpty().takeIf(String::isNotBlank)
        val apiSecret = deps.prefs.getString("device_api_secret").orEmpty().takeIf(String::isNotBlank)
        if (deviceId == null || apiSecret == null) {
            return SyncResult.Error(SyncError.NotRegistered)
        }

        // A null token ends the check with MissingToken before any network request is made.
        val token = deps.repository.refresh()
            ?: return SyncResult.Error(SyncError.MissingToken)

        val dto = runCatching {
            deps.config.checkUpdate(
                auth = token.authHeader(deviceId),
                signature = deviceId.signature(apiSecret),
                body = CredentialRequestDto(versionCode, "update"),
            )
        }.getOrElse {
            // A cancelled caller stays cancelled; only a failed request becomes an error result.
            if (it is CancellationException) throw it
            return SyncResult.Error(it.toSyncError())
        }
        // For example, 401 or 403 gives NotRegistered, 429 gives RateLimited, and 500 or 404 gives
        // ServerError(null).
        if (!dto.raw().isSuccessful) {
            return SyncResult.Error(
                when (dto.raw().code) {
                    401, 403 -> SyncError.NotRegistered
                    429 -> SyncError.RateLimited
                    else -> SyncError.ServerError(null)
                },
            )
        }

        val body = dto.body() ?: return SyncResult.Error(SyncError.InvalidResponse(null))
        // This runs once a body is present but before its status is read, so it also runs when the
        // status later turns out to be invalid.
        deps.repository.fetchAndStore(token)
        return when (body.status) {
            "not_ready" -> SyncResult.Ok(UpdateStatus.NotReady)
            "unchanged" -> SyncResult.Ok(UpdateStatus.UpToDate(body.latestVersion))
            "updated" -> {
                val apkUrl = body.apkUrl
                val checksum = body.checksum
                // A blank URL or an empty checksum means the download cannot be fetched or
                // verified, so it is reported as a malformed response instead of an available
                // update.
                if (apkUrl.isNullOrBlank() || checksum.isNullOrEmpty()) {
                    SyncResult.Error(SyncError.InvalidResponse(null))
                } else {
                    SyncResult.Ok(
                        UpdateStatus.Available(
                            version = body.latestVersion,
                            notes = body.releaseNotes,
                            url = apkUrl,
                            expectedSha256 = checksum,
                        ),
                    )
                }
            }
            else -> SyncResult.Error(SyncError.InvalidResponse(null))
        }
    }
}
