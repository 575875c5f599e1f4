// Stand-in for BidMachine's MRAID web view (IAB renderer, not part of this build): shows and runs nothing.
package io.bidmachine.iab.mraid

open class MraidView {
    open fun show(activity: Any?, parent: Any?, animate: Boolean) {}
    open fun evaluateJs(script: String) {}
}
