/*
 * Gesture listener whose onScroll always returns true, marking every scroll as consumed.
 */
package io.bidmachine.iab.mraid

import android.view.GestureDetector
import android.view.MotionEvent

class MraidScrollGestureListener : GestureDetector.SimpleOnGestureListener() {

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) =
        true
}
