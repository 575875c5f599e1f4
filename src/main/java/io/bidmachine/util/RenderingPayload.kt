package io.bidmachine.util

/**
 * The error handed to a rendering callback.
 */
class RenderingPayload(val cause: Throwable)
