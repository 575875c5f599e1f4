package io.bidmachine.rendering.internal.controller

/**
 * Listens to a placeholder view on behalf of its controller.
 */
class PlaceholderViewListener(val controller: PlaceholderController)
