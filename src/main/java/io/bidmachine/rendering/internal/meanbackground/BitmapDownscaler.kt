package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import sizing.SizeLimit

/**
 * Shrinks a bitmap whose larger side exceeds [sizeLimit]; smaller bitmaps are returned as they are.
 */
internal class BitmapDownscaler(val sizeLimit: SizeLimit) {

  fun downscale(bitmap: Bitmap): Bitmap {
    val scale = sizeLimit.scaleFor(bitmap.width, bitmap.height)
    if (scale >= 1f) return bitmap
    return Bitmap.createScaledBitmap(
      bitmap,
      maxOf(1, (bitmap.width * scale).toInt()),
      maxOf(1, (bitmap.height * scale).toInt()),
      true,
    )
  }
}
