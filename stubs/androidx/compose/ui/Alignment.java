package androidx.compose.ui;

import app.core.WrapKey;

/**
 * Stands in for Compose's Alignment (also the readable WrapKey), its Horizontal and Vertical kinds
 * and its constants: TopStart, Center, BottomStart; Top, CenterVertically; Start, CenterHorizontally.
 */
public interface Alignment extends WrapKey {
    Alignment TopStart = new Alignment() { };
    Alignment Center = new Alignment() { };
    Alignment BottomStart = new Alignment() { };
    Vertical Top = new Vertical() { };
    Vertical CenterVertically = new Vertical() { };
    Horizontal Start = new Horizontal() { };
    Horizontal CenterHorizontally = new Horizontal() { };

    /** Stands in for Compose's Alignment.Horizontal. */
    interface Horizontal {
    }

    /** Stands in for Compose's Alignment.Vertical. */
    interface Vertical {
    }
}
