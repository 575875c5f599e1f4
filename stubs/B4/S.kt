// Replacement for ktor-client's private engine logger (renamed), handing the messages on to the served library's logger.
package B4

import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger

object S {
    @JvmField
    val a = EngineLogger(KtorSimpleLogger("io.ktor.client.engine.HttpClientEngine"))

    class EngineLogger(private val delegate: Logger) {
        fun k(message: String) = delegate.trace(message)
    }
}
