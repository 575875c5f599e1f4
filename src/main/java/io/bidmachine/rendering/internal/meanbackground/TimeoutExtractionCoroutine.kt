/*
 * Runs view extraction under the task's 1000 ms timeout; withTimeoutOrNull cancels the work and
 * yields null when time runs out.
 */
package io.bidmachine.rendering.internal.meanbackground

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun MeanBackgroundTask.extractWithTimeout(
  implCtx: CoroutineContext
): ExtractionInfo? {
  val timeoutDuration = maxProcessingTimeoutMillis.milliseconds
  return withTimeoutOrNull(timeoutDuration) {
    extractFromView(implCtx)
  }
}
