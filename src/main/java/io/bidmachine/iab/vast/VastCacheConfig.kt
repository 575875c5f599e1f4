package io.bidmachine.iab.vast

/**
 * How many VAST creatives may be cached.
 */
object VastCacheConfig {

    /**
     * Volatile, so a change reaches every thread; it is 5 unless changed.
     */
    @Volatile
    @JvmField
    var maxCacheSize: Int = 5
}
