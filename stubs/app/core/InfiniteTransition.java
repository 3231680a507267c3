package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.compose.runtime.RecomposeScopeImpl;

/**
 * Stands in for Compose's InfiniteTransition: it starts when first composed and its animations
 * give their value at the current uptime; a composition reading one is recomposed each frame.
 */
public final class InfiniteTransition {
    final long startMillis = SystemClock.uptimeMillis();
    final String label;

    public InfiniteTransition(String label) {
        this.label = label;
    }

    /** One animated float of the transition; k is its State. */
    public static final class FloatAnimation {
        public final MutableValue k;

        public FloatAnimation(InfiniteTransition transition, float initial, float target, RepeatableSpec spec) {
            Handler frames = new Handler(Looper.getMainLooper());
            this.k = () -> {
                ComposerImpl composer = ComposerImpl.current;
                if (composer != null) {
                    RecomposeScopeImpl scope = composer.currentScope();
                    frames.postDelayed(scope::invalidate, 16);
                }
                return spec.valueAt(SystemClock.uptimeMillis() - transition.startMillis, initial, target);
            };
        }
    }
}
