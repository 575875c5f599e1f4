/*
 * Connects a drawable's redraw and scheduling requests to a DrawablePainter. An invalidation
 * increments the painter's counter and refreshes its size state, and frame scheduling goes through
 * the shared main-thread handler.
 */
package app.drawable

import android.graphics.drawable.Drawable

class DrawableCallback(val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(drawable: Drawable) {
        val updatedCount = painter.invalidateCount.value + 1
        painter.invalidateCount.value = updatedCount
        // Update the intrinsic size of the underlying drawable
        painter.sizeState.value = painter.drawable.intrinsicSize
    }

    override fun scheduleDrawable(drawable: Drawable, what: Runnable, time: Long) {
        // The time uses the uptime clock, so each posted frame runs on the main looper at that
        // moment.
        mainHandler.value.postAtTime(what, time)
    }

    override fun unscheduleDrawable(drawable: Drawable, what: Runnable) {
        mainHandler.value.removeCallbacks(what)
    }
}
