// Replacement for ktor-client's BodyProgress upload handler (renamed): wraps the body when a listener is set (onUpload).
package B4

import io.ktor.client.content.ProgressListener
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey
import kotlin.coroutines.Continuation

class d(private val index: Int, continuation: Continuation<*>?) : suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent? {
    override suspend fun invoke(request: HttpRequestBuilder, content: OutgoingContent): OutgoingContent? {
        val listener = request.attributes.getOrNull(AttributeKey<ProgressListener>("UploadProgressListenerAttributeKey")) ?: return null
        return KtorAccess.observable(content, request.executionContext, listener)
    }
}
