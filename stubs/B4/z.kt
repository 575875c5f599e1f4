// Replacement for ktor-client's call-validator request set-up (renamed): marks the request with expectSuccess unless it has its own.
package B4

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.AttributeKey
import kotlin.coroutines.Continuation

class z(private val expectSuccess: Boolean, continuation: Continuation<*>?) : suspend (HttpRequestBuilder) -> Unit {
    override suspend fun invoke(request: HttpRequestBuilder) {
        request.attributes.computeIfAbsent(AttributeKey<Boolean>("ExpectSuccessAttributeKey")) { expectSuccess }
    }
}
