// Stand-in for BidMachine's tracking object (the event tracker that sends to BidMachine's servers is not part of this build): it writes each event to the log under the tag "BidMachineTracking".
package io.bidmachine

import android.util.Log
import io.bidmachine.utils.LoadError

class BidMachineTrackingObject {

    fun trackEvent(
        type: TrackEventType,
        startMs: Long,
        finishMs: Long,
        adsType: Any?,
        params: Any?,
        error: LoadError?
    ) {
        Log.d("BidMachineTracking", "$type $startMs..$finishMs $error")
    }
}
