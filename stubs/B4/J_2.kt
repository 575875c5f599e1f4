// Replacement for ktor-client's HttpPlainText request handler (renamed): sets Accept-Charset and sends plain text in the request charset.
package B4

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.http.withCharset
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

class J_2(private val acceptCharset: String, private val requestCharset: Charset, continuation: Continuation<*>?) :
    suspend (HttpRequestBuilder, Any) -> OutgoingContent? {
    override suspend fun invoke(request: HttpRequestBuilder, content: Any): OutgoingContent? {
        if (request.headers[HttpHeaders.AcceptCharset] == null) request.headers[HttpHeaders.AcceptCharset] = acceptCharset
        if (content !is String) return null
        val contentType = request.contentType()
        if (contentType != null && contentType.contentType != ContentType.Text.Plain.contentType) return null
        return TextContent(content, (contentType ?: ContentType.Text.Plain).withCharset(contentType?.charset() ?: requestCharset))
    }
}
