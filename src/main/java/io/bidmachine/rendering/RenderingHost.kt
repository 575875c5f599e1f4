package io.bidmachine.rendering

import io.bidmachine.util.RenderingPayload

/**
 * Receives the result of a rendering request.
 */
interface RenderingHost {

    fun onSuccess(result: Any?)

    /**
     * error is never null here, while a success's result may be.
     */
    fun onFailure(error: RenderingPayload)
}
