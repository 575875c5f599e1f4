package io.bidmachine.rendering.internal.meanbackground

import android.view.View
import kotlinx.coroutines.withContext

/**
 * Resolves the target of the given [View] and captures it on the [ViewCapturer]'s dispatcher.
 *
 * @param view The [View] to resolve and capture
 */
internal suspend fun ViewProcessor.resolveView(view: View): ExtractionInfo? {
  // The resolved view may differ from the one passed in; only the target is captured.
  val targetView = viewResolver.resolve(view)
  // Capture runs on the capturer's background dispatcher, whatever context the caller is on.
  return withContext(viewCapturer.dispatcherProvider.background()) {
    viewCapturer.captureBitmap(targetView)
  }
}
