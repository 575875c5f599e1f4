// Stand-in for BidMachine's ad process callback (SDK ad-unit framework, not part of this build): does nothing.
package io.bidmachine

import io.bidmachine.utils.LoadError

open class AdProcessCallback {
    open fun processLoadSuccess() {}
    open fun processLoadFail(error: LoadError) {}
    open fun processFinished() {}
}
