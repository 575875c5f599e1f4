// Stand-in for BidMachine's activity tracking switch (SDK internal, not part of this build).
package io.bidmachine

import java.util.concurrent.atomic.AtomicBoolean

object ActivityTracking {
    @JvmField
    val started = AtomicBoolean(false)
}
