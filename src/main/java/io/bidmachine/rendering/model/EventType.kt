package io.bidmachine.rendering.model

/**
 * Events that an ad element reports and that its task buckets are bound to.
 */
enum class EventType {
    /**
     * Ordinals follow declaration order, from OnStart as 0 to OnLayoutChanged as 11.
     */
    OnStart,
    OnFirstQuartile,
    OnMidpoint,
    OnThirdQuartile,
    OnComplete,
    OnPause,
    OnResume,
    OnProgress,
    OnMute,
    OnUnMute,
    OnSkip,
    OnLayoutChanged,
}
