// Stand-in for BidMachine's JS bridge callback (IAB renderer, not part of this build): does nothing.
package io.bidmachine.iab.utils

open class JsCallback {
    open fun resolve() {}
}
