/*
 * Converts an engaged-click report to a protobuf Value and passes it to the ad callback under
 * engaged_click_context, dropping the report when conversion fails.
 */
package io.bidmachine

import io.bidmachine.rendering.model.engagedclick.EngagedClickInfo
import io.bidmachine.unified.UnifiedAdCallback

internal class EngagedClickTrackingObjectImpl(
    private val unifiedAdCallback: UnifiedAdCallback
) {

    fun reportEngagedClick(engagedClickReport: EngagedClickInfo) {
        val contextValue = engagedClickReport.toContextValue() ?: return
        unifiedAdCallback.onEngagedClick(mapOf("engaged_click_context" to contextValue))
    }
}
