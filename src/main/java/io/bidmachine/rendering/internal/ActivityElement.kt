package io.bidmachine.rendering.internal

import io.bidmachine.rendering.model.ClickValues
import io.bidmachine.util.DeeplinkResult

/**
 * An element that can be made active or inactive and is told how its click was resolved.
 */
interface ActivityElement {

    fun changeActivity(active: Boolean)

    /**
     * Gets both the deeplink outcome and the click values that led to it.
     */
    fun onClickResolved(result: DeeplinkResult, clickValues: ClickValues)
}
