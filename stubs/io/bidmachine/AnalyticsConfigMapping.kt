// Stand-in for BidMachine's mapping of analytics entries of the init response (analytics module, not part of this build): maps to nothing.
package io.bidmachine

import io.bidmachine.protobuf.InitResponse

internal fun InitResponse.AnalyticEntry.toAnalyticsConfig(): Any? = null
