package io.bidmachine.rendering.internal.adform.html

import android.view.View
import io.bidmachine.rendering.internal.measurer.ViewabilityMeasurer

/**
 * A view whose viewability is measured, with its measurer.
 */
class TrackedViewHolder(val trackedView: View, val measurer: ViewabilityMeasurer?)
