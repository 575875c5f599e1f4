// Replacement for ktor-client's HttpRequestRetryConfig (renamed; its settings are internal there).
package B4

import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

class W {
    @JvmField var a: HttpRetryShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean = { _, response -> response.status.value in 500..599 }
    @JvmField var b: HttpRetryShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean = { _, _ -> false }
    @JvmField var c: HttpRetryDelayContext.(Int) -> Long = { 0L }
    @JvmField var d: HttpRetryModifyRequestContext.(HttpRequestBuilder) -> Unit = {}
    @JvmField var e: suspend (Long) -> Unit = { kotlinx.coroutines.delay(it) }
    /**
     * Defaults here are no retries, zero delay and none on exceptions; ktor's own config starts at
     * three retries on exceptions or server errors with exponential delay.
     */
    @JvmField var f: Int = 0
}
