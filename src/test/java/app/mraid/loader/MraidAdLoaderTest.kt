/*
 * Exercises MraidAdLoader in three roles: a loader that starts a job in its own lazily made scope,
 * a holder of a JS bridge that it sets up with three scripts, and a builder whose build checks
 * required properties before making a transport event. The tests set public fields directly, each
 * field holding what that role reads from it.
 */
package app.mraid.loader

import bridge.MraidJsBridge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.L_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scope.ContextScope

@RunWith(RobolectricTestRunner::class)
class MraidAdLoaderTest {
    @Test
    fun theLoaderStartsItsJobInItsOwnScope() {
        val app = RuntimeEnvironment.getApplication()
        val loader = MraidAdLoader(app, app.cacheDir, io.bidmachine.util.o_2(), io.bidmachine.utils.log.d())
        assertSame(app, loader.appContext)
        // Joining the job and still finding the scope active shows that the job ends without
        // cancelling its scope.
        val scope = (loader.scopeProvider as Lazy<*>).value as CoroutineScope
        runBlocking { (loader.job as Job).join() }
        assertTrue(scope.isActive)
    }

    @Test
    fun interstitialBridgeGetsSupportsStateAndPlacement() {
        val scripts = ArrayList<String>()
        val loader = MraidAdLoader()
        loader.appContext = object : MraidJsBridge() {
            override fun evaluateJs(script: String) {
                scripts.add(script)
            }
        }
        loader.lock = L_2()
        loader.logger = ContextScope(Dispatchers.Unconfined)
        // initBridge sends its scripts through evaluateJs on the object in appContext, in this
        // order.
        loader.initBridge()
        assertEquals(
            listOf(
                "mraidbridge.setSupports(false,false,false,false,true)",
                "mraidbridge.setState(\"default\")",
                "mraidbridge.setPlacementType(\"interstitial\")",
            ),
            scripts,
        )
    }

    @Test
    fun transportEventNamesEveryMissingProperty() {
        val loader = MraidAdLoader()
        loader.tempDir = "transport"
        loader.scopeProvider = 5L
        try {
            // With only tempDir and scopeProvider set, build fails and names each missing
            // property, space-separated, in a fixed order.
            loader.build()
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Missing required properties: encodedPayload uptimeMillis autoMetadata", e.message)
        }
        val payload = EncodedPayload("proto", byteArrayOf(1))
        loader.appContext = payload
        loader.state = 7L
        // The map must be in lock before addMetadata, which writes into it; build then shows its
        // entries in autoMetadata.
        loader.lock = HashMap<String, String>()
        loader.addMetadata("sdk", "1")
        val event = loader.build()
        assertEquals("transport", event.transportName)
        assertSame(payload, event.encodedPayload)
        assertEquals(7L, event.uptimeMillis)
        assertEquals("1", event.autoMetadata["sdk"])
    }
}
