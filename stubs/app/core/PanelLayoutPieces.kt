// Stands in for the Compose layout, node-setter, lazy-list, text and modifier pieces the Live TV panel calls.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A box or column alignment (Compose Alignment), by name. */
class BoxAlignment(@JvmField val name: String)

/** A column's vertical arrangement (Arrangement.Vertical). */
class VerticalSpacing(@JvmField val spacing: Float)

/** A Box's measure policy. */
class BoxPolicy(@JvmField val alignment: BoxAlignment, @JvmField val propagateMinConstraints: Boolean)

/** A node setter (ComposeUiNode.SetX): applies a value to the node being set up. */
interface NodeSetter : SetterKey

/** A node factory (ComposeUiNode.Constructor). */
interface NodeConstructor : ComposeNodeConstructor

/** BoxScope as the TranslucentPanel's content receives it. */
fun interface PanelScope {
    fun align(modifier: UiModifier, alignment: BoxAlignment): UiModifier
}

object Spacings {
    @JvmField val columnSpacing = VerticalSpacing(0f)
}

object ColumnPolicies {
    @JvmStatic fun columnPolicy(spacing: VerticalSpacing, alignment: BoxAlignment, composer: UiComposer, changed: Int): ColumnPolicy = ColumnLayouts.measurePolicy(spacing, alignment, composer, changed)
}

object BoxPolicies {
    @JvmStatic fun boxPolicy(alignment: BoxAlignment, propagateMinConstraints: Boolean) = BoxPolicy(alignment, propagateMinConstraints)
}

object RememberSentinels {
    @JvmField val EMPTY: Any = ComposerEmpty.Empty
}

/** LazyListState. */
class LazyLayout : ScrollableList()

/** PaddingValues (start, top, end, bottom), in dp. */
class InsetPadding(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

object Texts {
    /** Text: a Text node with its string. */
    @JvmStatic fun Label(text: String, modifier: UiModifier, style: TextStyleHolder?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, composer: UiComposer, changed: Int, defaults: Int) {
        ComposeNodes.node(composer, 1537, "Text", modifier, text, null)
    }
}

/** LazyListScope: the keyed items the channel list's content adds. */
class ChannelItems {
    @JvmField val keys = ArrayList<Any?>()
    private val contents = ArrayList<(Int, Composer) -> Unit>()

    fun <T> items(items: List<T>, key: (T) -> Any?, itemContent: (Int, T, Composer) -> Unit) {
        items.forEachIndexed { index, item ->
            keys += key(item)
            contents += { _, composer -> itemContent(index, item, composer) }
        }
    }

    /** LazyColumn: composes every item the content adds. */
    fun compose(composer: Composer, modifier: Modifier, state: ScrollableList) {
        ComposeNodes.lazyList(composer, 1601, "LazyColumn", modifier, state, keys) { index: Any?, c: Any?, _: Any? ->
            contents[index as Int](index, c as Composer)
        }
    }
}

// Modifier.clickable / focusRequester / onFocusChanged / onKeyEvent / testTag as Kotlin call sites name them.
fun Modifier.clickable(onClick: () -> Unit): ElementModifier = c(ModifierElement("clickable", onClick))
fun Modifier.focusRequester(requester: ModifierSource): ElementModifier = c(ModifierElement("focusRequester", requester))
fun Modifier.onFocusChanged(onFocus: (Boolean) -> Unit): ElementModifier = c(ModifierElement("onFocusChanged", onFocus))
fun Modifier.onKeyEvent(onKey: (KeyEventHolder) -> Boolean): ElementModifier = c(ModifierElement("onKeyEvent", onKey))
fun Modifier.testTag(tag: String): ElementModifier = c(ModifierElement("testTag", tag))
