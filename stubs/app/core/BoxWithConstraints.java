/*
 * Unlike Compose, which hands content the parent's measured constraints, this gives content the
 * full screen size in px.
 */
package app.core;

import android.content.res.Configuration;
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function3;

/** Stands in for Compose's BoxWithConstraints: a Box whose content gets the screen's size in px as its constraints. */
public final class BoxWithConstraints {
    private BoxWithConstraints() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void compose(Modifier modifier, Function3 content, Composer composer) {
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
        float density = configuration.densityDpi / 160f;
        long constraints = ConstraintsUtil.of(Math.round(configuration.screenWidthDp * density), Math.round(configuration.screenHeightDp * density));
        ComposeNodes.node(composer, 1336279435, "Box", modifier, null,
                (c, changed) -> content.invoke(new BoxWithConstraintsScopeImpl(constraints), c, 0));
    }
}
