// Replacement for ktor-client's default response validator (renamed): with expectSuccess, a status of 300 or more throws.
package B4

import io.ktor.client.call.save
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.util.AttributeKey
import kotlin.coroutines.Continuation

class l_2(private val index: Int, continuation: Continuation<*>?) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        if (response.call.attributes.getOrNull(AttributeKey<Boolean>("ExpectSuccessAttributeKey")) != true) return
        val status = response.status.value
        if (status < 300) return
        // Unlike ktor, nothing marks the call against a second validation, and body text that
        // fails to decode is not replaced by a placeholder.
        val saved = response.call.save().response
        val text = saved.bodyAsText()
        throw when (status) {
            in 300..399 -> RedirectResponseException(saved, text)
            in 400..499 -> ClientRequestException(saved, text)
            in 500..599 -> ServerResponseException(saved, text)
            else -> ResponseException(saved, text)
        }
    }
}
