/*
 * Tests the helpers in CoroutineUtils, each called directly with no state shared between tests.
 * They cover converting protobuf Structs to maps, checking Json builder settings, converting
 * rendering task buckets with timing and effects and back, building ad-format protos, collecting
 * tracking URLs, reading response bodies, parsing and caching model assets, PKCE verifier and
 * challenge, and small price, scale, style and duration helpers. They also cover wrapping and
 * rethrowing failures and looking up serializers. The suppression lets the file call internal
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.convert

import app.convert.CoroutineUtils.collectTrackingUrls
import app.convert.CoroutineUtils.convertTaskBuckets
import app.convert.CoroutineUtils.encodePriceBase64
import app.convert.CoroutineUtils.engine
import app.convert.CoroutineUtils.readSource
import app.convert.CoroutineUtils.structToMap
import app.convert.CoroutineUtils.toAdFormatProto
import app.convert.CoroutineUtils.toTaskProtos
import com.explorestack.protobuf.adcom.Ad
import com.google.protobuf.ListValue
import com.google.protobuf.NullValue
import com.google.protobuf.Struct
import com.google.protobuf.Value
import io.bidmachine.AdContentType
import io.bidmachine.AdFormat
import io.bidmachine.MediaAssetType
import io.bidmachine.TrackEventType
import io.bidmachine.media3.exoplayer.dash.AnimationTiming
import io.bidmachine.media3.exoplayer.source.chunk.c
import io.bidmachine.media3.exoplayer.source.chunk.EaseInOrOutEasing
import io.bidmachine.media3.extractor.text.ttml.g
import io.bidmachine.protobuf.Waterfall
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.TaskBucket
import io.bidmachine.rendering.model.EventAction
import io.bidmachine.rendering.model.ExecutionMode
import io.bidmachine.rendering.model.animation.effect.FadeEffect
import io.bidmachine.rendering.model.animation.effect.SlideEffect
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.get
import io.ktor.http.HttpHeaders
import io.ktor.http.headersOf
import java.io.File
import java.util.EnumMap
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import modelasset.ModelAsset
import modelasset.ModelDirectory
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.Result.Failure

@RunWith(RobolectricTestRunner::class)
class CoroutineUtilsTest {
    /**
     * Builders for protobuf string and number Values used in the Struct test.
     */
    private fun str(s: String) = Value.newBuilder().setStringValue(s).build()
    private fun num(d: Double) = Value.newBuilder().setNumberValue(d).build()

    @Test
    fun structBecomesMapWithoutEmptyKeysNullsAndEmptyStructs() {
        val list = ListValue.newBuilder().addValues(num(1.0)).addValues(Value.newBuilder().setNullValue(NullValue.NULL_VALUE)).addValues(str("x"))
        val struct = Struct.newBuilder()
            .putFields("a", num(2.0)).putFields("", str("dropped")).putFields("n", Value.newBuilder().setNullValue(NullValue.NULL_VALUE).build())
            .putFields("s", Value.newBuilder().setStructValue(Struct.getDefaultInstance()).build())
            .putFields("e", Value.newBuilder().setListValue(ListValue.getDefaultInstance()).build())
            .putFields("l", Value.newBuilder().setListValue(list).build()).build()
        // Worked example: the empty key, the null field, the empty struct "s" and the empty list
        // "e" are dropped, and list "l" loses its null, leaving 1.0 and "x"; numbers stay Double.
        assertEquals(mapOf("a" to 2.0, "l" to listOf(1.0, "x")), struct.structToMap())
        // A Struct with no fields gives null rather than an empty map.
        assertNull(Struct.getDefaultInstance().structToMap())
    }

    @Test
    fun jsonIsBuiltFromTheBuilderActionAndItsIndentChecked() {
        // With prettyPrint on, a tab indent is accepted and used for each nested level.
        val json = CoroutineUtils.createJson { prettyPrint = true; prettyPrintIndent = "\t" }
        assertEquals("[\n\t1\n]", json.encodeToString(kotlinx.serialization.builtins.ListSerializer(Int.serializer()), listOf(1)))
        // Setting an indent without prettyPrint is rejected, as is a non-whitespace indent even
        // when prettyPrint is on.
        assertThrows(IllegalArgumentException::class.java) { CoroutineUtils.createJson { prettyPrintIndent = "\t" } }
        assertThrows(IllegalArgumentException::class.java) { CoroutineUtils.createJson { prettyPrint = true; prettyPrintIndent = "ab" } }
        val contextual = SerializersModule { contextual(File::class, String.serializer() as KSerializer<File>) }
        // The serializers module set in the builder must be the one the resulting Json uses.
        assertSame(String.serializer(), CoroutineUtils.createJson { serializersModule = contextual }.serializersModule.getContextual(File::class))
    }

    /**
     * Fixed target and value let the round trip back to protos be checked.
     */
    private fun task(name: Task.TaskName, effect: String = "") =
        Task.newBuilder().setName(name).setTarget("t").setValue("v").setAnimationEffect(effect).build()

    @Test
    fun taskBucketsConvertWithTimingEffectsAndBack() {
        val bucket = TaskBucket.newBuilder().setMode("Sequence").addStateGroups("g").setAnimationTiming("250 : ease-in(0.4)")
            .addBeforeTasks(task(Task.TaskName.TASK_NAME_TRACK, "fade"))
            .addTasks(task(Task.TaskName.TASK_NAME_SHOW, "Slide:Left:Screen+Fade+spin+slide:sideways:self"))
            .addTasks(task(Task.TaskName.TASK_NAME_UNSPECIFIED)).build()
        val plain = TaskBucket.newBuilder().setAnimationTiming("soon:linear").addTasks(task(Task.TaskName.TASK_NAME_PLAY, "fade")).build()
        // The empty default bucket yields nothing, so three inputs give two results.
        val out = convertTaskBuckets(listOf(TaskBucket.getDefaultInstance(), bucket, plain))

        assertEquals(2, out.size)
        assertEquals(ExecutionMode.Sequence, out[0].mode)
        // The before-task gets no animation even though it names "fade".
        assertNull(out[0].leadingTasks.single().animation)
        // The unspecified task is dropped, leaving only the Show task among the main tasks.
        val shown = out[0].mainTasks.single()
        assertEquals(EventAction.Show, shown.action)
        val animation = shown.animation as c
        val timing = animation.c_3 as AnimationTiming
        // "250 : ease-in(0.4)" parses to a 250 ms delay, with the easing's kind asserted as 9.
        assertEquals(250.milliseconds, timing.delay)
        assertEquals(9, (timing.easing as EaseInOrOutEasing).kind)
        val effects = animation.d_3 as List<*>
        // Of "Slide:Left:Screen+Fade+spin+slide:sideways:self", only the slide and fade parts
        // produce effects, in that order; the other two are skipped.
        assertTrue(effects[0] is SlideEffect && effects[1] is FadeEffect && effects.size == 2)
        assertEquals(ExecutionMode.Parallel, out[1].mode)
        // With no mode, the bucket runs in parallel, and the timing "soon:linear" yields no
        // animation despite the "fade" effect.
        assertNull(out[1].mainTasks.single().animation)

        // Converting back keeps the task's name, target and value.
        val protos = out[0].mainTasks.toTaskProtos()
        assertEquals(Task.TaskName.TASK_NAME_SHOW, protos[0].name)
        assertEquals("t", protos[0].target)
        assertEquals("v", protos[0].value)
    }

    @Test
    fun adFormatsBecomeTheirProto() {
        val banner = AdFormat.Banner(AdFormat.Banner.Size(320, 50, true)).toAdFormatProto().build().banner!!
        // A banner size maps to width, height and the adaptive flag.
        assertEquals(listOf(320, 50, true), listOf(banner.width, banner.height, banner.isAdaptive))
        val interstitial = AdFormat.Interstitial(AdContentType.Static).toAdFormatProto().build().interstitial!!
        // Static content sets the banner flag but not the video flag.
        assertEquals(listOf(true, false), listOf(interstitial.hasBanner, interstitial.hasVideo))
        val icon = AdFormat.Native(setOf(MediaAssetType.Icon)).toAdFormatProto().build().native!!
        assertEquals(listOf(false, true, false), listOf(icon.hasVideo, icon.hasIcon, icon.hasImage))
        val all = AdFormat.Native(setOf(MediaAssetType.All)).toAdFormatProto().build().native!!
        // Native with Icon sets only the icon flag, while All sets all three.
        assertEquals(listOf(true, true, true), listOf(all.hasVideo, all.hasIcon, all.hasImage))
    }

    @Test
    fun trackingUrlsAreCollectedPerEvent() {
        val urls = EnumMap<TrackEventType, MutableList<String>>(TrackEventType::class.java)
        // Event type 1 maps to Show; the empty URL and the unmapped type 99 are skipped, and
        // repeats are kept.
        collectTrackingUrls(urls, listOf(Ad.Event(1, "u1"), Ad.Event(1, ""), Ad.Event(99, "u99"), Ad.Event(1, "u1")))
        assertEquals(mapOf(TrackEventType.Show to listOf("u1", "u1")), urls)
    }

    @Test
    fun responseBodyIsReadInItsOwnCharsetFirst() = runBlocking {
        val engine = MockEngine { respond("h\u00e9llo", headers = headersOf(HttpHeaders.ContentType, "text/plain; charset=UTF-8")) }
        val response = HttpClient(engine).get("http://localhost/")
        // The response's declared UTF-8 charset wins over the ISO-8859-1 fallback passed in, so
        // the accented character survives.
        assertEquals("h\u00e9llo", response.readSource(Charsets.ISO_8859_1))
        // The engine helper returns the engine the client was built with.
        assertSame(engine, response.engine)
    }

    @Test
    fun modelAssetIsParsedCachedAndStaleVersionsDeleted() {
        val detail = JSONObject("""{"use_case":"mdl","asset_uri":"https://example.com/m","version_id":3,"thresholds":["0.5","0.7"]}""")
        val asset = CoroutineUtils.parseAssetConfig(detail)!!
        // Threshold strings become floats.
        assertEquals(listOf(0.5f, 0.7f), asset.thresholds!!.toList())
        // A non-numeric threshold gives null thresholds while the asset itself is still parsed; an
        // object with no fields gives no asset.
        assertNull(CoroutineUtils.parseAssetConfig(detail.put("thresholds", org.json.JSONArray(listOf("x")))).let { it!!.thresholds })
        assertNull(CoroutineUtils.parseAssetConfig(JSONObject("{}")))

        val dir = ModelDirectory.getDirectory()
        // Files are named use case, underscore, version.
        listOf("mdl_2", "mdl_3", "other_1").forEach { File(dir, it).writeText("") }
        CoroutineUtils.cacheAsset(ModelAsset("mdl", null, null, 3, null), ArrayList<Any>())
        // Caching version 3 of "mdl" deletes the older "mdl_2" and keeps the current file and
        // files of other use cases.
        assertEquals(listOf(false, true, true), listOf("mdl_2", "mdl_3", "other_1").map { File(dir, it).exists() })
    }

    @Test
    fun pkceVerifierIsCheckedAndChallengeIsUrlSafeSha256() {
        // The challenge is the SHA-256 of the verifier in URL-safe Base64 without padding.
        assertEquals("E9Melhoa2OwvFrEMTJguCHaoeK1t8URWbuGJSstw-cM", CoroutineUtils.createCodeChallenge("dBjftJeZ4CVP-mB92K27uhbUJU1p1r_wW1gFWFOEjXk"))
        // Verifier lengths from 43 to 128 pass, 42 and 129 fail, and a '/' fails even at an
        // allowed length.
        assertTrue(!CoroutineUtils.isValidCodeVerifier("a".repeat(42)) && CoroutineUtils.isValidCodeVerifier("a".repeat(43)))
        assertTrue(!CoroutineUtils.isValidCodeVerifier("a".repeat(129)) && !CoroutineUtils.isValidCodeVerifier("a".repeat(42) + "/"))
        // An invalid verifier makes createCodeChallenge throw o_2.
        assertThrows(com.facebook.o_2::class.java) { CoroutineUtils.createCodeChallenge("short") }
    }

    @Test
    fun priceScaleStyleAndDurationHelpers() {
        // Bytes 1, 2, 3 encode to "AQID"; a serialization error gives null instead of throwing.
        assertEquals("AQID", object : Waterfall.Result.EstimatedPrice() { override fun toByteArray() = byteArrayOf(1, 2, 3) }.encodePriceBase64())
        assertNull(object : Waterfall.Result.EstimatedPrice() { override fun toByteArray(): ByteArray = error("bad") }.encodePriceBase64())
        // These inputs give 6 in mode 0 and 3 in mode 1, which are the two ratios 300/50 and
        // 300/100.
        assertEquals(6.0, CoroutineUtils.computeScale(100, 50, 300, 300, 0), 0.0)
        assertEquals(3.0, CoroutineUtils.computeScale(100, 50, 300, 300, 1), 0.0)
        // 75 px at density 2 is 37.5 dp, which comes back as 38.
        with(CoroutineUtils) { assertEquals(38, 75f.pxToDp(org.robolectric.RuntimeEnvironment.getApplication().also { it.resources.displayMetrics.density = 2f })) }

        val chained = ArrayList<g?>()
        val a = g(); val b = g()
        // Overrides a to record each ancestor it is chained to and returns itself.
        val own = object : g() { override fun a(ancestor: g?): g { chained.add(ancestor); return this } }
        assertSame(a, CoroutineUtils.resolveStyle(null, arrayOf("a"), mapOf("a" to a)))
        // With a single id and no own style, the mapped style comes back as is; with an own style,
        // it is chained to "a" and then "b" in id order and returned.
        assertSame(own, CoroutineUtils.resolveStyle(own, arrayOf("a", "b"), mapOf("a" to a, "b" to b)))
        assertEquals(listOf(a, b), chained)

        val start = kotlin.time.TimeSource.Monotonic.markNow()
        // A mark 5 ms after the start compares as greater, giving 1.
        assertEquals(1, CoroutineUtils.compareDurations(start + 5.milliseconds, start))
    }

    @Test
    fun failuresAreWrappedAndRethrown() {
        val e = IllegalStateException("x")
        val failure = CoroutineUtils.wrapFailure(e)
        // throwIfFailed rethrows the very exception inside the failure and does nothing for a
        // plain value.
        assertSame(e, assertThrows(IllegalStateException::class.java) { CoroutineUtils.throwIfFailed(failure) })
        CoroutineUtils.throwIfFailed("ok")
        assertTrue(failure is Failure)
    }

    /**
     * An interface has no class serializer, so the lookup must fall back to a polymorphic one.
     */
    interface Shape
    class Box<T>

    @Test
    fun serializerForFindsClassParametrizedContextualAndInterfaceSerializers() {
        val empty = EmptySerializersModule()
        /**
         * List<String> resolves to the ArrayList serializer, and String? resolves to a nullable
         * one.
         */
        assertEquals("kotlin.collections.ArrayList", CoroutineUtils.serializerFor(empty, typeOf<List<String>>(), true)!!.descriptor.serialName)
        assertTrue(CoroutineUtils.serializerFor(empty, typeOf<String?>(), true)!!.descriptor.isNullable)
        assertTrue(CoroutineUtils.serializerFor(empty, typeOf<Shape>(), true) is PolymorphicSerializer<*>)
        val contextual = SerializersModule { contextual(File::class, String.serializer() as KSerializer<File>) }
        /**
         * A contextual registration for File is returned as registered.
         */
        assertSame(String.serializer(), CoroutineUtils.serializerFor(contextual, typeOf<File>(), true))
        val boxed = SerializersModule { contextual(Box::class) { ListSerializer(it[0]) } }
        /**
         * The Box provider receives the serializer for its String type argument and wraps it in a
         * list serializer.
         */
        assertEquals("kotlin.collections.ArrayList", CoroutineUtils.serializerFor(boxed, typeOf<Box<String>>(), true)!!.descriptor.serialName)
    }
}
