package app.core

import android.view.KeyEvent
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.key.KeyInputModifierKt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The Live TV screen: the group list beside the channel panel, the player under the overlay, and
// the keys: up/down/OK move and pick (the toolkit), right/left go between the lists, typed
// characters filter the channels, menu turns group reordering on and off, back leaves reordering,
// the filter or the screen; with the overlay hidden any key brings it back.

/** What the channel panel shows: the search header's state, the channels and whether they load. */
class ChannelListState(@JvmField val searchOpen: Boolean, @JvmField val channels: List<*>, @JvmField val query: String, @JvmField val loading: Boolean)

/** The channel list's lazy content: one row per channel; a click plays it, focus reports its index. */
class ChannelListContent(
    private val state: ChannelListState,
    private val selectedIndex: Int?,
    private val itemSource: ModifierSource,
    itemAction: Action<*>,
    secondarySource: ModifierSource,
    primarySource: ModifierSource,
    itemTrailingSource: ModifierSource,
    private val itemCallback: Callback<Any?, Any?>,
    itemSecondaryAction: Action<*>,
    private val itemSecondaryCallback: Callback<Any?, Any?>,
    itemExtraSource: ModifierSource,
    searching: Boolean,
    channelMap: Map<*, *>,
) : Callback<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        (value as ChannelItems).items(state.channels, { (it as LiveChannel).channelId }) { index, channel, composer ->
            channel as LiveChannel
            val row = EmptyModifier.INSTANCE.testTag("live_channel_${channel.channelId}").clickable { itemCallback.invoke(channel) }
                .onFocusChanged { if (it) itemSecondaryCallback.invoke(index) }
            ComposeNodes.node(composer, 1, "Text", if (index == selectedIndex) row.focusRequester(itemSource) else row, channel.name, null)
        }
        return Unit
    }
}

/** Waits this long after the last typed character before the filter is applied. */
private const val FILTER_DELAY_MS = 400L

fun LiveTvScreen(onBack: Action<*>, modifier: ElementModifier?, viewModel: LiveTvViewModel, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1263471505)
    val shown = c.remember { SnapshotMutableState(viewModel.uiState.value) }
    ComposeNodes.launchedEffect(c, viewModel, effect { viewModel.uiState.collect { shown.setValue(it) } })
    val state = shown.value as UiState
    val groupFocus = c.remember { ModifierSource() }
    val playerFocus = c.remember { ModifierSource() }
    val sources = c.remember { Array(7) { ModifierSource() } }
    val root = (modifier ?: EmptyModifier.INSTANCE).testTag("live_tv").onKeyEvent { onScreenKey(viewModel, onBack, groupFocus, sources[5], it.keyEvent) }
    ComposeNodes.node(c, 1, "Box", root, null) { box, _ ->
        state.playingChannel?.let { ComposeNodes.node(box as Composer, 1, "Player", EmptyModifier.INSTANCE.testTag("live_player").focusRequester(playerFocus), it.name, null) }
        if (state.overlayVisible) {
            ComposeNodes.node(box as Composer, 2, "Row", EmptyModifier.INSTANCE, null) { row, _ ->
                groupPanel(viewModel, state, groupFocus, row as Composer)
                channelPanel(
                    state, sources[0], sources[1], sources[2], sources[3], sources[4], sources[5], sources[6], state.focusedChannel,
                    Action { viewModel.restoreFocusedChannel() }, Callback<Any?, Any?> { }, Action { },
                    Callback<Any?, Any?> { viewModel.playChannel(it as LiveChannel) }, Action { },
                    Callback<Any?, Any?> { viewModel.edit(viewModel.current().focusedChannel(it as Int)) }, Action { },
                    row, 0, 0,
                )
            }
        }
    }
    val canFocus = state.overlayVisible && state.groups.isNotEmpty()
    // Focus goes to the focused group while the lists show, else to the player, whose keys bring them back.
    val playing = state.playingChannel != null
    ComposeNodes.launchedEffect(c, canFocus to playing, effect { if (canFocus) groupFocus.tryActivate() else if (playing) playerFocus.tryActivate() })
    c.endRestartGroup()
}

