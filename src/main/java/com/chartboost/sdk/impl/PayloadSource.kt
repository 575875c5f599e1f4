package com.chartboost.sdk.impl

import com.chartboost.sdk.Mediation

/**
 * An event payload that names the mediation it came through, if any.
 */
interface PayloadSource {
    /**
     * Null means no mediation; payloadMap then adds no entries.
     */
    val mediation: Mediation?
}
