package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The expiry badge's graphics layer: scaled by the heartbeat's scale. */
public final class ExpiryScale implements Function1<Object, Object> {
    private final float scale;

    public ExpiryScale(float scale) {
        this.scale = scale;
    }

    @Override
    public Object invoke(Object layer) {
        GraphicsLayerScope scope = (GraphicsLayerScope) layer;
        scope.scaleX = scale;
        scope.scaleY = scale;
        return Unit.INSTANCE;
    }
}
