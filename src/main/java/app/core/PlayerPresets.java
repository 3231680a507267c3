/*
 * Holds two static Alignment2 presets. Each is built once, when the class loads, from an integer
 * key, a false flag and one ComposableBlocks entry.
 */
package app.core;

public abstract class PlayerPresets {
    public static final Alignment2 primaryPreset;
    public static final Alignment2 secondaryPreset;

    static {
        ComposableBlocks primaryBlock = ComposableBlocks.PRIMARY_BLOCK;
        primaryPreset = new Alignment2(954879418, false, primaryBlock);
        ComposableBlocks secondaryBlock = ComposableBlocks.SECONDARY_BLOCK;
        secondaryPreset = new Alignment2(1918065384, false, secondaryBlock);
    }
}
