// Replacement for ktor HttpStatusCode's private members (its table by code and the two bodiless statuses), handing the work on to the served library.
package http

import io.ktor.http.HttpStatusCode

val HttpStatusCode.Companion.byCode: Map<Int, HttpStatusCode> get() = allStatusCodes.associateBy { it.value }

val HttpStatusCode.Companion.bodilessStatus: HttpStatusCode get() = NoContent

val HttpStatusCode.Companion.otherBodilessStatus: HttpStatusCode get() = NotModified

val HttpStatusCode.code: Int get() = value
