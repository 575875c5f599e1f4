// Replacement for ktor-client's HttpPlainText response handler (renamed): a String body is decoded in the response charset, else the fallback.
package B4

import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

class K_2(private val fallback: Charset, continuation: Continuation<*>?) :
    suspend (TransformResponseBodyContext, HttpResponse, ByteReadChannel, TypeInfo) -> Any? {
    override suspend fun invoke(context: TransformResponseBodyContext, response: HttpResponse, content: ByteReadChannel, type: TypeInfo): Any? {
        if (type.type != String::class) return null
        return content.readRemaining().readText(response.charset() ?: fallback)
    }
}
