package io.bidmachine

/**
 * Kinds of events the SDK tracks; fromNumber picks one by its position.
 */
enum class TrackEventType {
    CrashReport,
    AnrReport;

    companion object {
        @JvmStatic
        fun fromNumber(number: Int): TrackEventType? = entries.getOrNull(number)
    }
}
