package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

private class CacheDeduper(
    private val repository: CacheRepository
) {

    suspend operator fun invoke(
        flow: FlowCollector<Any>,
        source: List<CacheEntry>
    ) {
        val state = repository.config

        // Entries watched to at least 95% of a known duration count as finished.
        val active = source.filterNot {
            // Duration 0 is never finished; 60000 ms needs progress of at least 57000.
            it.durationMs > 0L && it.progressMs >= it.durationMs * 0.95
        }

        // Emits one empty list instead of completing silently, so collectors still receive a
        // value.
        if (active.isEmpty()) {
            flow.emitAll(flowOf(emptyList<Any>()))
            return
        }

        // Sorting first makes distinctBy below keep, per resolved id, the latest updated entry,
        // then the one watched furthest.
        val sorted = active.sortedWith(
            compareByDescending<CacheEntry> { it.updatedAt }
                .thenByDescending { it.progressMs }
        )

        val resolved = sorted.mapNotNull { item ->
            state.resolveMetaId(item.key)
                ?.let { it.id to item }
        }.distinctBy { it.first }

        if (resolved.isEmpty()) {
            flow.emitAll(flowOf(emptyList<Any>()))
        } else {
            flow.emitAll(
                state.contentMapper(resolved.map { it.first })
                    .map { content -> content to resolved }
            )
        }
    }
}

/** The continue-watching row: the progress entries as CacheDeduper resolves them, again on each change. */
fun CacheRepository.continueWatching(): Flow<Any> =
    config.categoryCache.progress().transformLatest { entries -> CacheDeduper(this@continueWatching)(this, entries) }
