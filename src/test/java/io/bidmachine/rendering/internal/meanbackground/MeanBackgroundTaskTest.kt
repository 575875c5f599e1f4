/*
 * Tests the pipeline that decides whether a view's background is dark. run() lays the view out and
 * builds a MeanBackgroundTask with a ViewExtractor, a fallback lambda and a result lambda. It runs
 * the task to completion and checks isFinished. results collects each run's Boolean, or
 * "fallback", in order. The lower tests drive the parts directly: a processor over a bitmap, edge
 * pixel sampling, and counting regions.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sizing.SizeLimit

@RunWith(RobolectricTestRunner::class)
class MeanBackgroundTaskTest {
    private val results = mutableListOf<Any>()

    private fun run(view: View, width: Int = 10, height: Int = 10): MeanBackgroundTask {
        // Layout gives the view a drawable size; the default is 10x10.
        view.layout(0, 0, width, height)
        val extractor = ViewExtractor(MeanBackgroundComponents())
        val task = MeanBackgroundTask(view, extractor, PerformanceMeasurer(), { results += "fallback" }, { results += it })
        runBlocking { task.run(EmptyCoroutineContext) }
        assertTrue(task.isFinished)
        return task
    }

    private fun view(color: Int) = View(RuntimeEnvironment.getApplication()).apply { setBackgroundColor(color) }

    @Test
    fun dispatchesWhetherTheBackgroundIsDark() {
        // A dark navy gives true and white gives false. Transparent and mid gray both end in the
        // fallback.
        run(view(Color.rgb(20, 20, 60)))
        run(view(Color.WHITE), 300, 120)
        run(view(Color.TRANSPARENT))
        run(view(Color.GRAY))
        assertEquals(listOf(true, false, "fallback", "fallback"), results)
    }

    @Test
    fun slowExtractionTimesOutToTheFallback() {
        run(object : View(RuntimeEnvironment.getApplication()) {
            // Drawing blocks for 1100 ms, longer than the task waits, so only the fallback is
            // reported.
            override fun draw(canvas: Canvas) = Thread.sleep(1100)
        })
        assertEquals(listOf("fallback"), results)
    }

    @Test
    fun aProcessorJudgesItsDefaultColourWhenNothingIsOpaque() = runBlocking {
        // A new ARGB_8888 bitmap starts fully transparent.
        val transparent = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // With no opaque pixel, the processor judges its default colour, black, as dark.
        assertEquals(true, MeanBackgroundComponents().createProcessor(Color.BLACK).process(transparent)!!.backgroundInfo)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun samplesEdgesAndCountsRegions() = runBlocking {
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        // Red holds x and green holds y, so each pixel value encodes its own position. Then (1,2)
        // is cleared.
        for (x in 0 until 4) for (y in 0 until 3) bitmap.setPixel(x, y, Color.rgb(x, y, 9))
        bitmap.setPixel(1, 2, Color.TRANSPARENT)
        val rect = Rect(0, 0, 4, 3)
        val pixels = SamplingStrategy.readPixels(bitmap, rect)
        val sampler = PixelSampler(3, 8, SizeLimit(64))
        // Invokes the coroutine object as a suspend lambda inside runBlocking and returns its
        // result.
        fun edge(coroutine: Any) = runBlocking { (coroutine as suspend CoroutineScope.() -> Any?)(this) }
        fun at(vararg points: Int) = points.toList().chunked(2).map { bitmap.getPixel(it[0], it[1]) }

        // Top gives the first three pixels of row 0. Right gives column 3 from top to bottom.
        // Bottom over listOf(1, 3) gives only (2,2) and (3,2).
        assertEquals(at(0, 0, 1, 0, 2, 0), edge(ColorSampleCoroutine(sampler, Edge.Top, rect, pixels, false, null)))
        assertEquals(at(3, 0, 3, 1, 3, 2), edge(ColorSampleCoroutine(sampler, Edge.Right, rect, pixels, false, null)))
        assertEquals(at(2, 2, 3, 2), edge(ColorSampleRangeCoroutine(sampler, Edge.Bottom, rect, pixels, true, listOf(1, 3), null)))

        val counter = MeanColorCalculator(null, 128, 0.4f, 0.6f)
        // The counts match the opaque pixels. Rows 1-2 have 8 pixels, minus the cleared one, which
        // gives 7. The whole bitmap has 12, minus one, which gives 11.
        assertEquals(7, RectAnalyzer(counter).analyze(bitmap, Rect(0, 1, 4, 3)))
        assertEquals(11, BackgroundAnalyzer(counter).analyze(Dispatchers.Default, bitmap))
    }
}
