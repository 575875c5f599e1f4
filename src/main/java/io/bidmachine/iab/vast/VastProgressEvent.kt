package io.bidmachine.iab.vast

/**
 * The VAST progress tracking events.
 */
enum class VastProgressEvent {
    /**
     * In playback order: start, then 25%, 50% and 75% of the duration.
     */
    start,
    firstQuartile,
    midpoint,
    thirdQuartile,
}
