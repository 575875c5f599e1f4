package io.bidmachine.rendering.ad.fullscreen

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.moloco.sdk.acm.services.f
import io.bidmachine.media3.exoplayer.source.chunk.c
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.ad.view.AdViewStateListener
import io.bidmachine.rendering.ad.view.ExpandActivity
import io.bidmachine.rendering.ad.view.ExpandedAdRegistry
import io.bidmachine.rendering.internal.event.EventCallback
import io.bidmachine.rendering.model.AdParams
import io.bidmachine.rendering.model.EventDetails
import io.bidmachine.util.AdError
import io.bidmachine.util.EventPayload
import org.junit.Assert.assertEquals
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
        assertSame(app, ad.view.context)
        assertEquals("FullScreenAd", ad.state.name)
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
        }
        (0..6).forEach { FullScreenCallbackAction(ad, it).execute() }
        (0..1).forEach { FullScreenErrorAction(ad, AdError(), it).execute() }
        ExpandAdAction(ad, EventPayload(), EventDetails(), 0).execute()
        assertEquals(listOf("i", "t", "f", "j", "loaded", "g", "g", "y", "h", "n"), calls)
    }

    private fun adInSlot(ad: AdView): FrameLayout =
        FrameLayout(app).apply { addView(View(app)); addView(ad, FrameLayout.LayoutParams(10, 20)); addView(View(app)) }

    @Test
    fun expandsIntoItsActivity() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = AdView(host, AdParams())
        val parent = adInSlot(ad)
        ExpandAdAction(ad, c(null, null), EventCallback(), 1).execute()
        assertSame(parent, ad.parentSnapshot.parentView!!.get())
        assertEquals(1, ad.parentSnapshot.childIndex)
        assertEquals(20, ad.parentSnapshot.layoutParams!!.height)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ExpandActivity::class.java.name, started.component!!.className)
        assertEquals(ad.uuid.toString(), started.getStringExtra("ad_view_tag"))
        assertEquals(ad.uuid.toString(), ExpandedAdRegistry.views[ad]!!.uid)
        val activity = Robolectric.buildActivity(ExpandActivity::class.java, started).setup().get()
        assertSame(activity.findViewById(android.R.id.content), ad.parent)
    }

    @Test
    fun failureToStartPutsTheViewBack() {
        val failing = object : ContextWrapper(app) {
            override fun startActivity(intent: Intent?) = throw IllegalStateException()
        }
        val ad = AdView(failing, AdParams())
        var restored: AdView? = null
        ad.stateListener = AdViewStateListener { restored = it }
        val parent = adInSlot(ad)
        ExpandAdAction(ad, c(null, null), EventCallback(), 1).execute()
        assertTrue(ExpandedAdRegistry.views.isEmpty())
        assertSame(ad, restored)
        assertSame(ad, parent.getChildAt(1))
    }
}
