package io.bidmachine.rendering.ad.view

import io.bidmachine.rendering.internal.event.EventCallback
import io.bidmachine.util.addViewSafely

/**
 * Puts the view back into the slot saved in its parentSnapshot, when restore is set.
 */
class AdViewTask(
    val view: AdView,
    val restore: Boolean,
    val callback: EventCallback,
    val mode: Int
) : Runnable {

    override fun run() {
        if (!restore) return
        val snapshot = view.parentSnapshot
        // If no parent was saved or it has been collected, the chain yields null and nothing is
        // added.
        snapshot.parentView?.get()?.addViewSafely(view, snapshot.layoutParams, snapshot.childIndex)
    }
}
