package app.core;

/** The properties of a graphics layer that the code sets: compositing strategy and dirty flags. */
public class GraphicsLayerScope {
    public int compositingStrategy;
    public int dirtyFlags;
}
