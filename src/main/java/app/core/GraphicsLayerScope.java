package app.core;

/** The properties of a graphics layer that the code sets: compositing strategy, dirty flags, scale and clip. */
public class GraphicsLayerScope {
    public int compositingStrategy;
    public int dirtyFlags;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public boolean clip;
    public float cornerRadius;
}
