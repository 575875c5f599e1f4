package io.bidmachine

/**
 * Ad events that have tracking URLs, with their OpenRTB event type numbers.
 */
enum class TrackEventType(val number: Int) {
    Show(1),
    CrashReport(2),
    AnrReport(3),

    // Reported to the SDK's own listeners only; it has no tracking number.
    AdUnitLoadStart(-1);

    companion object {
        @JvmStatic
        fun fromNumber(number: Int): TrackEventType? = values().firstOrNull { it.number == number }
    }
}
