// Replacement for ktor-client's UserAgent request handler (renamed): sets the User-Agent header.
package B4

import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlin.coroutines.Continuation

class w0_2(private val agent: String, continuation: Continuation<*>?) : suspend (OnRequestContext, HttpRequestBuilder, Any) -> Unit {
    override suspend fun invoke(context: OnRequestContext, request: HttpRequestBuilder, content: Any) {
        request.header(HttpHeaders.UserAgent, agent)
    }
}
