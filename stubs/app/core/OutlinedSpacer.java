package app.core;

import androidx.compose.runtime.Composer;

/** The outlined vertical Spacer: a Spacer of the given (scaled) dp height. */
public final class OutlinedSpacer {
    private OutlinedSpacer() {
    }

    public static void verticalSpacer(int dp, Composer composer, androidx.compose.ui.Modifier modifier, Composer composer2) {
        StyleDefaultsAndSpacer.Spacer(composer, androidx.compose.foundation.layout.LayoutModifiers.height(modifier, DimensUtils.dp(dp, composer)));
    }
}
