// Replacement for ktor-client's HttpCallValidatorConfig (renamed; its lists are internal there).
package B4

import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

class w_2 {
    @JvmField val a: MutableList<suspend (HttpResponse) -> Unit> = mutableListOf()
    @JvmField val b: MutableList<suspend (Throwable, HttpRequest) -> Unit> = mutableListOf()
    @JvmField var c: Boolean = true
}
