// Stands in for the media engine's renderers factory (extension mode and codec selector).
package app.core;

import android.content.Context;

/** How renderers are made: the extension decoder mode and the codec selector that orders decoders. */
public final class RenderersConfig {
    public final Context context;
    public int extensionMode;
    public Object codecSelector;

    public RenderersConfig(Context context) {
        this.context = context;
    }
}
