package io.bidmachine

import io.bidmachine.protobuf.InitResponse
import java.util.concurrent.ConcurrentHashMap

/**
 * The ad cache limits the init response gave, by ad type name.
 */
object AdCacheControls {

    /**
     * ConcurrentHashMap lets one thread write while others read; null keys and values throw.
     */
    @JvmField
    val controls: MutableMap<String, InitResponse.AdCachePlacementControl> = ConcurrentHashMap()
}
