package com.explorestack.protobuf.adcom

/**
 * AdCOM event types by their number.
 */
enum class EventType(val number: Int) {
    EVENT_TYPE_INVALID(0),
    EVENT_TYPE_IMPRESSION(1);

    companion object {
        /**
         * Linear scan of the values; an unknown number gives null instead of throwing.
         */
        @JvmStatic
        fun forNumber(number: Int): EventType? = values().firstOrNull { it.number == number }
    }
}
