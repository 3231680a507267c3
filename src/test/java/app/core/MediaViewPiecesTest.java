/*
 * Covers three Android-facing pieces on their own: RotationGestureListener turning drags into
 * rotation on a SceneRenderer, FrameAnimationTransition built from the frames of an
 * AnimationDrawable, and AudioLocaleTracker reading the platform's default LocaleList. Each test
 * builds its own objects. Only the locale test changes process-wide state, through
 * LocaleList.setDefault.
 */
package app.core;

import static org.junit.Assert.*;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.os.LocaleList;
import android.view.View;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The media pieces on Android types: 360 drag rotation, frame transitions, audio locales. */
@RunWith(RobolectricTestRunner.class)
public class MediaViewPiecesTest {
    @Test
    public void dragRotatesByTheSensitivityAndClampsPitch() {
        SceneRenderer renderer = new SceneRenderer(new View(RuntimeEnvironment.getApplication()));
        RotationGestureListener listener = new RotationGestureListener(RuntimeEnvironment.getApplication(), renderer);
        listener.onRotationChanged(new float[16], 0f);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        listener.onDown(down);
        // A 500 px vertical drag gives a y rotation of 20, and a 50 px horizontal drag later gives
        // an x rotation of -2, a factor of 0.04 per pixel with x inverted.
        listener.onScroll(down, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 500, 0), 0, 0);
        assertEquals(20f, listener.rotation.y, 1e-4f);
        listener.onScroll(down, MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 0, 5000, 0), 0, 0);
        // A 5000 px drag would give 200, but pitch is clamped to 45.
        assertEquals(45f, renderer.touchPitch, 0f);
        listener.onScroll(down, MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 50, 5000, 0), 0, 0);
        assertEquals(-2f, listener.rotation.x, 1e-4f);
    }

    @Test
    public void frameTransitionRunsFramesBackwardsOverTheirSummedDurations() {
        AnimationDrawable drawable = new AnimationDrawable();
        drawable.addFrame(new ColorDrawable(), 100);
        drawable.addFrame(new ColorDrawable(), 100);
        drawable.addFrame(new ColorDrawable(), 200);
        FrameAnimationTransition transition = new FrameAnimationTransition(drawable, true, false);
        // The duration is the sum of the frame durations: 100 + 100 + 200 = 400 ms.
        assertEquals(400, transition.animator.getDuration());
        assertEquals("currentIndex", transition.animator.getPropertyName());
        // Reversed: the first 200 ms belong to frame 2, so half the time ends the first of 3 frames.
        assertEquals(1f / 3, transition.animator.getInterpolator().getInterpolation(0.5f), 1e-4f);
        assertFalse(transition.getReversed());
    }

    @Test
    public void localesAreCachedUntilThePlatformListChangesAndBadTagsAreLogged() {
        AudioLocaleTracker tracker = new AudioLocaleTracker();
        LocaleList.setDefault(new LocaleList(Locale.US, Locale.FRANCE));
        PlatformLocaleList first = tracker.getLocales();
        assertEquals(Locale.FRANCE, ((PlatformLocale) first.locales.get(1)).locale);
        // The same list instance is returned while the platform default is unchanged; after
        // setDefault a new one-locale list is built.
        assertSame(first, tracker.getLocales());
        LocaleList.setDefault(new LocaleList(Locale.GERMANY));
        assertEquals(1, tracker.getLocales().locales.size());

        // An underscore tag is not well-formed BCP 47, so it parses to "und" and a warning is
        // logged under the tag "Locale".
        assertEquals("und", tracker.parseLocale("en_US").toLanguageTag());
        assertTrue(ShadowLog.getLogsForTag("Locale").get(0).msg.contains("en_US is not well-formed"));
    }
}
