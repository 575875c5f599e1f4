package io.bidmachine.rendering.ad.view

import io.bidmachine.media3.exoplayer.source.chunk.c
import io.bidmachine.rendering.internal.event.EventCallback

/**
 * The ad views shown expanded in an ExpandActivity, each with its entry.
 */
object ExpandedAdRegistry {
    /**
     * Concurrent, so it may be read and changed from several threads; keys compare by view
     * identity.
     */
    val views: MutableMap<AdView, ExpandedAdEntry> = java.util.concurrent.ConcurrentHashMap()
}

class ExpandedAdEntry(val uid: String, val animation: c, val callback: EventCallback)
