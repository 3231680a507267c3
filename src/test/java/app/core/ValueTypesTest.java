/*
 * Pins the behaviour of small value types: LocaleStrings gives Arabic text for its ARABIC constant
 * while code 7 gets English, WhitePoint turns chromaticity into XYZ with Y of 1, and TextMotion
 * names its two presets. It also checks the generated equals, hashCode and toString of several
 * data classes, a NullPointerException for missing names, and an int range iterator with a step.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class ValueTypesTest {
    @Test
    public void localeStringsChooseArabicOnlyForZero() {
        assertEquals("MOVIES", LocaleStrings.ENGLISH.navMoviesLabel());
        assertEquals("MOVIES", new LocaleStrings(7).navMoviesLabel());
        assertEquals("أفلام", LocaleStrings.ARABIC.navMoviesLabel());
        assertEquals("1 Episode", LocaleStrings.ENGLISH.episodeCountText(1));
        // Arabic counts follow the number: 7 takes the plural حلقات and 11 the singular حلقة, as
        // Arabic grammar uses the plural from 3 to 10 and the singular from 11.
        assertEquals("7 حلقات", LocaleStrings.ARABIC.episodeCountText(7));
        assertEquals("11 حلقة", LocaleStrings.ARABIC.episodeCountText(11));
        assertEquals("3 Days Left", LocaleStrings.ENGLISH.daysLeftText(3));
    }

    @Test
    public void whitePointGivesXyzWithUnitY() {
        // With Y set to 1, X = x / y = 0.3127 / 0.3290 ≈ 0.9505 and Z = (1 - x - y) / y = 0.3583 /
        // 0.3290 ≈ 1.0891.
        float[] xyz = new WhitePoint(0.3127f, 0.3290f).toXyz();
        assertArrayEquals(new float[] {0.9505f, 1f, 1.0891f}, xyz, 1e-3f);
    }

    @Test
    public void textMotionNamesItsPresets() {
        assertEquals("TextMotion.Animated", TextMotion.ANIMATED.toString());
        assertEquals("TextMotion.Static", TextMotion.STATIC.toString());
        assertNotEquals(TextMotion.ANIMATED, TextMotion.STATIC);
    }

    @Test
    public void dataClassesCompareAllFields() {
        LiveChannel a = new LiveChannel(1, "News", null, "g", 5);
        assertEquals(a, new LiveChannel(1, "News", null, "g", 5));
        assertEquals(a.hashCode(), new LiveChannel(1, "News", null, "g", 5).hashCode());
        assertNotEquals(a, new LiveChannel(1, "News", null, "g", 6));
        assertEquals("LiveChannel(id=1, name=News, logoUrl=null, groupId=g, number=5)", a.toString());
        VodCategoryEntity c = new VodCategoryEntity(2, "c1", "Drama");
        assertEquals(c, new VodCategoryEntity(2, "c1", "Drama"));
        // The constructor takes sortOrder first, yet toString is expected to print it last.
        assertEquals("VodCategoryEntity(categoryId=c1, name=Drama, sortOrder=2)", c.toString());
        assertEquals(new ActivationRejected(403), new ActivationRejected(403));
        assertEquals("ActivationRejected(status=403)", new ActivationRejected(403).toString());
        // HomeLayout equality follows slot order: DEFAULT_SLOTS must equal exactly this order, and
        // the same slots reordered differ.
        assertEquals(new HomeLayout(HomeLayout.DEFAULT_SLOTS), new HomeLayout(Arrays.asList(
                HomeSlot.CONTINUE_WATCHING, HomeSlot.LATEST_MOVIES, HomeSlot.LATEST_SERIES)));
        assertNotEquals(new HomeLayout(HomeLayout.DEFAULT_SLOTS), new HomeLayout(Arrays.asList(
                HomeSlot.LATEST_MOVIES, HomeSlot.CONTINUE_WATCHING, HomeSlot.LATEST_SERIES)));
    }

    @Test(expected = NullPointerException.class)
    public void dataClassesRejectMissingNames() {
        new VodStreamEntity(1, null, null, null, null, "mp4", "c", 0);
    }

    @Test
    public void rangeIteratorSteps() {
        // From 1 to 7 by 3 yields 1, 4 and 7; nextInt and the boxed next advance the same
        // iterator.
        IntRangeIterator it = new IntRangeIterator(1, 7, 3);
        assertEquals(1, it.nextInt());
        assertEquals(Integer.valueOf(4), it.next());
        assertEquals(7, it.nextInt());
        assertFalse(it.hasNext());
        // A start above the end with a positive step yields nothing.
        assertFalse(new IntRangeIterator(5, 1, 1).hasNext());
    }
}
