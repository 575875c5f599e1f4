package io.bidmachine.rendering.internal.repository

import io.bidmachine.util.RenderingPayload
import kotlinx.coroutines.CoroutineScope

/**
 * Content backed by a cache: cacheProvider gives the cache, work runs in scope, and errorParser
 * turns a failure into the payload reported.
 */
class ContentRepository(
    val cacheProvider: () -> Any?,
    val scope: CoroutineScope,
    val errorParser: (Throwable) -> RenderingPayload
)
