// Replacement for ktor-client's HttpTimeout send handler (renamed): fills the request's timeouts and cancels it when the request timeout passes.
package B4

import app.dispatch.CapturedValueFunction1
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class r_2(
    private val requestTimeout: Long?,
    private val connectTimeout: Long?,
    private val socketTimeout: Long?,
    continuation: Continuation<*>?,
) : suspend (Send.Sender, HttpRequestBuilder) -> HttpClientCall {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(sender: Send.Sender, request: HttpRequestBuilder): HttpClientCall {
        // Unlike ktor, which sends WebSocket and upgrade requests on without timeouts, this stub
        // applies the timeouts to every request.
        var config = request.getCapabilityOrNull(HttpTimeoutCapability)
        if (config == null && (requestTimeout != null || connectTimeout != null || socketTimeout != null)) {
            config = HttpTimeoutConfig()
            request.setCapability(HttpTimeoutCapability, config)
        }
        config?.apply {
            connectTimeoutMillis = connectTimeoutMillis ?: connectTimeout
            socketTimeoutMillis = socketTimeoutMillis ?: socketTimeout
            requestTimeoutMillis = requestTimeoutMillis ?: requestTimeout
            val timeout = requestTimeoutMillis
            if (timeout != null && timeout != HttpTimeoutConfig.INFINITE_TIMEOUT_MS) {
                val executionContext = request.executionContext
                val killer = sender.launch {
                    delay(timeout)
                    val cause = HttpRequestTimeoutException(request)
                    executionContext.cancel(cause.message!!, cause)
                }
                executionContext.invokeOnCompletion(CapturedValueFunction1(killer, 21) as (Throwable?) -> Unit)
            }
        }
        return sender.proceed(request)
    }
}
