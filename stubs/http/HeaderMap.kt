// Replacement for ktor's HeadersImpl constructor as the repo calls it (with a defaults mask), handing the work on to the served library.
package http

import io.ktor.http.Headers
import io.ktor.http.HeadersImpl

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun HeaderMap(values: Map<String, List<String>>, mask: Int): Headers = HeadersImpl(values)
