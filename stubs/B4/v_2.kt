// Replacement for ktor-client's SaveBodyPlugin logger (renamed): o() logs the plug-in's deprecation warning.
package B4

import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger

object v_2 {
    private val logger = PluginLogger(KtorSimpleLogger("io.ktor.client.plugins.SaveBody"))

    @JvmStatic
    fun a(): PluginLogger = logger

    class PluginLogger(private val delegate: Logger) {
        fun o() = delegate.warn("The SaveBodyPlugin plugin is deprecated and can be safely removed.")
    }
}
