/*
 * Applies an init response when a session starts. It configures analytics, the asset cache, the
 * identifier TTL, the restriction mode, and crash and ANR tracking, in that order and all against
 * the given context. Only the analytics step is wrapped in runCatching, so a failure there is
 * swallowed. Exceptions from the later steps are not caught here and go to the caller of execute.
 */
package io.bidmachine

import android.content.Context
import io.bidmachine.analytics.AnalyticsConfig
import io.bidmachine.analytics.BidMachineAnalytics
import io.bidmachine.internal.RestrictionMode
import io.bidmachine.protobuf.InitResponse

internal class SessionInitializer(
    private val sdk: BidMachineSdk,
    private val sessionId: String,
    private val initResponse: InitResponse,
    private val initResponseSessionId: String,
    private val restrictionMode: RestrictionMode?
) : Executable<Context> {

    override fun execute(context: Context) {
        // Analytic configuration
        runCatching {
            // Analytics is configured only when the response carries the v2 analytic config;
            // otherwise this step does nothing.
            if (initResponse.hasSdkAnalyticConfigV2()) {
                with(initResponse.sdkAnalyticConfigV2) {
                    val monitors = monitorsList.map { it.toAnalyticsConfig() }
                    val readers = readersList.map { it.toAnalyticsConfig() }
                    val extras = initResponse.extras.`private`
                    val bpk = bpk.value

                    val initDataSessionAnalyticsConfig = AnalyticsConfig(
                        initResponseSessionId,
                        monitors,
                        readers,
                        bpk,
                        extras
                    )
                    // The response's own session id is configured first. When the current session
                    // id differs, a second configuration with the same monitors, readers, bpk and
                    // extras is registered under the current id.
                    BidMachineAnalytics.configure(context, initDataSessionAnalyticsConfig)
                    if (sessionId != initResponseSessionId) {
                        val currentSessionAnalyticsConfig = AnalyticsConfig(
                            sessionId,
                            monitors,
                            readers,
                            bpk,
                            extras
                        )
                        BidMachineAnalytics.configure(context, currentSessionAnalyticsConfig)
                    }
                }
            }
        }

        // Asset configuration
        sdk.assetCacheInitializer.configure(context, initResponse)

        // The TTL session count from the response is passed to the device identifier with the
        // context.
        val ifvTtlSessions = initResponse.bmifvTtlSessions
        sdk.deviceIdentifier
            .syncTtlSessionCount(context, ifvTtlSessions)

        // restrictionMode may be null here, so syncWithStorage must be an extension that accepts a
        // nullable receiver.
        restrictionMode.syncWithStorage(context)

        // Crashing
        CrashTracker.reportAndInit(context, initResponse.crashSignalConfig)
        // Both trackers receive the same crash signal config, and crash tracking is set up before
        // ANR tracking.
        AnrTracker.initAndReport(context, initResponse.crashSignalConfig)
    }

}
