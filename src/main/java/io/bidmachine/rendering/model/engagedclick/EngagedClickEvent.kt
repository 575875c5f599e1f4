/*
 * Holds one click record: its time, optional source and tracking object, profile info, and whether
 * it counted as engaged.
 */
package io.bidmachine.rendering.model.engagedclick

import io.bidmachine.EngagedClickTrackingObjectImpl

internal class EngagedClickEvent(
    val timestamp: Long,
    val clickSource: ClickSource?,
    val creativeProfileInfo: CreativeProfileInfo,
    val trackingObject: EngagedClickTrackingObjectImpl?,
    val isEngaged: Boolean
)
