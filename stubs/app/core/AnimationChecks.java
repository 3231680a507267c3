package app.core;

/** Compose's Animation.isFinishedFromNanos: finished once play time reaches the duration. */
public final class AnimationChecks {
    private AnimationChecks() {
    }

    public static boolean isFinishedFromNanos(TimedAnimation animation, long playTimeNanos) {
        return playTimeNanos >= animation.getDurationNanos();
    }
}
