package app.core

import androidx.compose.runtime.Composer
import java.util.Locale

// The app's look as its compiled panels read it: the UI scale local and scaled sizes, colours,
// base text styles, the strings accessor, and the settings panel rows.

/** The UI-scale composition local (ComposeContentBlock variant 3 provides it) and sizes scaled by it. */
object Scaling {
    @JvmField val LOCAL_SCALE = ScaleLocal()

    @JvmStatic fun scale(composer: UiComposer) = composer.consume(LOCAL_SCALE) as Float

    @JvmStatic fun scaledDp(value: Float, composer: UiComposer) = value * scale(composer)

    @JvmStatic fun scaledDp(value: Int, composer: UiComposer) = scaledDp(value.toFloat(), composer)

    /** A TextUnit in sp: the sp type bit above the float's bits. */
    @JvmStatic fun scaledSp(value: Int, composer: UiComposer) = 0x100000000L or (java.lang.Float.floatToRawIntBits(value * scale(composer)).toLong() and 0xFFFFFFFFL)
}

/** The scale local (1 when nothing provides it); provides pairs it with a value. */
class ScaleLocal : CompositionLocal({ 1f }) {
    fun provides(value: Float) = arrayOf<Any?>(this, value)
}

/** CompositionLocalProvider(provided) { content }. */
object ScaleProvider {
    @JvmStatic fun withScale(provided: Array<Any?>, content: ComposableContent<Any?, Any?, Any?, Any?>, composer: UiComposer, changed: Int) {
        (composer as ComposerImpl).startProviders(*provided)
        content.invoke(null, composer, changed)
        composer.endProviders()
    }
}

/** [Scaling.scaledSp] under the name the headings use. */
object TextSizes {
    @JvmStatic fun scaled(value: Int, composer: UiComposer) = Scaling.scaledSp(value, composer)
}

/** Heading colour. */
object FontPresets {
    const val HEADING = 0xFFFFFFFFL
}

/** The strings of the current language (LocalStrings) under the name the panels use. */
object Localization {
    @JvmStatic fun current(composer: UiComposer): StringSource = LocalStrings.current(composer)
}

/** The settings panels' rows: a header, and a label with its value. */
object SettingsRows {
    @JvmStatic fun header(title: String, composer: UiComposer, changed: Int) {
        ComposeNodes.node(composer, title.hashCode(), "Text", EmptyModifier.INSTANCE, title, null)
    }

    @JvmStatic fun row(label: String, value: String, composer: UiComposer, changed: Int) {
        ComposeNodes.node(composer, label.hashCode(), "Row", EmptyModifier.INSTANCE, null) { c, _ ->
            ComposeNodes.node(c as Composer, 0, "Text", EmptyModifier.INSTANCE, label, null)
            ComposeNodes.node(c, 1, "Text", EmptyModifier.INSTANCE, value, null)
        }
    }

    /** A speed in Mbps with one decimal, or a dash when not measured. */
    @JvmStatic fun formatValue(value: Double?) = if (value == null) "\u2014" else String.format(Locale.ROOT, "%.1f Mbps", value)
}

/** A poster with its watch progress (0..1) for the progress bar (ComposeContentBlock variant 1). */
class PosterItem(@JvmField val progress: Float?)
