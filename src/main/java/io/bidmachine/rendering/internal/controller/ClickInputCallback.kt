package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.model.ClickValues
import io.bidmachine.util.DeeplinkResult
import io.bidmachine.util.ResultCallback
import kotlinx.coroutines.launch
import logging.Logger

/**
 * A callback for the result of resolving a click on an element.
 *
 * @property controller The [RenderController] that owns the element.
 * @property elementId The ID of the element associated with the click interaction.
 * @property clickValues The values of the click interaction.
 */
internal class ClickInputCallback(
    private val controller: RenderController,
    private val elementId: String,
    private val clickValues: ClickValues,
) : ResultCallback<DeeplinkResult> {

    /**
     * Called when an error occurs during the resolution.
     * Logs the error and does nothing further.
     *
     * @param error The error encountered during resolution.
     */
    override fun onError(error: Throwable) {
        // Errors stop here: no element is notified, and the expand handler is left as is.
        Logger.logError(error)
    }

    /**
     * Called when the resolution completes.
     * If the result was handled, it is passed to the element in a coroutine of the controller's host.
     * The controller's expand handler, if any, is dismissed afterwards.
     *
     * @param result The resolved result.
     */
    override fun onResult(result: DeeplinkResult) {
        // Unhandled results never reach the element, but the expand handler is still dismissed
        // below.
        if (result.handled) {
            // Launched on the main dispatcher within the host's scope, so the element update
            // follows the host's lifecycle.
            controller.host.coroutineScope().launch(controller.host.dispatchers.main()) {
                controller.clickResolved(this, elementId, result, clickValues)
            }
        }
        // Runs right after launching, so dismissal can happen before the element sees the result.
        controller.expandHandler?.dismiss()
    }
}