/** The group list; in reorder mode the picked group moves with up and down (ArrowKeyHandler). */
private fun groupPanel(viewModel: LiveTvViewModel, state: UiState, focus: ModifierSource, composer: Composer) {
    val move = ArrowKeyHandler(state, Callback<Any?, Any?> { viewModel.moveGroup(it as Int, state.movingGroupId, true) })
    ComposeNodes.node(composer, 3, "Column", KeyInputModifierKt.onKeyEvent(EmptyModifier.INSTANCE.testTag("live_groups"), move), null) { column, _ ->
        state.groups.forEachIndexed { index, group ->
            group as GroupEntry
            (column as Composer).startGroup(group.groupId.hashCode())
            val row = EmptyModifier.INSTANCE.testTag("live_group_${group.groupId}").clickable { viewModel.onGroupClicked(index) }
            ComposeNodes.node(column, 1, "Text", if (index == state.focusedGroup) row.focusRequester(focus) else row, group.name, null)
            column.end(false)
        }
    }
}

private fun onScreenKey(viewModel: LiveTvViewModel, onBack: Action<*>, groupFocus: ModifierSource, channelFocus: ModifierSource, event: KeyEvent): Boolean {
    if (event.action != KeyEvent.ACTION_DOWN) return false
    val state = viewModel.current()
    val typed = event.unicodeChar
    when {
        !state.overlayVisible -> viewModel.showOverlay()
        event.keyCode == KeyEvent.KEYCODE_BACK -> when {
            state.reorderMode -> viewModel.edit(state.reorder(false))
            state.searchOpen -> viewModel.restoreFocusedChannel()
            else -> onBack.invoke()
        }
        event.keyCode == KeyEvent.KEYCODE_MENU -> viewModel.edit(state.reorder(!state.reorderMode))
        event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && state.channels.isNotEmpty() -> {
            viewModel.edit(UiState.copy(state, null, null, null, 0, 0, false, false, null, null, null, false, null, true, false, null, null, 0xEFFF))
            channelFocus.tryActivate()
        }
        event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT && state.groups.isNotEmpty() -> groupFocus.tryActivate()
        Character.isLetterOrDigit(typed) || typed == ' '.code -> type(viewModel, state, typed.toChar())
        else -> return false
    }
    return true
}

/**
 * A typed character: the header shows the typed text at once; the filter follows when typing
 * pauses (pollJob, latest wins), reloading the group. The focused channel is kept to go back to.
 */
private fun type(viewModel: LiveTvViewModel, state: UiState, typed: Char) {
    if (viewModel.pendingFocus == null) viewModel.pendingFocus = state.focusedChannel
    val text = state.typedText + typed
    viewModel.edit(UiState.copy(state, null, null, null, 0, 0, false, false, null, null, null, false, null, true, true, null, text, 0x4FFF))
    viewModel.pollJob?.cancel(null)
    viewModel.pollJob = CoroutineBuilders.launch(Extensions.getViewModelScope(viewModel), null, effect {
        delay(FILTER_DELAY_MS)
        val now = viewModel.current()
        viewModel.edit(UiState.copy(now, null, null, null, 0, 0, false, false, null, null, null, false, null, false, false, text, null, 0xBFFF))
        now.selectedGroupId?.let { viewModel.loadGroup(it) }
    }, 3)
}

private fun LiveTvViewModel.current() = uiState.value as UiState

private fun LiveTvViewModel.edit(next: UiState) {
    state.updateState(null, next)
}

private fun UiState.reorder(on: Boolean) = UiState.copy(this, null, null, null, 0, 0, false, false, null, null, null, on, null, false, false, null, null, 0xF3FF)

private fun UiState.focusedChannel(index: Int) = UiState.copy(this, null, null, null, 0, index, false, false, null, null, null, false, null, false, false, null, null, 0xFFEF)

