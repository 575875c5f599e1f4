/*
 * Extracts background info from the task's weakly held view; yields null if the view was
 * collected.
 */
package io.bidmachine.rendering.internal.meanbackground

import kotlin.coroutines.CoroutineContext

internal suspend fun MeanBackgroundTask.extractFromView(implCtx: CoroutineContext): ExtractionInfo? {
  val view = viewRef.get() ?: return null
  return meanBackgroundExtractor.process(implCtx, view)
}
