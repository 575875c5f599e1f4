// Replacement for ktor-client's call-validator error handlers (renamed; 0 = request, 1 = receive): each handler sees the unwrapped cause.
package B4

import io.ktor.client.request.HttpRequest
import io.ktor.client.utils.unwrapCancellationException
import kotlin.coroutines.Continuation

class A_2(
    private val handlers: List<suspend (Throwable, HttpRequest) -> Unit>,
    continuation: Continuation<*>?,
    private val index: Int,
) : suspend (HttpRequest, Throwable) -> Throwable? {
    override suspend fun invoke(request: HttpRequest, cause: Throwable): Throwable? {
        val unwrapped = cause.unwrapCancellationException()
        for (handler in handlers) handler(unwrapped, request)
        return unwrapped
    }
}
