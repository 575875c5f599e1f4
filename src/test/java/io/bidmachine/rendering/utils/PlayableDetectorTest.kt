/*
 * Tests how PlayableDetector.detectCreativeProfile classifies ad markup into a
 * CreativeProfileInfo, and what EngagedClickInfo.toString prints.
 */
package io.bidmachine.rendering.utils

import io.bidmachine.rendering.model.engagedclick.CreativeProfile
import io.bidmachine.rendering.model.engagedclick.CreativeProfileInfo
import io.bidmachine.rendering.model.engagedclick.EngagedClickAction
import io.bidmachine.rendering.model.engagedclick.EngagedClickInfo
import io.bidmachine.rendering.model.engagedclick.ProfileSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PlayableDetectorTest {

    private fun profile(adm: String) = PlayableDetector.detectCreativeProfile(adm).creativeProfile

    @Test
    fun detectsTheProfileFromMarkup() {
        // A DAPI call together with a canvas gives LIKELY_PLAYABLE, sourced from ADM_HINT.
        val playable = PlayableDetector.detectCreativeProfile("<script>window.DAPI.open()</script><canvas>")
        assertEquals(CreativeProfile.LIKELY_PLAYABLE, playable.creativeProfile)
        assertEquals(ProfileSource.ADM_HINT, playable.profileSource)
        // Touch-handler attributes, pointer listeners, or an external script in short markup each
        // give INTERACTIVE_HTML.
        assertEquals(CreativeProfile.INTERACTIVE_HTML, profile("<div onTouchStart=''>"))
        assertEquals(CreativeProfile.INTERACTIVE_HTML, profile("el.addEventListener( 'pointerdown', f)"))
        assertEquals(CreativeProfile.INTERACTIVE_HTML, profile("<script src=\"https://cdn/a.js\"></script>"))
        // The same script padded with 1500 spaces returns the shared DEFAULT instance itself, so
        // markup length changes the result. Empty markup does the same.
        assertSame(CreativeProfileInfo.DEFAULT, PlayableDetector.detectCreativeProfile("<script src=\"https://cdn/a.js\"></script>" + " ".repeat(1500)))
        assertSame(CreativeProfileInfo.DEFAULT, PlayableDetector.detectCreativeProfile(""))
        assertEquals(CreativeProfile.REGULAR, CreativeProfileInfo.DEFAULT.creativeProfile)
        assertEquals(ProfileSource.NONE, CreativeProfileInfo.DEFAULT.profileSource)
    }

    @Test
    fun engagedClickInfoText() {
        // toString lists the fields in constructor order as "name - value" pairs, printing null as
        // "null".
        val info = EngagedClickInfo(EngagedClickAction.VISUAL_DIFF, CreativeProfile.PLAYABLE, ProfileSource.ADM_HINT, 0.5, null, 120)
        assertEquals(
            "engagedClickAction - VISUAL_DIFF, profile - PLAYABLE, source - ADM_HINT, diffScore - 0.5, ambientDiff - null, interactionDurationMs - 120",
            info.toString()
        )
    }
}
