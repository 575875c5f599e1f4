// Replacement for ktor-client's HttpRequestRetry send handler (renamed): retries a call while the config says so, up to maxRetries.
package B4

import app.dispatch.CapturedValueFunction1
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpRequestRetryEvent
import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.client.plugins.HttpRetryEventData
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

class Y_2(
    private val shouldRetry: HttpRetryShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean,
    private val shouldRetryOnException: HttpRetryShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean,
    private val maxRetries: Int,
    private val delayMillis: HttpRetryDelayContext.(Int) -> Long,
    private val delay: suspend (Long) -> Unit,
    private val plugin: ClientPluginBuilder<*>,
    private val modifyRequest: HttpRetryModifyRequestContext.(HttpRequestBuilder) -> Unit,
    continuation: Continuation<*>?,
) : suspend (Send.Sender, HttpRequestBuilder) -> HttpClientCall {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(sender: Send.Sender, request: HttpRequestBuilder): HttpClientCall {
        // Unlike ktor's plugin, where a request's own retry block can override these settings,
        // this stub always uses the constructor's settings for every request.
        var retryCount = 0
        var last: HttpRetryEventData? = null
        while (true) {
            val subRequest = HttpRequestBuilder().takeFrom(request)
            request.executionContext.invokeOnCompletion(CapturedValueFunction1(subRequest, 20) as (Throwable?) -> Unit)
            val data = try {
                if (last != null) KtorAccess.modifyContext(request, last.response, last.cause, last.retryCount).modifyRequest(subRequest)
                val call = sender.proceed(subRequest)
                if (retryCount >= maxRetries || !HttpRetryShouldRetryContext(retryCount + 1).shouldRetry(call.request, call.response)) return call
                KtorAccess.event(subRequest, ++retryCount, call.response, null)
            } catch (cause: Throwable) {
                if (retryCount >= maxRetries || !HttpRetryShouldRetryContext(retryCount + 1).shouldRetryOnException(subRequest, cause)) throw cause
                KtorAccess.event(subRequest, ++retryCount, null, cause)
            }
            last = data
            plugin.client.monitor.raise(HttpRequestRetryEvent, data)
            delay(KtorAccess.delayContext(data.request, data.response, data.cause).delayMillis(retryCount))
        }
    }
}
