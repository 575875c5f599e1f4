/*
 * Carries one auction's impression IDs and optional error details, and flattens them into a map
 * for event reporting.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.Mediation

data class ImpressionEventPayload(
    val auctionId: String,
    val impressionIds: List<String?>,
    val errorString: String? = null,
    val errorCode: String? = null,
    val errorConstant: String? = null,
    val errorCauseDescription: String? = null,
    override val mediation: Mediation?,
) : BasePayload(), PayloadSource {

    /**
     * Null error code and constant become empty strings. Keys from payloadMap override same-named
     * keys here, since Map plus keeps the right-hand value.
     */
    override fun toMap(): Map<String, Any> {
        return mapOf(
            "CB_ERROR" to PayloadUtils.errorMessage(errorString, errorCauseDescription),
            "CB_ERROR_CODE" to errorCode.orEmpty(),
            "CB_ERROR_CONSTANT" to errorConstant.orEmpty(),
        ) + PayloadUtils.payloadMap(this)
    }
}
