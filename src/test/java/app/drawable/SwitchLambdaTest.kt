/*
 * Tests SwitchLambda, whose integer picks what it produces from the given object: log text from a
 * console message, a configuration or a list, a filled-in device builder, or an audio focus
 * request. A second constructor form wraps a block and swallows anything that block throws.
 */
package app.drawable

import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.webkit.ConsoleMessage
import app.mraid.loader.FocusListenerHolder
import com.explorestack.protobuf.adcom.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {

    @Test
    fun messagesAndTheZeroAdvertisingId() {
        val console = ConsoleMessage("AppodealAlert:ready AppodealAlert:", "ad.js", 1, ConsoleMessage.MessageLevel.LOG)
        // Every occurrence of the marker is removed, so both copies disappear and the space before
        // the second copy remains.
        assertEquals("ready ", SwitchLambda(console, 6).invoke())
        val landscape = Configuration().apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        assertEquals("onConfigurationChanged: LANDSCAPE", SwitchLambda(landscape, 7).invoke())
        // Kind 5 ignores its empty array and returns fixed text.
        assertEquals("Show failed: interstitial is not ready", SwitchLambda(arrayOf<Any?>(), 5).invoke())
        // Kind 25 puts each list item on its own line under a heading line.
        assertEquals("Download and score stat:\na\nb", SwitchLambda(arrayListOf("a", "b"), 25).invoke())

        val device = Context.Device.Builder()
        SwitchLambda(device, 2).invoke()
        assertEquals("00000000-0000-0000-0000-000000000000", device.ifa)
    }

    @Test
    fun safeInvokeSwallowsFailuresAndFocusRequestIsForMovies() {
        // The block throws, but invoke still returns Unit.
        assertEquals(Unit, SwitchLambda { throw IllegalStateException("broken") }.invoke())

        val holder = FocusListenerHolder().apply { focusListener = io.bidmachine.util.a_2() }
        // Kind 21 builds a request for full focus gain with movie content attributes.
        val request = SwitchLambda(holder, 21).invoke() as AudioFocusRequest
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, request.focusGain)
        assertEquals(AudioAttributes.CONTENT_TYPE_MOVIE, request.audioAttributes.contentType)
    }
}
