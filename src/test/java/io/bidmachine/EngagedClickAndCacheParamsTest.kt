/*
 * Covers how an engaged click reaches the ad callback as a protobuf struct, and how
 * AdResponseCacheParamsCollector merges cache parameters from two providers chosen by event type.
 * Both tests run synchronously: the first uses no coroutines, and the second uses Unconfined
 * dispatchers inside runBlocking, so results are in place before the assertions.
 */
package io.bidmachine

import com.google.protobuf.Value
import io.bidmachine.core.Logs
import io.bidmachine.rendering.model.engagedclick.CreativeProfile
import io.bidmachine.rendering.model.engagedclick.EngagedClickAction
import io.bidmachine.rendering.model.engagedclick.EngagedClickInfo
import io.bidmachine.rendering.model.engagedclick.ProfileSource
import io.bidmachine.unified.UnifiedAdCallback
import io.bidmachine.unified.UnifiedMediationParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EngagedClickAndCacheParamsTest {

    @Test
    fun engagedClickIsReportedAsAStruct() {
        var reported: Map<String, Any?>? = null
        val callback = object : UnifiedAdCallback() {
            override fun onEngagedClick(params: Map<String, Any?>) {
                reported = params
            }
        }
        // Enum values become lowercase strings and numbers become protobuf doubles. The null fifth
        // argument adds no field, so exactly five keys remain.
        EngagedClickTrackingObjectImpl(callback).reportEngagedClick(
            EngagedClickInfo(EngagedClickAction.VISUAL_DIFF, CreativeProfile.PLAYABLE, ProfileSource.ADM_HINT, 0.25, null, 1200)
        )
        val fields = (reported!!["engaged_click_context"] as Value).structValue.fieldsMap
        assertEquals(setOf("action", "creative_profile", "profile_source", "interaction_duration_ms", "diff_score"), fields.keys)
        assertEquals("visual_diff", fields["action"]!!.stringValue)
        assertEquals("playable", fields["creative_profile"]!!.stringValue)
        assertEquals("adm_hint", fields["profile_source"]!!.stringValue)
        assertEquals(1200.0, fields["interaction_duration_ms"]!!.numberValue, 0.0)
        assertEquals(0.25, fields["diff_score"]!!.numberValue, 0.0)
    }

    @Test
    fun cacheParamsOfBothAdaptersTheAdaptiveOneWinning() = runBlocking {
        val collected = mutableListOf<Map<String, Any?>>()
        // AnrReport, which is in both sets, gets both providers, and the second one's age 2
        // overrides the first one's age 1. CrashReport, in the first set only, gets only the first
        // provider's map.
        val collector = AdResponseCacheParamsCollector(
            setOf(TrackEventType.CrashReport, TrackEventType.AnrReport),
            setOf(TrackEventType.AnrReport),
            { mapOf("cached" to true, "age" to 1) },
            { params -> if (params.getString("fail") != null) error("broken") else mapOf("age" to 2) },
            Logs.logger,
            Dispatchers.Unconfined,
            Dispatchers.Unconfined,
        )
        val callback = AdResponseCacheParamsCollector.Callback { _, _, params -> collected += params }
        val response = AdResponse(AdObject(AdObjectParams(UnifiedMediationParams(emptyMap()))))
        AdResponseCacheParamsTask(collector, TrackEventType.AnrReport, response, callback).execute(Dispatchers.Unconfined)
        AdResponseCacheParamsTask(collector, TrackEventType.CrashReport, response, callback).execute(Dispatchers.Unconfined)
        val failing = AdResponse(AdObject(AdObjectParams(UnifiedMediationParams(mapOf("fail" to "1")))))
        // When the second provider throws on the "fail" parameter, the first provider's map is
        // still delivered.
        AdResponseCacheParamsTask(collector, TrackEventType.AnrReport, failing, callback).execute(Dispatchers.Unconfined)
        assertEquals(
            listOf(mapOf("cached" to true, "age" to 2), mapOf("cached" to true, "age" to 1), mapOf("cached" to true, "age" to 1)),
            collected
        )
    }
}
