package io.bidmachine.rendering.internal.meanbackground

import android.view.View
import io.bidmachine.rendering.internal.RenderingState
import io.bidmachine.util.recycleSafely
import io.bidmachine.util.taskmanager.Task
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Represents a single mean background extraction task.
 *
 * @param view The view from which the mean background color is extracted.
 * @param meanBackgroundExtractor Extracts the mean background color from the view.
 */
internal class MeanBackgroundTask(
  view: View,
  val meanBackgroundExtractor: ViewExtractor,
  val performanceMeasurer: PerformanceMeasurer,
  @JvmField val onFallback: () -> Unit,
  @JvmField val onFinished: (Boolean) -> Unit,
) : Task() {

  /**
   * Upper bound for one extraction; with 1000 ms, slower work is cancelled and yields null.
   */
  val maxProcessingTimeoutMillis: Long = 1000L
  /** View from which mean background color is to be extracted */
  val viewRef = WeakReference(view)

  override suspend fun run(implCtx: CoroutineContext) {
    // 1. Extract the background info from the view while enforcing the timeout.
    val backgroundInfo = performanceMeasurer.measure("Mean background extraction") {
      // The measured time includes timeout cancellation, so it can reach about
      // maxProcessingTimeoutMillis.
      extractWithTimeout(implCtx)
    }

    // 2. Release the captured bitmap, then dispatch the result on the callback dispatcher; a
    // timed-out or lost view dispatches null, which takes the fallback. The bitmap is recycled
    // before dispatch, so result consumers must use only backgroundInfo, never the bitmap.
    backgroundInfo?.bitmap?.recycleSafely()
    withContext(
      implCtx + RenderingState.instance.callbackDispatcher,
      ResultDispatchCoroutine(
        backgroundInfo?.backgroundInfo,
        this@MeanBackgroundTask,
        null
      ) as suspend CoroutineScope.() -> Unit
    )
    // 3. Finalize the task.
    finish(true)
  }
}
