// Stands in for the appcompat frame interpolator (maps time to frames of unequal durations).
package app.core;

import android.animation.TimeInterpolator;

/** Maps the animation fraction to a frame fraction so each frame lasts its own duration. */
public final class FrameInterpolator implements TimeInterpolator {
    public int frameCount;
    public int[] durations;
    public int totalDuration;

    @Override
    public float getInterpolation(float input) {
        int elapsed = (int) (input * totalDuration + 0.5f);
        int frame = 0;
        while (frame < frameCount && elapsed >= durations[frame]) {
            elapsed -= durations[frame];
            frame++;
        }
        float inFrame = frame < frameCount && durations[frame] > 0 ? elapsed / (float) durations[frame] : 0f;
        return frameCount == 0 ? 0f : (frame + inFrame) / frameCount;
    }
}
