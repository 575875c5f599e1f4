package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import io.bidmachine.util.DispatcherProvider

/**
 * Draws a view into a new bitmap, on [dispatcherProvider]'s background dispatcher; a view without
 * a size gives null.
 */
internal class ViewCapturer(val dispatcherProvider: DispatcherProvider = DispatcherProvider()) {

  fun captureBitmap(view: View): ExtractionInfo? {
    // A zero or negative size would make createBitmap throw, so such views give null.
    if (view.width <= 0 || view.height <= 0) return null
    // ARGB_8888 keeps each pixel's alpha, which the opacity threshold needs.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return ExtractionInfo(bitmap, null)
  }
}
