package io.bidmachine

import io.bidmachine.protobuf.InitResponse
import java.util.concurrent.ConcurrentHashMap

/**
 * The token configuration the init response gave for each ad format.
 */
object TokenConfigurations {

    /**
     * A ConcurrentHashMap, so it holds no null keys or values; a format with no entry has no
     * configuration.
     */
    @JvmField
    val byFormat: MutableMap<AdFormat, InitResponse.TokenConfiguration> = ConcurrentHashMap()
}
