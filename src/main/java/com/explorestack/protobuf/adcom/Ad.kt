package com.explorestack.protobuf.adcom

/**
 * AdCOM ad; only its tracking events are read here.
 */
class Ad {
    /** A tracking event: its type number and the URL to call. */
    class Event(val typeValue: Int, val url: String) {
        /**
         * Null for a number EventType does not know; callers must handle that.
         */
        val type: EventType? get() = EventType.forNumber(typeValue)
    }
}
