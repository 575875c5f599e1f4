/*
 * Gathers cache parameters for one tracked event from up to two adapters held by the collector,
 * merges them into one map, logs it and hands it to the callback. Each source runs only when the
 * event type is in that source's enabled set. A failing or empty source adds nothing, so the
 * callback is still called, possibly with an empty map.
 */
package io.bidmachine

import io.bidmachine.util.taskmanager.Task
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class AdResponseCacheParamsTask(
    private val collector: AdResponseCacheParamsCollector,
    private val trackEventType: TrackEventType,
    private val adResponse: AdResponse?,
    private val callback: AdResponseCacheParamsCollector.Callback
) : Task() {

    override suspend fun execute(context: CoroutineContext) {
        val cacheParams = buildMap<String, Any?> {
            // Ad-response params need a non-null adResponse; a null response leaves params null
            // and nothing is added.
            if (trackEventType in collector.adResponseCacheEnabledEvents) {
                try {
                    val params = adResponse?.let {
                        collector.adResponseCacheParamsAdapter.getCacheParams(it)
                    }
                    if (!params.isNullOrEmpty()) {
                        putAll(params)
                    }
                } catch (ignore: Throwable) {
                }
            }

            // Added after the first source, so on a key clash these values replace the ad-response
            // ones.
            if (trackEventType in collector.adaptiveResourcesCacheEnabledEvents) {
                try {
                    val params = adResponse?.adObject?.params?.unifiedMediationParams?.let { unifiedMediationParams ->
                        collector.adaptiveResourcesCacheParamsAdapter.getCacheParams(unifiedMediationParams)
                    }
                    if (!params.isNullOrEmpty()) {
                        putAll(params)
                    }
                } catch (ignore: Throwable) {
                }
            }
        }

        collector.logger.log("AdResponseCacheParamsCollector") {
            "$trackEventType cache params: $cacheParams"
        }
        // The result is delivered to the callback on the main dispatcher
        withContext(collector.mainDispatcher) {
            callback.onCollected(trackEventType, adResponse, cacheParams)
        }
    }
}
