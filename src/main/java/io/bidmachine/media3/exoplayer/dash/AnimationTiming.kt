package io.bidmachine.media3.exoplayer.dash

import io.bidmachine.rendering.model.animation.easing.EasingProvider
import kotlin.time.Duration

/**
 * When a bucket's animation runs: its easing and the delay before it starts.
 */
class AnimationTiming(@JvmField val easing: EasingProvider, val delay: Duration)