@Suppress("UNCHECKED_CAST")
private fun effect(block: suspend CoroutineScope.() -> Unit) = block as Function2<CoroutineScope, Continuation<Unit>, Any?>

@Suppress("UNCHECKED_CAST")
private inline fun <T> Composer.remember(create: () -> T): T {
    val value = rememberedValue()
    if (value !== ComposerEmpty.Empty) return value as T
    return create().also { updateRememberedValue(it) }
}

/** The channel panel (a TranslucentPanel around ChannelListPanel); its restart lambda is ComposableLambdaWrapper. */
fun channelPanel(
    state: UiState, primary: ModifierSource, secondary: ModifierSource, header: ModifierSource, headerExtra: ModifierSource,
    headerTrailing: ModifierSource, item: ModifierSource, itemExtra: ModifierSource, selectedIndex: Int?,
    headerAction: Action<*>, headerCallback: Callback<Any?, Any?>, headerSecondaryAction: Action<*>, itemCallback: Callback<Any?, Any?>,
    itemAction: Action<*>, itemSecondaryCallback: Callback<Any?, Any?>, itemSecondaryAction: Action<*>,
    composer: Composer, changed: Int, changed1: Int,
) {
    val c = composer.startRestartGroup(-1180466613)
    val listState = c.remember { LazyLayout() }
    val list = ChannelListState(state.searchOpen, state.channels, state.typedText, state.loading)
    val content = ChannelListPanel(
        listState, list, primary, secondary, header, headerExtra, headerTrailing, headerAction, headerCallback, headerSecondaryAction,
        state.filterText.isNotEmpty(), selectedIndex, item, itemAction, itemExtra, itemExtra, itemCallback, itemSecondaryAction,
        itemSecondaryCallback, emptyMap<Any, Any>(),
    )
    ComposeNodes.node(c, 1, "Panel", EmptyModifier.INSTANCE.testTag("live_channel_panel"), null) { panel, _ ->
        content.invoke(PanelScope { modifier, alignment -> modifier.c(ModifierElement("align", alignment)) }, panel, 0)
    }
    c.endRestartGroup().block = ComposableLambdaWrapper(
        state, primary, secondary, header, headerExtra, headerTrailing, item, itemExtra, selectedIndex,
        headerAction, headerCallback, headerSecondaryAction, itemCallback, itemAction, itemSecondaryCallback, itemSecondaryAction, changed, changed1,
    )
}

/** The search header: the typed text (with the count while filtering), else the search hint. */
fun SearchHeader(
    searchOpen: Boolean, query: String, count: Int?, primary: ModifierSource, secondary: ModifierSource, header: ModifierSource,
    headerExtra: ModifierSource, headerTrailing: ModifierSource, onOpen: Action<*>, onQuery: Callback<Any?, Any?>, onClose: Action<*>,
    composer: Composer, changed: Int,
) {
    val text = if (searchOpen) query else LocalStrings.current(composer).searchChannelsHint()
    ComposeNodes.node(composer, 1811, "Text", EmptyModifier.INSTANCE.testTag("live_search"), if (count == null) text else "$text ($count)", null)
}

/** The separator under the search header. */
fun Spinner(changed: Int, composer: Composer) {
    ComposeNodes.node(composer, 1823, "Divider", EmptyModifier.INSTANCE, null, null)
}

/** LazyColumn over the content's items. */
fun ChannelList(
    modifier: UiModifier, state: LazyLayout, padding: InsetPadding, spacing: VerticalSpacing, alignment: Any?, flingBehavior: Any?,
    reverse: Boolean, userScroll: Any?, content: Callback<Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
) {
    val items = ChannelItems()
    content.invoke(items)
    items.compose(composer, modifier, state)
}

/** The list position over the panel: first shown channel of the count. */
fun ChannelGroupHeader(state: LazyLayout, count: Int, modifier: UiModifier, composer: Composer, changed: Int) {
    ComposeNodes.node(composer, 1847, "Text", modifier.testTag("live_channel_position"), "${minOf(state.firstVisibleItemIndex + 1, count)}/$count", null)
}
