package app.core;

import android.content.res.Resources;
import android.text.TextUtils;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Locale;

/** Compose UI's composition locals (obfuscated s60): h LocalDensity, k LocalFontFamilyResolver, n LocalLayoutDirection. */
public final class s60 {
    public static final CompositionLocal h = new CompositionLocal(() -> new Density() {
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
    public static final CompositionLocal k = new CompositionLocal(FontFamilyResolverImpl::new);
    public static final CompositionLocal n = new CompositionLocal(() -> TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? LayoutDirection.Rtl : LayoutDirection.Ltr);

    private s60() {
    }
}
