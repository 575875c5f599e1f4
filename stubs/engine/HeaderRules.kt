// Replacement for the private DATE_HEADERS set of ktor-client-core's engine utilities.
package engine

import io.ktor.http.HttpHeaders

object HeaderRules {
    /** Date headers: their values hold commas, so each value is sent as a header of its own. */
    val separateValueHeaders: Set<String> = setOf(
        HttpHeaders.Date,
        HttpHeaders.Expires,
        HttpHeaders.LastModified,
        HttpHeaders.IfModifiedSince,
        HttpHeaders.IfUnmodifiedSince,
    )
}
