package io.bidmachine.rendering.ad.view

import android.content.Context
import android.widget.FrameLayout
import io.bidmachine.rendering.internal.measurer.ViewabilityTracker
import io.bidmachine.rendering.model.AdParams
import java.util.UUID

/**
 * The view an ad renders into. parentSnapshot keeps the slot it left when it is expanded;
 * stateListener, set by its owner, hears when it is restored.
 */
class AdView(context: Context, val adParams: AdParams) : FrameLayout(context) {

    /**
     * A new random UUID per instance, so views with equal params still differ.
     */
    val uuid: UUID = UUID.randomUUID()

    val parentSnapshot = ParentSnapshot()

    lateinit var stateListener: AdViewStateListener

    /** The phase an AdPhaseController binds the view to. */
    var adPhase: Any? = null

    /**
     * false when the view is created; nothing in this class sets it.
     */
    var started = false

    val tracker = ViewabilityTracker()

    /**
     * requestLayout re-measures and invalidate redraws; both are needed when size and content may
     * change.
     */
    fun refresh() {
        requestLayout()
        invalidate()
    }
}
