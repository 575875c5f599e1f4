/*
 * Exercises the small action objects that forward full-screen ad callbacks, expand an ad view into
 * its own activity, and apply placeholder, viewability and background steps. Callback actions are
 * checked through the order of names recorded by an anonymous listener. Expansion is checked
 * through the parent snapshot the view keeps, the intent Robolectric records and the
 * ExpandedAdRegistry map. A context whose startActivity throws shows the view being put back in
 * its slot. The last test drives FullScreenViewAction through several integer codes, each with its
 * own kind of target.
 */
package io.bidmachine.rendering.ad.fullscreen

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout
import com.moloco.sdk.acm.services.f
import io.bidmachine.media3.exoplayer.source.chunk.c
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.ad.view.AdViewStateListener
import io.bidmachine.rendering.ad.view.ExpandActivity
import io.bidmachine.rendering.ad.view.ExpandedAdRegistry
import io.bidmachine.rendering.internal.adform.html.HtmlAdForm
import io.bidmachine.rendering.internal.adform.html.MraidAdView
import io.bidmachine.rendering.internal.adform.html.TrackedViewHolder
import io.bidmachine.rendering.internal.adform.video.VideoAdForm
import io.bidmachine.rendering.internal.adform.video.VideoPlayer
import io.bidmachine.rendering.internal.controller.AdPhaseController
import io.bidmachine.rendering.internal.controller.PlaceholderController
import io.bidmachine.rendering.internal.event.EventCallback
import io.bidmachine.rendering.internal.measurer.ViewabilityMeasurer
import io.bidmachine.rendering.model.BrokenCreativeEvent
import io.bidmachine.rendering.model.PlaceholderParams
import io.bidmachine.rendering.model.PrivacySheetParams
import io.bidmachine.rendering.view.ContainerView
import io.bidmachine.rendering.model.AdParams
import io.bidmachine.rendering.model.EventDetails
import io.bidmachine.util.AdError
import io.bidmachine.util.EventPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullScreenAdTest {
    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()

    @Before
    fun clearRegistry() = ExpandedAdRegistry.views.clear()

    @Test
    fun buildsItsViewAndForwardsCallbacks() {
        val ad = FullScreenAd(ContextWrapper(app), AdParams())
        // The view ends up with the application context itself, not the ContextWrapper passed to
        // the constructor.
        assertSame(app, ad.view.context)
        assertEquals("FullScreenAd", ad.state.name)
        // Without a listener the action must neither call anything nor throw.
        FullScreenCallbackAction(ad, 0).execute() // no listener: nothing happens
        ad.listener = object : f() {
            override fun i(ad: FullScreenAd) { calls += "i" }
            override fun t(ad: FullScreenAd) { calls += "t" }
            override fun f(ad: FullScreenAd) { calls += "f" }
            override fun j(ad: FullScreenAd) { calls += "j" }
            override fun onAdLoaded(ad: FullScreenAd) { calls += "loaded" }
            override fun g(ad: FullScreenAd) { calls += "g" }
            override fun y(ad: FullScreenAd, error: AdError) { calls += "y" }
            override fun h(ad: FullScreenAd, error: AdError) { calls += "h" }
            override fun n(ad: FullScreenAd, payload: EventPayload, details: EventDetails) { calls += "n" }
            override fun l(ad: FullScreenAd, params: PrivacySheetParams) { calls += "l" }
            override fun q(ad: FullScreenAd, event: BrokenCreativeEvent) { calls += "q" }
        }
        (0..6).forEach { FullScreenCallbackAction(ad, it).execute() }
        (0..1).forEach { FullScreenErrorAction(ad, AdError(), it).execute() }
        // Expand code 0 forwards the payload and details to the listener as "n", and view codes 0
        // and 1 forward privacy sheet params ("l") and a broken creative event ("q").
        ExpandAdAction(ad, EventPayload(), EventDetails(), 0).execute()
        FullScreenViewAction(0, ad, PrivacySheetParams()).execute()
        FullScreenViewAction(1, ad, BrokenCreativeEvent()).execute()
        // The seven callback codes yield i, t, f, j, loaded, g, g, so codes 5 and 6 both reach g;
        // error codes 0 and 1 give y then h.
        assertEquals(listOf("i", "t", "f", "j", "loaded", "g", "g", "y", "h", "n", "l", "q"), calls)
    }

    private fun adInSlot(ad: AdView): FrameLayout =
        FrameLayout(app).apply { addView(View(app)); addView(ad, FrameLayout.LayoutParams(10, 20)); addView(View(app)) }

    @Test
    fun expandsIntoItsActivity() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = AdView(host, AdParams())
        val parent = adInSlot(ad)
        // Code 1 takes the expand path; the snapshot records the old parent, the index and the
        // layout params while the view is still in its slot.
        ExpandAdAction(ad, c(null, null), EventCallback(), 1).execute()
        assertSame(parent, ad.parentSnapshot.parentView!!.get())
        assertEquals(1, ad.parentSnapshot.childIndex)
        assertEquals(20, ad.parentSnapshot.layoutParams!!.height)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ExpandActivity::class.java.name, started.component!!.className)
        // The same uuid goes into the intent's "ad_view_tag" extra and the registry entry;
        // building the activity from that intent then moves the ad into its content view.
        assertEquals(ad.uuid.toString(), started.getStringExtra("ad_view_tag"))
        assertEquals(ad.uuid.toString(), ExpandedAdRegistry.views[ad]!!.uid)
        val activity = Robolectric.buildActivity(ExpandActivity::class.java, started).setup().get()
        assertSame(activity.findViewById(android.R.id.content), ad.parent)
    }

    @Test
    fun failureToStartPutsTheViewBack() {
        val failing = object : ContextWrapper(app) {
            // Throwing here drives the failure path of the expansion.
            override fun startActivity(intent: Intent?) = throw IllegalStateException()
        }
        val ad = AdView(failing, AdParams())
        var restored: AdView? = null
        ad.stateListener = AdViewStateListener { restored = it }
        val parent = adInSlot(ad)
        // After the failed start the registry is empty, the state listener has received the ad and
        // the ad is back at index 1 of its old parent.
        ExpandAdAction(ad, c(null, null), EventCallback(), 1).execute()
        assertTrue(ExpandedAdRegistry.views.isEmpty())
        assertSame(ad, restored)
        assertSame(ad, parent.getChildAt(1))
    }

    @Test
    fun placeholderAndViewabilitySteps() {
        val controller = PlaceholderController(app)
        // Running code 6 twice creates the placeholder once; the second run keeps the same
        // instance and its phase controller reports loaded.
        FullScreenViewAction(6, controller, PlaceholderParams()).execute()
        val placeholder = controller.placeholderView!!
        FullScreenViewAction(6, controller, PlaceholderParams()).execute()
        assertSame(placeholder, controller.placeholderView)
        assertSame(controller, placeholder.placeholderListener!!.controller)
        assertTrue(placeholder.phaseController.isLoaded)

        val ad = AdView(app, AdParams()).apply { addView(View(app)); addView(View(app)); adPhase = "shown" }
        // The placeholder starts as GONE to show that attaching it makes it VISIBLE.
        placeholder.visibility = View.GONE
        // Attaching twice still leaves three children, so the placeholder is added once, as the
        // last child, and its phase controller is not marked visible.
        repeat(2) { FullScreenViewAction(2, ad, placeholder).execute() }
        assertEquals(3, ad.childCount)
        assertSame(placeholder, ad.getChildAt(2))
        assertEquals(View.VISIBLE, placeholder.visibility)
        assertFalse(placeholder.phaseController.isVisible)

        val phases = AdPhaseController()
        // Code 3 binds the phase controller to the ad, copies the ad's phase "shown" and starts
        // both the ad and its tracker.
        FullScreenViewAction(3, phases, ad).execute()
        assertSame(ad, phases.boundView)
        assertEquals("shown", phases.phase)
        assertTrue(ad.started && ad.tracker.started)

        val registered = mutableListOf<View>()
        val measurer = object : ViewabilityMeasurer() {
            override fun registerContainer(trackedView: View, container: ViewGroup) { registered += trackedView }
            override fun registerVideoContainer(playerView: View, container: ViewGroup) { registered += playerView }
        }
        val (main, second, video) = List(3) { View(app) }
        val mraid = MraidAdView(TrackedViewHolder(main, measurer), TrackedViewHolder(second, measurer))
        // Code 4 registers both tracked views of the MRAID view with the measurer, and a form
        // without one registers nothing; code 5 likewise registers the player view only when a
        // player exists.
        FullScreenViewAction(4, HtmlAdForm(mraid), ad).execute()
        FullScreenViewAction(4, HtmlAdForm(null), ad).execute()
        FullScreenViewAction(5, VideoAdForm(VideoPlayer(video), measurer), ad).execute()
        FullScreenViewAction(5, VideoAdForm(null, measurer), ad).execute()
        assertEquals(listOf(main, second, video), registered)

        val container = ContainerView(app)
        val drawable = ColorDrawable(Color.RED)
        // Code 7 sets the container's background, and a null drawable clears it.
        FullScreenViewAction(7, container, drawable).execute()
        assertSame(drawable, container.background)
        FullScreenViewAction(7, container, null).execute()
        assertNull(container.background)
    }
}
