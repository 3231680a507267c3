package app.core;

import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The outlined vertical Spacer: a Spacer of the given (scaled) dp height. */
public final class OutlinedSpacer {
    private OutlinedSpacer() {
    }

    public static void verticalSpacer(int dp, Composer composer, Modifier modifier, Composer composer2) {
        StyleDefaultsAndSpacer.Spacer(composer, LayoutModifiers.height(modifier, DimensUtils.dp(dp, composer)));
    }
}
