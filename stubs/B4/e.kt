// Replacement for ktor-client's BodyProgress download handler (renamed): observes the body when a listener is set (onDownload).
package B4

import io.ktor.client.content.ProgressListener
import io.ktor.client.statement.HttpResponse
import io.ktor.util.AttributeKey
import kotlin.coroutines.Continuation

class e(private val index: Int, continuation: Continuation<*>?) : suspend (HttpResponse) -> HttpResponse? {
    override suspend fun invoke(response: HttpResponse): HttpResponse? {
        val listener = response.call.request.attributes.getOrNull(AttributeKey<ProgressListener>("DownloadProgressListenerAttributeKey")) ?: return null
        return KtorAccess.observableDownload(response, listener)
    }
}
