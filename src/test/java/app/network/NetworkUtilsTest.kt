/*
 * Covers separate helpers on NetworkUtils: URL parsing and copying, lenient formatting, random
 * ranges, hex writing, charset decoding, recursive deletion, video decoder rating over
 * Robolectric's codec list, view lookup along a recorded path, and adding a dex file to a class
 * loader, for which the test defines a small loader of its own.
 */
package app.network

import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import app.network.NetworkUtils.Companion.copyFrom
import app.network.NetworkUtils.Companion.decodeToString
import app.network.NetworkUtils.Companion.deleteRecursively
import com.facebook.internal.W
import java.io.File
import java.nio.file.Files
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import kotlinx.io.Buffer
import kotlinx.io.writeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

@RunWith(RobolectricTestRunner::class)
class NetworkUtilsTest {
    @Test
    fun urlParseAndCopy() {
        val url = NetworkUtils.buildRequest("https://user@ads.example:8443/a/b?x=1&y=two#top")
        assertEquals("ads.example", url.host)
        assertEquals(8443, url.port)
        assertEquals("1", url.parameters["x"])
        // The same text run through I4.F.b and then copied with copyFrom must equal what
        // buildRequest gives, so copyFrom keeps every part that URL equality compares.
        val source = I4.F.b(I4.E(), "https://user@ads.example:8443/a/b?x=1&y=two#top")
        val copy = I4.E()
        copy.copyFrom(source)
        assertEquals(url, copy.b())
    }

    @Test
    fun persistentTransportSendIsFalseWhenNothingIsSent() = runBlocking {
        assertFalse(NetworkUtils.sendViaPersistentTransport(v4.c(), "https://ads.example/t"))
    }

    @Test
    fun lenientFormatFillsPlaceholdersAndKeepsExtras() {
        // Arguments fill the placeholders in order, leftovers are appended in square brackets with
        // commas, and null prints as null; with no arguments the placeholder stays as written.
        assertEquals("a 1 b [2, null]", NetworkUtils.lenientFormat("a %s b", 1, 2, null))
        assertEquals("x %s", NetworkUtils.lenientFormat("x %s"))
        val bad = object : Any() { override fun toString(): String = throw IllegalStateException() }
        // A throwing toString does not stop formatting; its slot gets a marker ending in the
        // exception's class name.
        assertTrue(NetworkUtils.lenientFormat("%s", bad).endsWith(" threw java.lang.IllegalStateException>"))
    }

    @Test
    fun smallHelpers() {
        assertTrue(NetworkUtils.isValidUrl("https://ads.example/path"))
        assertFalse(NetworkUtils.isValidUrl("not a url"))
        // For 3..9 the end is made exclusive by adding one, giving nextInt(3, 10); at
        // Int.MAX_VALUE that addition would overflow, so the range shifts down instead, and
        // nextInt(4, MAX_VALUE) plus 1 covers 5 through MAX_VALUE.
        assertEquals(Random(7).nextInt(3, 10), NetworkUtils.randomInt(3..9, Random(7)))
        assertEquals(Random(7).nextInt(4, Int.MAX_VALUE) + 1, NetworkUtils.randomInt(5..Int.MAX_VALUE, Random(7)))
        val dst = ByteArray(16)
        NetworkUtils.writeEncodedLong(0x0123456789abcdefL, 0, 0, 8, dst)
        // Each of the value's eight bytes becomes two lowercase hex digits, filling all 16 slots.
        assertEquals("0123456789abcdef", String(dst))
        // In ISO-8859-1 the é takes one byte, so the bytes read back must decode to the same five
        // characters.
        val input = Buffer().apply { writeString("héllo", Charsets.ISO_8859_1) }
        assertEquals("héllo", Charsets.ISO_8859_1.newDecoder().decodeToString(H5.i_2(input)))
        val dir = Files.createTempDirectory("nu").toFile()
        File(dir, "child").writeText("x")
        assertTrue(dir.deleteRecursively())
        assertFalse(dir.exists())
        assertEquals(0, NetworkUtils.getVideoDecoderPerformance(false))
    }

