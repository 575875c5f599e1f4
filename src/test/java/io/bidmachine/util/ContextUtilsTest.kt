/*
 * Exercises the io.bidmachine.util helpers under Robolectric: opening URLs through the shadow
 * package manager, URI and JSON conversion, colour parsing and blending, view and preference
 * helpers, byte checks and value converters. The tests share only the application and its shadow
 * package manager, which the handler helper fills with activities that answer a given URL.
 */
package io.bidmachine.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import io.bidmachine.util.conversion.StringValueConverter
import io.bidmachine.util.conversion.ValueConverter
import io.bidmachine.util.gradient.DefaultColorExtractor
import org.json.JSONArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ContextUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Registers an activity pkg.Main as able to handle ACTION_VIEW for exactly this URL, so
     * openUrl can resolve it without a real app installed.
     */
    private fun handler(pkg: String, url: String) {
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), info)
    }

    @Test
    fun openUrlPrefersTheStoreAndRetriesDecoded() {
        handler("com.browser", "market://details?id=a")
        // The store is registered after the browser yet is the one started. Only the decoded URL
        // is registered, so the encoded input can open only after decoding.
        handler("com.android.vending", "market://details?id=a")
        assertEquals(UrlOpenResult.OPENED, app.openUrl("market%3A%2F%2Fdetails%3Fid%3Da"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName("com.android.vending", "com.android.vending.Main"), started.component)
        assertEquals("market://details?id=a", started.dataString)
        // Starting an activity from the Application rather than an Activity requires this flag.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // A null URL gives FAILED instead of throwing.
        assertEquals(UrlOpenResult.FAILED, app.openUrl(null))
    }

    @Test
    fun parsesUrisAndJson() {
        // parseUri percent-decodes first, so the scheme is https. Text with no escapes comes back
        // unchanged.
        assertEquals("https", "https%3A%2F%2Fa.com%2Fb".parseUri().scheme)
        assertEquals("plain", "plain".parseUri().toString())
        assertEquals("/x", "/x".parseUriOrNull().toString())
        // JSON nulls are dropped, and nested objects and arrays become Map and List, so
        // [1,null,{"a":[true]}] turns into [1, {a=[true]}].
        val list = JSONArray("[1,null,{\"a\":[true]}]").toList()
        assertEquals(listOf(1, mapOf("a" to listOf(true))), list)
        // Null values, nulls inside lists and the empty key are all left out, so only "k"
        // survives, holding ["v"].
        assertEquals("{\"k\":[\"v\"]}", mapOf("k" to listOf("v", null), "" to 1, "n" to null).toJsonObject().toString())
        val keys = arrayOf(object : KeyedValue { override val key = "Left" }, null)
        // Keys match ignoring case and null entries are skipped. An empty key matches nothing.
        assertSame(keys[0], keys.findByKey("LEFT"))
        assertNull(keys.findByKey(""))
    }

    @Test
    fun colours() {
        // The input is #RRGGBBAA: the trailing 44 becomes the alpha, giving 0x44112233.
        assertEquals(0x44112233, parseArgbColor("#11223344"))
        assertEquals(Color.RED, parseColorOrNull("red"))
        assertNull(parseColorOrNull("nope"))
        // A red channel of 128 must give exactly 0.5, not 128/255 ≈ 0.502.
        assertEquals(0.5f, Color.rgb(128, 0, 0).redFraction())
        // Halfway from 0 to 255 is 127.5, which is expected as 128 in each channel.
        assertEquals(Color.rgb(128, 128, 128), blendColors(false, Color.BLACK, 0.5f, Color.WHITE))
        // With true the alpha is blended as well: 0 and 255 meet at 128, as red does.
        assertEquals(Color.argb(128, 128, 0, 0), blendColors(true, Color.TRANSPARENT, 0.5f, Color.RED))
        assertEquals(Color.BLUE, DefaultColorExtractor(ColorStateList.valueOf(Color.BLUE)))
    }

    @Test
    fun viewPrefsAndBytes() {
        // The pixel count is truncated, not rounded: at density 1, 1.5dp gives 1.
        assertEquals((1.5f * app.resources.displayMetrics.density).toInt(), app.dpToPx(1.5f))
        assertTrue(app.screenSize.width > 0)
        val root = FrameLayout(app).apply { id = android.R.id.content }
        val child = FrameLayout(app)
        val leaf = View(app)
        assertTrue(root.addViewSafely(child) && child.addViewSafely(leaf))
        assertTrue(child.containsView(leaf))
        assertSame(root, leaf.findContentView())
        // The leaf was never laid out, so its rectangle in the window is empty.
        assertEquals(0, leaf.rectInWindow().width())

        val prefs = app.getSharedPreferences("t", Context.MODE_PRIVATE)
        prefs.putStringOrRemove("k", "v")
        assertEquals("v", prefs.getStringOrNull("k"))
        // Writing null removes the key instead of storing null, so the int read below falls back
        // to its default of 7.
        prefs.putStringOrRemove("k", null)
        assertFalse(prefs.contains("k"))
        assertEquals(7, prefs.getIntOrDefault("k", 7))

        val png = byteArrayOf(0x89.toByte(), 0x50, 1, 2, 3, 4, 5, 6, 0x57, 0x45)
        assertTrue(startsWithBytes(png, 0x89, 0x50))
        // An array shorter than the pattern gives false instead of throwing.
        assertFalse(startsWithBytes(byteArrayOf(0x89.toByte()), 0x89, 0x50))
        assertTrue(matchesBytesAtOffsetEight(png, 0x57, 0x45))
        val file = File.createTempFile("copy", ".bin")
        assertEquals(10L, png.inputStream().copyStreamToFile(file))
        assertArrayEquals(png, file.readBytes())

        var calls = 0
        val listener = OneShotLayoutListener(leaf) { calls++ }
        leaf.addOnLayoutChangeListener(listener)
        leaf.layout(0, 0, 5, 5)
        // The second layout changes the bounds again, but the callback does not fire a second
        // time.
        leaf.layout(0, 0, 9, 9)
        assertEquals(1, calls)
    }

    @Test
    fun convertsValues() {
        // Strings parse ignoring case. A number is not turned into a boolean and gives null.
        assertEquals(true, "TRUE".asBoolean)
        assertNull(5.asBoolean)
        assertEquals(12L, "12".asLong)
        assertNull("x".asLong)
        assertEquals(3f, 3.asFloat)
        // 3.9 comes back truncated to 3, not rounded. "2" becomes the Double 2.0, and a null input
        // returns the given default 9L.
        assertEquals(3, ValueConverter(3).convert(3.9))
        assertEquals(2.0, ValueConverter(1).convert("2"))
        assertEquals(9L, ValueConverter(4).convert(null, 9L))
        assertEquals("1", StringValueConverter().convert(1))
    }
}
