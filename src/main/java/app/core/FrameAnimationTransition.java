/*
 * Plays an AnimationDrawable frame by frame by animating its currentIndex property with an
 * ObjectAnimator. The animator's interpolator knows each frame's own duration. The constructor
 * builds the whole animator, and start, reverse and cancel just forward to it.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimationTransition extends DrawableTransition {

    public final boolean reversed;

    public final ObjectAnimator animator;

    public FrameAnimationTransition(AnimationDrawable drawable, boolean reverseFrames, boolean reversed) {
        int numberOfFrames = drawable.getNumberOfFrames();
        int index = 0;
        // With reverseFrames the index runs from the last frame down to 0.
        int startFrame = reverseFrames ? numberOfFrames - 1 : 0;
        int endFrame = reverseFrames ? 0 : numberOfFrames - 1;
        FrameInterpolator interpolator = new FrameInterpolator();
        int frameCount = drawable.getNumberOfFrames();
        interpolator.frameCount = frameCount;
        int[] durations = interpolator.durations;
        // The interpolator's duration array is reused when it already holds at least frameCount
        // slots.
        if (durations == null || durations.length < frameCount) {
            interpolator.durations = new int[frameCount];
        }
        int[] durations1 = interpolator.durations;
        int totalDuration = 0;
        while (index < frameCount) {
            // Durations are stored in playback order: for 3 frames lasting 100, 200 and 300 ms
            // played in reverse, the array becomes 300, 200, 100 and the total is 600.
            int frameDuration = drawable.getDuration(reverseFrames ? frameCount - index - 1 : index);
            durations1[index] = frameDuration;
            totalDuration += frameDuration;
            index++;
        }
        interpolator.totalDuration = totalDuration;
        ObjectAnimator anim = ObjectAnimator.ofInt(drawable, "currentIndex", new int[]{startFrame, endFrame});
        anim.setAutoCancel(true);
        anim.setDuration(interpolator.totalDuration);
        anim.setInterpolator(interpolator);
        // This flag is only reported through getReversed; it does not change the animator.
        this.reversed = reversed;
        this.animator = anim;
    }

    @Override // app.core.DrawableTransition
    public final void reverse() {
        this.animator.reverse();
    }

    @Override // app.core.DrawableTransition
    public final void start() {
        this.animator.start();
    }

    @Override // app.core.DrawableTransition
    public final void cancel() {
        this.animator.cancel();
    }

    @Override // app.core.DrawableTransition
    public final boolean getReversed() {
        return this.reversed;
    }
}
