/*
 * Runs the image and video loading tasks to completion and records what their callbacks deliver.
 * The test fails if a callback runs off the main looper's thread. Each load copies a three-byte
 * temp file to a target file through a file URI, and a missing source exercises the failure path.
 * runToEnd starts the work on an unconfined coroutine and keeps idling the Robolectric main looper
 * until the job ends, so callbacks queued on the main thread get to run. The image test also
 * checks that the task leaves the queue's active collection in both outcomes.
 */
package io.bidmachine.nativead.tasks

import android.net.Uri
import android.os.Looper
import io.bidmachine.iab.vast.i_2
import io.bidmachine.media3.exoplayer.source.chunk.c
import io.bidmachine.util.DispatcherProvider
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scheduling.TaskQueue

@RunWith(RobolectricTestRunner::class)
class NativeLoadTasksTest {
    private val source = File.createTempFile("src", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
    private val target = File.createTempFile("dst", ".png")
    private val calls = mutableListOf<Any>()

    private fun onMain(call: Any) {
        // Fails the test if a callback is delivered on any thread other than the main looper's.
        assertSame(Looper.getMainLooper().thread, Thread.currentThread())
        calls.add(call)
    }

    private fun runToEnd(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.Unconfined).launch { block() }
        // The ten-second deadline stops a hung task from looping forever; on timeout the loop just
        // ends and the assertions that follow report the problem.
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
    }

    private fun image(url: String, queue: TaskQueue): ImageLoadTask {
        val listener = c({ uri: Uri -> onMain(uri) }, queue)
        // The task is put into the queue's active collection up front so the test can check that
        // loading removes it again.
        return ImageLoadTask(url, target, listener, DispatcherProvider()).also { queue.active.add(it) }
    }

    @Test
    fun imageIsDeliveredOnMainThenReleased() {
        val queue = TaskQueue()
        runToEnd { image(source.toURI().toString(), queue).resolveAndDispatch() }
        assertEquals(listOf(Uri.fromFile(target)), calls)
        // Three bytes match what the field initializer wrote to the source, showing the whole
        // content was copied.
        assertEquals(3L, target.length())
        assertFalse(queue.active.isNotEmpty())
        // a failed load only releases the task
        runToEnd { image(File(source.parent, "missing").toURI().toString(), queue).resolveAndDispatch() }
        // The count stays at one because the missing file produced no second delivery.
        assertEquals(1, calls.size)
        assertFalse(queue.active.isNotEmpty())
    }

    @Test
    fun videoIsDeliveredOrReportedOnMain() {
        val creative = i_2()
        fun video(url: String) = VideoLoadTask(url, creative, target, DispatcherProvider(), { uri, vast -> onMain(uri to vast) }, { onMain("failed") })
        // One success, then one failure, so the expected list has the (target URI, creative) pair
        // before "failed".
        runToEnd { video(source.toURI().toString()).resolvePair() }
        runToEnd { video("file:/missing/video.mp4").resolvePair() }
        assertEquals(listOf(Uri.fromFile(target) to creative, "failed"), calls)
    }

    @Test
    fun latchCountsDownOnEveryCall() {
        val latch = CountDownLatch(2)
        val lambda = CountDownOnErrorLambda(latch, 0)
        // The latch counts down for a null argument and for an exception alike, so two calls take
        // it from 2 to 0.
        lambda(null)
        lambda(IllegalStateException())
        assertEquals(0L, latch.count)
    }
}
