/*
 * Runs one of four suspend actions chosen by `kind`, each casting `target` to a different type,
 * and `flag` changes what each branch does. Kind 0 gets an app config in order: a cached copy,
 * then a fresh fetch, then a stored signed envelope that is decoded, validated and built. Kind 1
 * fetches remote config and activates it, and returns the Boolean outcome. Kind 2 may scroll a
 * controller, and any other kind copies the current text selection to the clipboard and can
 * collapse it.
 */
package app.core

import android.util.Log
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

internal class AppConfigLoader(
    private val flag: Boolean,
    private val target: Any,
    private val kind: Int,
) {
    /**
     * The caller must pass a `target` of the type the chosen branch casts to, or the cast throws
     * ClassCastException.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val repository = target as AppConfigRepository
                // A false `flag` lets a cached config return at once, while a true `flag` skips
                // the cache and forces a fetch.
                if (!flag) {
                    repository.cachedConfig?.let { return it }
                }

                // A fetched config replaces the cache, and a null result falls through to the
                // stored envelope.
                val fetched = repository.fetchConfig()
                if (fetched != null) {
                    repository.cachedConfig = fetched
                    return fetched
                }

                // Fall back to the last stored envelope.
                val raw = repository.secureStore.get("app_config_envelope")?.takeIf { it.isNotBlank() }
                    ?: return null

                // A decoding failure is logged with only the exception's class name and ends in
                // null rather than a thrown error.
                val envelope = runCatching {
                    repository.json.decodeFromString(SignedConfig.serializer(), raw)
                }.getOrElse { error ->
                    Log.w("DemoAppConfig", "cached config is unreadable (${error::class.java.simpleName})")
                    return null
                }

                val payload = envelope.toConfigEnvelope()
                // If conversion or validation fails, the result is null and the cache keeps its
                // old value.
                if (payload == null || !repository.validateEnvelope(payload)) {
                    return null
                }

                val config = repository.buildConfig(payload) ?: return null
                repository.cachedConfig = config
                config
            }
            1 -> {
                val client = target as RemoteConfigClient
                val executor = client.executor
                val fetcher = client.fetcher
                if (!flag) {
                    // With a false `flag`, the fetch uses the stored minimum interval, or
                    // DEFAULT_FETCH_INTERVAL when none is stored.
                    val interval = fetcher.metadata.prefs.getLong(
                        "minimum_fetch_interval_in_seconds",
                        ConfigFetcher.DEFAULT_FETCH_INTERVAL
                    )
                    val task = fetcher.fetch(interval)
                        .onSuccessTask(DirectExecutor.INSTANCE, FetchResultStep(5))
                        .onSuccessTask(executor, ActivateOnFetch(client))
                    return task.await() as Boolean
                }
                // With a true `flag`, an interval of 0 asks for a fetch right away, and the await
                // makes it finish before both caches are read.
                fetcher.fetch(0L).onSuccessTask(DirectExecutor.INSTANCE, FetchResultStep(4)).await()
                val activeTask = client.activeCache.get()
                val fetchedTask = client.fetchedCache.get()
                // whenAllComplete waits for both cache reads even when one fails, so
                // ApplyFetchedConfigs receives both tasks in whatever state they ended.
                val activation = Tasks.whenAllComplete(activeTask, fetchedTask)
                    .continueWithTask(executor, ApplyFetchedConfigs(client, activeTask, fetchedTask, 3))
                activation.await() as Boolean
            }
            2 -> {
                if (!flag) {
                    val controller = target as ScrollController
                    // The scroll happens only when `flag` is false, and the branch returns Unit
                    // either way.
                    scrollTo(controller.state, 5)
                }
                Unit
            }
            else -> {
                val controller = target as SelectionController
                if (isCollapsed(controller.value.selection)) {
                    return Unit
                }
                val clipboard = controller.clipboard
                // With no clipboard the copy is skipped, but a true `flag` still collapses the
                // selection.
                if (clipboard != null) {
                    clipboard.setContent(toClipContent(selectedText(controller.value)))
                }
                if (flag) {
                    // Collapse the selection to its end after copying.
                    val end = selectionEnd(controller.value.selection)
                    // packRange(end, end) gives an empty range, so a selection of 3..7 becomes a
                    // cursor at 7.
                    val newValue = SelectionController.createValue(controller.value.text, packRange(end, end))
                    controller.onValueChange(newValue)
                    controller.setHandleState(HandleState.None)
                }
                Unit
            }
        }
    }
}
