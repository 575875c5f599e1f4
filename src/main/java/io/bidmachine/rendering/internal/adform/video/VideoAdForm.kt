package io.bidmachine.rendering.internal.adform.video

import io.bidmachine.rendering.internal.measurer.ViewabilityMeasurer
import io.bidmachine.util.RenderingPayload

/**
 * A video ad: its player and the measurer its container registers with.
 */
open class VideoAdForm(var player: VideoPlayer?, var measurer: ViewabilityMeasurer?) {
    /**
     * Does nothing unless a subclass overrides it; player and measurer may both be null.
     */
    open fun onLoadFailed(payload: RenderingPayload) {
    }
}
