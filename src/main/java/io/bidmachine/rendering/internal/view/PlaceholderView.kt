package io.bidmachine.rendering.internal.view

import android.content.Context
import android.widget.FrameLayout
import io.bidmachine.rendering.internal.controller.AdPhaseController
import io.bidmachine.rendering.internal.controller.PlaceholderViewListener
import io.bidmachine.rendering.model.PlaceholderParams

/**
 * The placeholder shown in place of an ad, with the controller of its phases.
 */
class PlaceholderView(context: Context, val params: PlaceholderParams) : FrameLayout(context) {

    val logTag = "PlaceholderView"

    val phaseController = AdPhaseController()

    /**
     * Starts as null. The private setter leaves setListener as the only way for other classes to
     * set it.
     */
    var placeholderListener: PlaceholderViewListener? = null
        private set

    fun setListener(listener: PlaceholderViewListener) {
        placeholderListener = listener
    }
}
