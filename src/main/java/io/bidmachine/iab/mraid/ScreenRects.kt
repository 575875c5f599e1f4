/*
 * Holds paired pixel and dp rectangles for the screen, root view, current ad and default ad,
 * converted with the density read at construction. updateRectIfChanged keeps each pair in step.
 */
package io.bidmachine.iab.mraid

import android.content.Context
import android.graphics.Rect
import io.bidmachine.util.density
import io.bidmachine.util.setDpFromPx

class ScreenRects(context: Context) {
    /**
     * Read once, so later density changes are not reflected in dp conversions.
     */
    val density = context.density
    val screenRectPx: Rect = Rect()
    val screenRectDp: Rect = Rect()
    val rootViewRectPx: Rect = Rect()
    val rootViewRectDp: Rect = Rect()
    val currentAdRectPx: Rect = Rect()
    val currentAdRectDp: Rect = Rect()
    val defaultAdRectPx: Rect = Rect()
    val defaultAdRectDp: Rect = Rect()

    /**
     * Returns false and leaves both rects untouched when the px rect already matches. Otherwise it
     * sets px and recomputes dp; for example, left 10, top 20, width 100, height 50 gives px (10,
     * 20, 110, 70).
     */
    fun updateRectIfChanged(rect: Rect, dp: Rect, left: Int, top: Int, width: Int, height: Int): Boolean =
        if (rect.left == left &&
            rect.top == top &&
            (left + width) == rect.right &&
            (top + height) == rect.bottom
        ) {
            false
        } else {
            rect.set(left, top, left + width, top + height)
            dp.setDpFromPx(rect, density)
            true
        }
}
