package io.bidmachine.rendering.internal

import io.bidmachine.util.RenderingPayload

/**
 * Holds functions that turn a Throwable into a RenderingPayload.
 */
object ErrorParsers {

    /**
     * Wraps the error as it is.
     */
    val DEFAULT: (Throwable) -> RenderingPayload = { RenderingPayload(it) }
}
