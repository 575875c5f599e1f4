/*
 * Robolectric tests for CallbackFunction0, which runs a different body for each case number given
 * with its captured arguments. They cover building an encoded URL path, enum and alternative-name
 * serialization descriptors, flattening a grouped ad model, a state-plus-callback helper, a regex
 * search, and removing view listeners. Each test builds the captured arguments, calls invoke and
 * checks the result or side effect. The view test also checks, by reflection, which attach-state
 * listener is left on a view that is not yet attached.
 */
package app.dispatch

import androidx.compose.runtime.mutableStateOf
import app.http.URLProtocol
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.k_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l_2
import http.ParsedUrl
import io.ktor.util.date.WeekDay
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import serial.EnumValuesSerializer

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
@RunWith(RobolectricTestRunner::class)
class CallbackFunction0Test {
    /**
     * Case 4 returns the encoded path of the URL, reading from the end of the host up to the first
     * query or fragment marker.
     */
    private fun path(segments: List<String>, url: String) =
        CallbackFunction0(4, ArrayList(segments), ParsedUrl(URLProtocol.HTTP, url)).invoke()

    @Test
    fun encodedPathRunsFromTheHostToQueryOrFragment() {
        assertEquals("/a/b", path(listOf("a", "b"), "http://host/a/b?x=1#f"))
        assertEquals("/a", path(listOf("a"), "http://host/a#f"))
        assertEquals("/a", path(listOf("a"), "http://host/a"))
        // With no path after the host, the result is empty rather than "/".
        assertEquals("", path(listOf("a"), "http://host"))
        // An empty segment list gives an empty path even though the URL has one, so the segment
        // list decides whether any path is produced.
        assertEquals("", path(emptyList(), "http://host/a"))
    }

    @Test
    fun enumDescriptorListsTheConstantsUnlessPreset() {
        val descriptor = EnumValuesSerializer("io.ktor.util.date.WeekDay", WeekDay.values()).descriptor
        assertEquals("io.ktor.util.date.WeekDay", descriptor.serialName)
        assertEquals(WeekDay.values().map { it.name }, (0 until descriptor.elementsCount).map(descriptor::getElementName))
        // When presetDescriptor is set, case 5 returns it unchanged, so the serial name "x" passed
        // here has no effect.
        val preset = EnumValuesSerializer("x", WeekDay.values()).apply { presetDescriptor = descriptor }
        assertEquals(descriptor, CallbackFunction0(5, preset, "x").invoke())
    }

    @Test
    fun alternativeNamesMapRejectsADuplicateName() {
        val names = buildClassSerialDescriptor("Names") {
            element<String>("first", listOf(JsonNames("one", "uno")))
            element<String>("second")
        }
        // Case 6 maps every alternative name to the index of its element: both names of the first
        // element give 0, and the second element adds nothing.
        assertEquals(mapOf("one" to 0, "uno" to 0), CallbackFunction0(6, names, Json).invoke())
        // A descriptor with no alternative names yields an empty map, not an error.
        assertEquals(emptyMap<String, Int>(), CallbackFunction0(6, buildClassSerialDescriptor("None") { element<String>("a") }, Json).invoke())
        val clash = buildClassSerialDescriptor("Clash") {
            element<String>("first", listOf(JsonNames("x")))
            element<String>("second", listOf(JsonNames("x")))
        }
        // Two elements sharing an alternative name make case 6 throw, and the message names the
        // later element as well as the one that already holds the name.
        val error = runCatching { CallbackFunction0(6, clash, Json).invoke() }.exceptionOrNull()
        assertTrue(error is SerializationException)
        assertTrue(error!!.message!!.startsWith("The suggested name 'x' for property second is already one of the names for property first"))
    }

