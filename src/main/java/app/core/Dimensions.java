package app.core;

/** Sizes in dp at the app's UI scale (ComposeContentBlock kind 3 provides it; 1 until it is in the build). */
public final class Dimensions {
    private Dimensions() {
    }

    public static float resolve(int dp, ComposeContext composer) {
        return dp;
    }
}
