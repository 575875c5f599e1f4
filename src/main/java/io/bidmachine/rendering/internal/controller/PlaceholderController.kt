package io.bidmachine.rendering.internal.controller

import android.content.Context
import io.bidmachine.rendering.internal.view.PlaceholderView

/**
 * Owns the placeholder shown while an ad is not ready; it is created once (see
 * FullScreenViewAction).
 */
class PlaceholderController(val context: Context) {
    /**
     * Stays null until a view is assigned; nothing in this class creates one.
     */
    var placeholderView: PlaceholderView? = null
}
