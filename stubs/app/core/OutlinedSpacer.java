package app.core;

/** The outlined vertical Spacer: a Spacer of the given (scaled) dp height. */
public final class OutlinedSpacer {
    private OutlinedSpacer() {
    }

    public static void verticalSpacer(int dp, a60 composer, androidx.compose.ui.Modifier modifier, a60 composer2) {
        StyleDefaultsAndSpacer.Spacer(composer, androidx.compose.foundation.layout.LayoutModifiers.height(modifier, DimensUtils.dp(dp, composer)));
    }
}
