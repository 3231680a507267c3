package app.core;

/** Placeholder: the settings screen's composables; the settings issue writes them. */
public final class ComposeUiUtils {
    public static void UpdateChip(String text, Action onClick, Modifier modifier, Composer composer, int changed) {
        ScreenPlaceholder.show("UpdateChip", composer);
    }
}
