// Stand-in for BidMachine's full-screen VAST activity (IAB renderer, not part of this build): holds its network unit.
package io.bidmachine.iab.vast.activity

import android.app.Activity

open class VastActivity : Activity() {
    @JvmField
    var vastNetwork: VastNetwork? = null
}
