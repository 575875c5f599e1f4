// Replacement for ktor's HttpProtocolVersion default as the repo names it, handing it on from the served library.
package http

import io.ktor.http.HttpProtocolVersion

object ProtocolVersion {
    val defaultVersion: HttpProtocolVersion = HttpProtocolVersion.HTTP_1_1
}
