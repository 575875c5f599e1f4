package com.moloco.sdk.internal.services.config

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.config.handlers.RemoteConfigHandler

private const val MOLOCO_REMOTE_CONFIG_SERVICE_TAG = "RemoteConfigService"

class RemoteConfigService {
    // Config values keyed by the config class name
    @JvmField
    val configs = LinkedHashMap<String, Any>()
    @JvmField
    val configCache = LinkedHashMap<String, Any>()
    @JvmField
    val handlers = listOf(RemoteConfigHandler())

    /**
     * Return the remote config value from an internal class
     *
     * @param configType Remote config type
     * @param default value in case there is not config value or implementation
     */
    fun <T> getConfig(configType: Class<T>, default: T): T {
        MolocoLogger.debug(MOLOCO_REMOTE_CONFIG_SERVICE_TAG, "Retrieving config: $configType")

        @Suppress("UNCHECKED_CAST")
        return configs[configType.name] as? T
            ?: default
    }
}
