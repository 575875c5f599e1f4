// Stand-in for BidMachine's init request to its ad exchange (the exchange is a server, not part of this build): the exchange answers nothing, so initialization ends with no init response.
package io.bidmachine

import android.content.Context

class SdkInitProcessor(private val sdk: BidMachineSdk) : Executable<Context> {
    override fun execute(t: Context) {
        sdk.notifyInitFinished()
    }
}
