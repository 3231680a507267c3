/*
 * A graphics-layer block that sets a corner radius and a clip flag on the GraphicsLayerScope it is
 * given.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A graphics layer clipped to rounded corners of the given radius. */
public final class RoundedCorners implements Function1<Object, Object> {
    private final float radius;
    private final boolean clip;

    public RoundedCorners(float radiusX, float radiusY, int kind, boolean clip) {
        this.radius = radiusX;
        this.clip = clip;
    }

    @Override
    public Object invoke(Object layer) {
        // Any argument other than a GraphicsLayerScope throws ClassCastException here.
        GraphicsLayerScope scope = (GraphicsLayerScope) layer;
        scope.cornerRadius = radius;
        scope.clip = clip;
        return Unit.INSTANCE;
    }
}
