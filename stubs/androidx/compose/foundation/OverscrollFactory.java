package androidx.compose.foundation;


/** Stands in for Compose's OverscrollFactory. */
public class OverscrollFactory {
    public OverscrollEffect createOverscrollEffect() {
        return new OverscrollEffect();
    }
}