    @Test
    fun vastModelIsFlattenedPerGroup() {
        // One entry per kind: one whose e is an l_2, one whose e is a k_2, and one of the k_2 kind
        // with d set, which case 13 skips.
        val linear = j_2().apply {
            e = l_2().apply { a = l_2.Entry().apply { d = listOf("p"); e = a_2(null, listOf("x1"), listOf("x2")); f = listOf("g") } }
        }
        val other = j_2().apply { e = k_2().apply { a = listOf("o") } }
        val keyed = j_2().apply { d = "key"; e = k_2().apply { a = listOf("skipped") } }
        // There are two groups, the second one empty, so the per-group lists in the model must
        // hold one list for each group.
        val source = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l_2().apply { c = listOf(listOf(linear, other, keyed), listOf()) }
        val model = CallbackFunction0(13, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.E(), source).invoke() as m_2
        assertEquals(listOf("p"), model.a)
        assertEquals(listOf("x1"), model.b.b)
        assertEquals(listOf("x2"), model.b.c)
        // Lists for c and d hold one list per group in order, and an empty group contributes an
        // empty list.
        assertEquals(listOf(listOf("g"), listOf()), model.c)
        assertEquals(listOf(listOf("o"), listOf()), model.d)
        // An e that matches none of the expected types reaches a when with no matching branch, and
        // that is the exception the test expects.
        val bad = j_2().apply { e = "neither" }
        val badSource = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l_2().apply { c = listOf(listOf(bad)) }
        assertTrue(runCatching { CallbackFunction0(13, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.E(), badSource).invoke() }.exceptionOrNull() is NoWhenBranchMatchedException)
    }

    @Test
    fun countdownAndRegexHelpers() {
        val state = mutableStateOf(false)
        var called = false
        // Case 16 sets the state to true and calls the lambda, and both effects are checked
        // together.
        CallbackFunction0(16, state, { called = true }).invoke()
        assertTrue(state.value && called)
        // Case 17 returns the first match, here "42" rather than "7", and returns null when
        // nothing matches.
        assertEquals("42", (CallbackFunction0(17, Regex("\\d+"), "ab 42 7").invoke() as MatchResult).value)
        assertNull(CallbackFunction0(17, Regex("\\d+"), "none").invoke())
    }

    @Test
    fun attachListenerIsDeferredAndListenersAreRemoved() {
        val app = RuntimeEnvironment.getApplication()
        // Not attached yet: the manager's work waits for an attach-state listener.
        val container = android.widget.FrameLayout(app)
        // Because the container is not attached, case 7 registers a c listener instead of doing
        // its work at once; the reflection below reads the view's private listener list to confirm
        // this.
        CallbackFunction0(7, container, com.moloco.sdk.internal.d()).invoke()
        val info = ReflectionHelpers.getField<Any>(container, "mListenerInfo")
        val listeners = ReflectionHelpers.getField<List<*>>(info, "mOnAttachStateChangeListeners")
        assertTrue(listeners.single() is com.moloco.sdk.internal.c)

        val view = android.view.View(app)
        var attachCalls = 0
        val attach = object : views.AttachStateListener {
            override fun onViewAttachedToWindow(v: android.view.View) { attachCalls++ }
            override fun onViewDetachedFromWindow(v: android.view.View) {}
        }
        view.addOnAttachStateChangeListener(attach)
        // Case 9 removes the given attach listener from the view, so attaching later must not call
        // it.
        CallbackFunction0(9, view, attach).invoke()
        var preDraws = 0
        val preDraw = object : com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.K0_2() {
            override fun onPreDraw(): Boolean { preDraws++; return true }
        }
        view.viewTreeObserver.addOnPreDrawListener(preDraw)
        // Case 15 removes the pre-draw listener, so the dispatch and the attach that follow leave
        // both counters at zero.
        CallbackFunction0(15, view, preDraw).invoke()
        view.viewTreeObserver.dispatchOnPreDraw()
        org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(view)
        assertEquals(0, preDraws)
        assertEquals(0, attachCalls)
    }
}
