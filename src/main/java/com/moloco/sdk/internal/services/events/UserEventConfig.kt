package com.moloco.sdk.internal.services.events

/**
 * Holds the [eventReportingEnabled] and [userTrackingEnabled] flags together with
 * the [appForegroundUrl] and [appBackgroundUrl]
 */
internal data class UserEventConfig(
    val eventReportingEnabled: Boolean,
    val userTrackingEnabled: Boolean,
    val appForegroundUrl: String,
    val appBackgroundUrl: String
)
