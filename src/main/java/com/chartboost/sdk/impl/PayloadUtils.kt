package com.chartboost.sdk.impl

/**
 * Entries shared by the Chartboost event payloads.
 */
object PayloadUtils {
    // The error text, followed by its cause when there is one.
    fun errorMessage(error: String?, cause: String?): String =
        listOfNotNull(error, cause).joinToString(": ")

    // The mediation entries of the payload; none without mediation.
    fun payloadMap(source: PayloadSource): Map<String, Any> {
        // Without mediation the result is an empty map, so callers can always merge it.
        val mediation = source.mediation ?: return emptyMap()
        return mapOf(
            "MEDIATION" to mediation.mediationType,
            "MEDIATION_VERSION" to mediation.libraryVersion,
            "ADAPTER_VERSION" to mediation.adapterVersion,
        )
    }
}
