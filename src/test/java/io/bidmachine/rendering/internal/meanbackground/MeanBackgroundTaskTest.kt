package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MeanBackgroundTaskTest {
    private val results = mutableListOf<Any>()

    private fun run(view: View): MeanBackgroundTask {
        view.layout(0, 0, 10, 10)
        val task = MeanBackgroundTask(view, ViewExtractor(), PerformanceMeasurer(), { results += "fallback" }, { results += it })
        runBlocking { task.run(EmptyCoroutineContext) }
        assertTrue(task.isFinished)
        return task
    }

    private fun view(color: Int) = View(RuntimeEnvironment.getApplication()).apply { setBackgroundColor(color) }

    @Test
    fun dispatchesWhetherTheBackgroundIsDark() {
        run(view(Color.rgb(20, 20, 60)))
        run(view(Color.WHITE))
        run(view(Color.TRANSPARENT))
        assertEquals(listOf(true, false, "fallback"), results)
    }

    @Test
    fun slowExtractionTimesOutWithoutDispatch() {
        run(object : View(RuntimeEnvironment.getApplication()) {
            override fun draw(canvas: Canvas) = Thread.sleep(1100)
        })
        assertEquals(emptyList<Any>(), results)
    }
}
