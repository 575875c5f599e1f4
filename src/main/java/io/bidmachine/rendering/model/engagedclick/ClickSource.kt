package io.bidmachine.rendering.model.engagedclick

/**
 * Where a click came from, with the visual change it must cause to count as engaged: at least
 * minDiff, and at least diffMultiplier times the ambient change; frames are captured at captureSize.
 */
class ClickSource(val value: String, val minDiff: Double, val diffMultiplier: Double, val captureSize: Int = 128)