    @Test
    fun anAvcDecoderCoveringTheReferencePointRatesTwo() {
        val format = MediaFormat.createVideoFormat("video/avc", 1920, 1080)
        // This performance point covers 1920x1080 at exactly 60 frames per second, which the
        // method rates 2, against 0 when no codec is registered.
        format.setString("performance-point-1920x1080-range", "60-60")
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("test.avc.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                    .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
                    .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel()))
                    .build()
            ).build()
        )
        assertEquals(2, NetworkUtils.getVideoDecoderPerformance(false))
    }

    @Test(expected = IllegalArgumentException::class)
    fun hyphenCheckRejectsOtherCharacters() {
        // This first call passes silently; the expected exception must come from the second, where
        // index 1 holds x.
        NetworkUtils.checkHyphenAt(0, "-a")
        NetworkUtils.checkHyphenAt(1, "axb")
    }

    @Test
    fun codelessPathMatchesByClassIndexAndText() {
        val context = RuntimeEnvironment.getApplication()
        val root = LinearLayout(context)
        val hidden = TextView(context).apply { visibility = View.GONE }
        val label = TextView(context).apply { text = "Buy" }
        val button = Button(context).apply { text = "Go" }
        root.addView(hidden)
        root.addView(label)
        root.addView(button)
        val path = listOf(
            c0.e("android.widget.LinearLayout", -1, 0, null, null, null, null, 0),
            c0.e("android.widget.TextView", 0, 0, W.f("Buy"), null, null, null, 2),
        )
        // The label is root's second child, after the GONE view, yet the path built with 0 finds
        // it and reports it as r.0.0.
        val found = NetworkUtils.findViewsByPath(root, path, 0, 0, "r")
        assertEquals(1, found.size)
        assertTrue(found[0].a.get() === label)
        assertEquals("r.0.0", found[0].b)
        val wrongText = listOf(path[0], c0.e("android.widget.TextView", -1, 0, "Sell", null, null, null, 2))
        assertTrue(NetworkUtils.findViewsByPath(root, wrongText, 0, 0, "r").isEmpty())
    }

    class Element(@JvmField val file: File)

    class PathList(files: List<File>) {
        @JvmField
        var dexElements: Array<Any> = files.map { Element(it) }.toTypedArray()

        fun makePathElements(files: List<*>, dir: File, errors: List<*>): Array<Any> =
            files.map { Element(it as File) }.toTypedArray()
    }

    class Loader(files: List<File>) : ClassLoader(null) {
        @JvmField
        val pathList = PathList(files)
    }

    @Test
    fun dexFileIsAddedOnceAndOnlyWhenVerified() {
        val dir = File("splits")
        val loader = Loader(listOf(File("base.dex")))
        val refuses = j2.c()
        // With the fourth argument false, the call returns false and dexElements keeps only its
        // base entry.
        assertFalse(NetworkUtils.installDexFile(loader, dir, File("extra.dex"), false, io.bidmachine.media3.exoplayer.source.chunk.EaseInOrOutEasing(0), "file", refuses))
        assertEquals(1, loader.pathList.dexElements.size)
        assertTrue(NetworkUtils.installDexFile(loader, dir, File("extra.dex"), true, io.bidmachine.media3.exoplayer.source.chunk.EaseInOrOutEasing(0), "file", refuses))
        // Installing the same file again still returns true but adds no second element.
        assertTrue(NetworkUtils.installDexFile(loader, dir, File("extra.dex"), true, io.bidmachine.media3.exoplayer.source.chunk.EaseInOrOutEasing(0), "file", refuses))
        assertEquals(listOf(File("base.dex"), File("extra.dex")), loader.pathList.dexElements.map { (it as Element).file })
    }
}
