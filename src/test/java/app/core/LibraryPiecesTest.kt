package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** First-commit library pieces (recomposer loop, gesture helpers, text savers, flow collectors, slot changes) run by their callers. */
@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    @Test
    fun endOfMovedContentClosesItsGroupsAndLeavesItsNodes() {
        val slots = HmWriter()
        var ups = 0
        slots.startGroup(false)
        slots.startGroup(true)
        slots.startGroup(false)
        FlushingStage.DEFAULT.run(GlobalContext(), TextSink { ups++ }, slots, object : LayoutToken {})
        assertEquals(-1, slots.current())
        assertEquals(1, ups)
    }

    @Test
    fun playerPresetsComposeThePlayerIcons() {
        val screen = Composition.setContent { composer, _ ->
            PlayerPresets.primaryPreset.invoke(composer, 0)
            PlayerPresets.secondaryPreset.invoke(composer, 0)
        }
        assertNotNull(screen.find("PLAY"))
        assertNotNull(screen.find("PAUSE"))
    }
}
