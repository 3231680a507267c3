package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings panels of ComposeContentBlock: the network verdict by the speed (G5 W6) and the support phone. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPanelsTest {
    private static Composition panel(ComposeContentBlock block) {
        return Composition.setContent((c, changed) -> block.invoke(BoxLayoutScope.INSTANCE, c, 0));
    }

    @Test
    public void verdictSaysWhatTheSpeedIsEnoughFor() {
        Composition slow = panel(new ComposeContentBlock(6, new ConnectionStats(null, 12, 2.0, null, 40, 30.0, null)));
        assertNotNull(slow.find(LocaleStrings.ENGLISH.tooSlowForHdLabel()));
        assertNotNull(slow.find("2.0 Mbps"));
        assertNotNull(slow.find("12 ms"));
        Composition fast = panel(new ComposeContentBlock(6, new ConnectionStats(null, 12, 20.0, null, 40, 3.0, null)));
        assertNotNull(fast.find(LocaleStrings.ENGLISH.enough4kLabel()));
    }

    @Test
    public void supportPanelShowsThePhone() {
        Composition support = panel(new ComposeContentBlock(5, new SupportInfo("Help desk", "+1 555 0100")));
        assertEquals("+1 555 0100", support.find("settings_value_support_phone").text);
    }
}
