package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

// LiveTvViewModel's coroutines and the types it is built from.

/** Where a live group comes from: the provider's categories. */
enum class GroupKind { API }

/** One entry of the live group list. */
data class GroupEntry(@JvmField val groupId: String, @JvmField val name: String, @JvmField val kind: GroupKind)

/** The live categories and channels: CatalogueRepository under the view model's name. */
interface ChannelSource

/** The user's live data (group order, played channels): CategoryCache under the view model's name. */
interface ChannelRepository

/** The live TV settings: SecureStore under the view model's name. */
interface ChannelConfig

/** Runs play requests in [scope] through [block]; the view model cancels [job] first, so the latest request wins. */
class ChannelLoader(@JvmField val scope: CoroutineScope, @JvmField val block: LoaderBlock) {
    @JvmField
    var job: Job? = null
}

/** The loader's block (kind 5): hands one play request to the view model's player, one at a time. */
class LoaderBlock(private val kind: Int, private val model: LiveTvViewModel) {
    suspend operator fun invoke(spec: ChannelUpdate) = model.mutex.withLock { model.playerRef.play(spec) }
}

/** The loader's coroutine for one play request. */
class SuspendTask(
    private val loader: ChannelLoader,
    private val spec: ChannelUpdate,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { loader.block(spec) }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * The view model's startup coroutines. Kind 0 keeps the group list from the catalogue in the
 * user's saved order and loads the restored (else the first) group; kind 1 follows the player's
 * state; kind 2 plays the channel the screen was opened with.
 */
class StartupBlock(
    private val model: LiveTvViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (when (kind) { 0 -> ::loadGroups; 1 -> ::followPlayer; else -> ::playOpenedChannel }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun loadGroups() {
        combine(model.catalogue.liveCategories(), model.settings.liveGroupOrder()) { categories, order ->
            // Saved groups first in their saved order, then the provider's new ones in its order.
            val rank = order.withIndex().associate { it.value to it.index }
            categories.sortedBy { rank[it.categoryId] ?: (order.size + it.sortOrder) }.map { GroupEntry(it.categoryId, it.name, GroupKind.API) }
        }.collect { groups ->
            val current = model.state.value as UiState
            val selected = current.selectedGroupId?.takeIf { id -> groups.any { it.groupId == id } } ?: groups.firstOrNull()?.groupId
            val focused = current.focusedGroup.coerceIn(0, maxOf(0, groups.lastIndex))
            model.state.updateState(null, UiState.copy(current, groups, null, selected, focused, 0, false, false, null, null, null, false, null, false, false, null, null, 65522))
            if (selected != null && selected != model.currentUrl) {
                model.loadGroup(selected)
            }
        }
    }

    private suspend fun followPlayer() {
        model.playerState.collect { event ->
            model.active = event is LoadingState || event is PlayingState || event is ReconnectingState
            // A channel that cannot be played brings the lists back.
            if (event is FailedState) {
                model.showOverlay()
            }
        }
    }

    private suspend fun playOpenedChannel() {
        val channelId = model.selectedChannel ?: return
        model.playChannel(model.catalogue.getLiveChannel(channelId) ?: return)
    }
}

/** Keeps the channels of [groupId] (kind 1), narrowed by the typed filter, in the state while the group is loaded. */
class GroupLoadBlock(
    private val model: LiveTvViewModel,
    private val groupId: String,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::load.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun load() {
        model.catalogue.liveChannelsByCategory(groupId).collect { channels ->
            val current = model.state.value as UiState
            val text = current.filterText
            val shown = if (text.isEmpty()) channels else channels.filter { it.name.contains(text, ignoreCase = true) }
            val focused = current.focusedChannel.coerceIn(0, maxOf(0, shown.lastIndex))
            model.state.updateState(null, UiState.copy(current, null, shown, null, 0, focused, false, false, null, null, null, false, null, false, false, null, null, 65485))
        }
    }
}

/** Saves the provider groups' order for the current account. */
class PersistBlock(
    private val model: LiveTvViewModel,
    private val groupIds: List<String>,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { model.settings.saveLiveGroupOrder(groupIds) }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * After a play: kind 0 records the channel as viewed; kind 1 (latest play only) waits until the
 * player plays it, then keeps it as the screen's channel, so a recreated screen plays it again.
 */
class ChannelPlayBlock(
    private val model: LiveTvViewModel,
    private val channel: LiveChannel,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (if (kind == 0) ::record else ::keepWhenPlaying).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun record() {
        model.settings.recordChannelViewed(channel.channelId)
    }

    private suspend fun keepWhenPlaying() {
        model.playerState.first { it is PlayingState && it.spec.title == channel.name }
        model.savedState.saveValue(channel.channelId, "channel")
    }
}
