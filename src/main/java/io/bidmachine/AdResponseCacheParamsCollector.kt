package io.bidmachine

import io.bidmachine.core.Logs
import io.bidmachine.unified.UnifiedMediationParams
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Collects the cache parameters sent with tracked events: from the ad response for some event
 * types, and from the adaptive resources cache for others.
 */
class AdResponseCacheParamsCollector(
    @JvmField val adResponseCacheEnabledEvents: Set<TrackEventType>,
    @JvmField val adaptiveResourcesCacheEnabledEvents: Set<TrackEventType>,
    @JvmField val adResponseCacheParamsAdapter: CacheParamsAdapter<AdResponse>,
    @JvmField val adaptiveResourcesCacheParamsAdapter: CacheParamsAdapter<UnifiedMediationParams>,
    @JvmField val logger: Logs.Logger,
    @JvmField val ioDispatcher: CoroutineDispatcher,
    @JvmField val mainDispatcher: CoroutineDispatcher,
) {

    /**
     * A fun interface, so a Kotlin lambda can serve as an adapter.
     */
    fun interface CacheParamsAdapter<T> {
        /**
         * The result may be null.
         */
        fun getCacheParams(source: T): Map<String, Any?>?
    }

    fun interface Callback {
        /**
         * cacheParams is never null here; adResponse may be.
         */
        fun onCollected(trackEventType: TrackEventType, adResponse: AdResponse?, cacheParams: Map<String, Any?>)
    }
}
