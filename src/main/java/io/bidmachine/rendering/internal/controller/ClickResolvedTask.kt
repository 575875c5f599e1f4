/*
 * A Runnable that, each time it runs, passes its stored click result and click values to the
 * activity element.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ActivityElement
import io.bidmachine.rendering.model.ClickValues
import io.bidmachine.util.DeeplinkResult
import kotlinx.coroutines.CoroutineScope

/**
 * Tells an element how its click was resolved.
 */
internal class ClickResolvedTask(
    private val activityElement: ActivityElement,
    scope: CoroutineScope,
    private val result: DeeplinkResult,
    private val clickValues: ClickValues,
) : Runnable {
    /**
     * Every run makes the same call with the same arguments, because nothing here records that the
     * task has already run.
     */
    override fun run() {
        activityElement.onClickResolved(result, clickValues)
    }
}
