package io.bidmachine.rendering.internal.meanbackground

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Extracts the mean background of a view through the view processor of [components].
 */
internal class ViewExtractor(private val components: MeanBackgroundComponents) {

  /**
   * The processor is built on the first call and reused after that.
   */
  suspend fun process(ioContext: CoroutineContext, view: View): ExtractionInfo? =
    components.viewProcessorLazy.value.processView(ioContext, view)
}

/**
 * Captures the resolved view, then processes its bitmap on [ioContext]; a view that cannot be
 * captured gives null.
 */
internal suspend fun ViewProcessor.processView(ioContext: CoroutineContext, view: View): ExtractionInfo? {
  // Resolving and capturing run on the caller's context; only processBitmap moves to ioContext.
  val bitmap = resolveView(view)?.bitmap ?: return null
  return withContext(ioContext) { processBitmap(bitmap) }
}
