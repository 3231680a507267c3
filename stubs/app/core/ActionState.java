package app.core;

/** Stands in for the media engine's Player.PositionInfo: a playback position. */
public final class ActionState {
    public final long positionMs;

    public ActionState(long positionMs) {
        this.positionMs = positionMs;
    }
}
