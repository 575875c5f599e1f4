// Stand-in for BidMachine's analytics module (sends to BidMachine's analytics servers, not part of this build): records nothing.
package io.bidmachine.analytics

import android.content.Context

object BidMachineAnalytics {

    @JvmStatic
    fun initialize(context: Context) {
    }

    @JvmStatic
    fun configure(context: Context, config: AnalyticsConfig) {
    }
}
