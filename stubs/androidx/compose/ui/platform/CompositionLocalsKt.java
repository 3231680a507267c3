package androidx.compose.ui.platform;

import android.content.res.Resources;
import android.text.TextUtils;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.core.CompositionLocal;
import java.util.Locale;

/** Compose UI's composition locals LocalDensity, LocalFontFamilyResolver and LocalLayoutDirection. */
public final class CompositionLocalsKt {
    /**
     * Compose's three have no usable default and throw unless provided; these lambdas build values
     * from system settings.
     */
    public static final CompositionLocal LocalDensity = new CompositionLocal(() -> new Density() {
        private final float density = Resources.getSystem().getDisplayMetrics().density;
        private final float fontScale = Resources.getSystem().getConfiguration().fontScale;

        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public float getFontScale() {
            return fontScale;
        }
    });
    public static final CompositionLocal LocalFontFamilyResolver = new CompositionLocal(FontFamilyResolverImpl::new);
    public static final CompositionLocal LocalLayoutDirection = new CompositionLocal(() -> TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? LayoutDirection.Rtl : LayoutDirection.Ltr);

    private CompositionLocalsKt() {
    }
}
