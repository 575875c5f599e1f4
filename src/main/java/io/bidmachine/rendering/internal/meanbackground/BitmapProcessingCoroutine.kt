/*
 * Delegates bitmap processing to the processor held by a ViewProcessor.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap

internal suspend fun ViewProcessor.processBitmap(
  bitmap: Bitmap
): ExtractionInfo? = processor.process(bitmap)
