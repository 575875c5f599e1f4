package io.bidmachine.rendering.internal.adform.video

import io.bidmachine.rendering.internal.measurer.ViewabilityMeasurer

/**
 * A video ad: its player and the measurer its container registers with.
 */
class VideoAdForm(var player: VideoPlayer?, var measurer: ViewabilityMeasurer?)
