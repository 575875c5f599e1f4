// Stand-in for BidMachine's asset cache set-up (SDK internal, not part of this build): does nothing.
package io.bidmachine

import android.content.Context
import io.bidmachine.protobuf.InitResponse

class BidMachineAssetCacheInitializer {
    fun configure(context: Context, initResponse: InitResponse) {
    }
}
