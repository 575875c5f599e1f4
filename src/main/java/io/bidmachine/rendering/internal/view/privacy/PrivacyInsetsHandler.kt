package io.bidmachine.rendering.internal.view.privacy

import android.view.View
import android.view.WindowInsets

/**
 * Keeps the privacy view clear of the system bars: mode 0 pads the top edge, any other mode the
 * bottom edge; both pad the sides.
 */
class PrivacyInsetsHandler {

    @Suppress("DEPRECATION")
    fun onInsets(mode: Int, view: View, insets: WindowInsets) {
        if (mode == 0) {
            // The bottom padding is left as it was, so switching from another mode keeps that
            // mode's bottom inset.
            view.setPadding(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, view.paddingBottom)
        } else {
            view.setPadding(insets.systemWindowInsetLeft, view.paddingTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach applyInsets without going through Companion.
         */
        @JvmStatic
        fun applyInsets(handler: PrivacyInsetsHandler, mode: Int, view: View, insets: WindowInsets) {
            handler.onInsets(mode, view, insets)
        }
    }
}
