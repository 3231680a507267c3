// Stands in for the Compose ui/foundation pieces the compiled panels call under readable names:
// node constructor and setters (ComposeUiNode), Updater.set (Updater), key-hash update (CompositeKeyHashUpdate), materializeModifier
// (ComposedModifierKt), Column and Box layouts, arrangements, alignments, shapes, colours, text and text styles.
package app.core

import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** ComposeUiNode.Companion (only touched). */
object UiNode {
    @JvmField val COMPANION = Any()
}

/** A node factory as createNode takes it (see [ComposeNodeConstructor]). */
interface NodeFactory : ComposeNodeConstructor

/** The compound-key-hash setter's type. */
interface KeyHashUpdater : Function2<Any?, Any?, Any?>

/** ComposeUiNode's constructor and setters under readable names (see [ComposeUiNode]). */
object UiNodeOps {
    @JvmField val CONSTRUCTOR: NodeFactory = object : NodeFactory { override fun invoke() = LayoutNode() }
    @JvmField val SET_MEASURE_POLICY: LayoutNodeSetter = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_LOCALS: LayoutNodeSetter = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_MODIFIER: LayoutNodeSetter = ComposeUiNode.SetModifier
    @JvmField val SET_KEY_HASH: KeyHashUpdater = object : KeyHashUpdater { override fun invoke(p1: Any?, p2: Any?) = ComposeUiNode.SetCompositeKeyHash.invoke(p1, p2) }
}

/** Updater.set (see [Updater]). */
object NodeUpdates {
    @JvmStatic fun set(value: Any?, composer: UiComposer, setter: Function2<Any?, Any?, Any?>) = (composer as ComposerImpl).set(value, setter)
}

/** The outlined key-hash update (see [CompositeKeyHashUpdate]). */
object ComposeHelpers {
    @JvmStatic fun updateKeyHash(hash: Int, composer: UiComposer, value: Int, setter: KeyHashUpdater) {
        composer.updateRememberedValue(hash)
        setter.invoke((composer as ComposerImpl).currentNode(), value)
    }

    /** Keeps the key hash in the slot read before and sets it on the node. */
    @JvmStatic fun applyKeyHash(hash: Int, composer: UiComposer, value: Int, setter: NodeSetter) {
        composer.updateRememberedValue(hash)
        setter.invoke((composer as ComposerImpl).currentNode(), value)
    }

    /** ColumnScope.weight(1f). */
    @JvmStatic fun extendModifier(modifier: UiModifier): UiModifier = modifier.c(ModifierElement("weight", 1f))
}

/** materializeModifier (see [ComposedModifierKt]). */
object ModifierMaterializer {
    @JvmStatic fun materialize(composer: UiComposer, modifier: UiModifier): UiModifier = ComposedModifierKt.materializeModifier(composer, modifier) as UiModifier
}

/** A Column's measure policy: names the node. */
interface ColumnPolicy : MeasurePolicy

/** An arrangement of a Column's children: spaced by [spacing] dp. */
class ArrangementSpec(@JvmField val spacing: Float)

object Arrangements {
    @JvmField val TOP: UiConstant = NamedConstant("Top")
    @JvmStatic fun spacedBy(space: Float) = ArrangementSpec(space)
}

object ColumnLayouts {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: UiComposer, changed: Int): ColumnPolicy =
        object : ColumnPolicy { override fun layoutKind() = "Column" }
}

/** BoxScope: align records the child's alignment on its modifier. */
interface BoxLayoutScope {
    fun align(modifier: UiModifier, alignment: Any?): UiModifier
}

/** The one BoxScope. */
object BoxScopeInstance : BoxLayoutScope {
    override fun align(modifier: UiModifier, alignment: Any?): UiModifier = modifier.c(ModifierElement("align", alignment))
}

object BoxLayouts {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = LayoutPolicy(alignment as? Alignment3, PlacementSpec(propagateMinConstraints))
    @JvmStatic fun box(modifier: UiModifier, composer: UiComposer, changed: Int) {
        ComposeNodes.node(composer, -211209833, "Box", modifier, null, null)
    }
}

class PercentCorner(@JvmField val percent: Int)

class RoundedShape(@JvmField val topStart: PercentCorner, @JvmField val topEnd: PercentCorner, @JvmField val bottomEnd: PercentCorner, @JvmField val bottomStart: PercentCorner)

object RoundedShapes {
    @JvmField val DEFAULT = PercentCorner(0).let { RoundedShape(it, it, it, it) }
}

class RectangleShapeSpec

object ShapeConstants {
    @JvmField val RECTANGLE = RectangleShapeSpec()
}

object DrawModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Any): UiModifier = modifier.c(ModifierElement("clip", shape))
}

/** Colours as packed ARGB. */
object Colors {
    const val BLACK = 0xFF000000L
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = (Math.round(alpha * 255).toLong() shl 24) or (color and 0xFFFFFFL)
}

object FontWeights {
    @JvmField val MEDIUM = FontWeight(500)
}

/** A TextStyle copied with other values (TextStyle.copy); also [TextStyleHolder]. */
open class TextStyleSpec(a: SpanStyle?) : TextStyle(a) {
    companion object {
        @JvmStatic fun create(base: TextStyle?, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Int, lineHeight: Long, mask: Int) = TextStyleSpec(base?.spanStyle)
    }
}

/** The same TextStyle copy under the name the headings use. */
class TextStyleHolder(a: SpanStyle?) : TextStyleSpec(a) {
    companion object {
        @JvmStatic fun copy(base: TextStyle?, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Int, lineHeight: Long, mask: Int) = TextStyleHolder(base?.spanStyle)

        /** TextStyle.copy with defaults under the name the Live TV panel calls. */
        @JvmStatic fun withDefaults(base: TextStyle?, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Int, letterSpacing: Long, mask: Int) = copy(base, color, fontSize, fontWeight, fontStyle, letterSpacing, mask)
    }
}

/** Text: a Text node with its string and modifier. */
object TextViews {
    @JvmStatic fun text(text: String, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, composer: UiComposer, changed: Int, defaults: Int) =
        TextAndImage.Text(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults)
}

/** [TextViews] under the name the headings use. */
object TextComposables {
    @JvmStatic fun StyledText(text: String, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, composer: UiComposer, changed: Int, defaults: Int) =
        TextAndImage.Text(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults)
}

