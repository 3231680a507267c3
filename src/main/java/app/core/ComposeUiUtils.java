package app.core;

/** The settings screen's small composables: the section label and the update chip. */
public final class ComposeUiUtils {
    private ComposeUiUtils() {
    }

    /** A section's label above its rows. */
    public static void SettingsSectionLabel(String title, UiComposer composer, int changed) {
        TextViews.text(title, null, TextStyleSpec.create(TextStyles.titleStyle(null, Palette.TEXT_HINT, 1), 0L, Scaling.scaledSp(18, composer), null, 0, 0L, 16777213),
                0, false, 0, 0, composer, 0, 1018);
    }

    /** A clickable chip with its text, running onClick. */
    public static void UpdateChip(String text, Action onClick, ElementModifier modifier, ComposerImpl composer, int changed) {
        ComposeNodes.node(composer, text.hashCode(), "Chip", (modifier == null ? EmptyModifier.INSTANCE : modifier).c(new ModifierElement("clickable", onClick)), text, null);
    }
}
