package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.ad.view.AdView

/**
 * Follows a view through its phases: bound to its current phase, loaded, visible or not.
 */
class AdPhaseController {

    /**
     * Private setters, so state changes only through bind, load and setVisible.
     */
    var boundView: AdView? = null
        private set
    var phase: Any? = null
        private set
    var isLoaded = false
        private set
    var isVisible = false
        private set

    fun bind(view: AdView, phase: Any?) {
        boundView = view
        this.phase = phase
    }

    /**
     * Nothing here sets isLoaded back to false once loaded.
     */
    fun load() {
        isLoaded = true
    }

    fun setVisible(visible: Boolean) {
        isVisible = visible
    }
}
