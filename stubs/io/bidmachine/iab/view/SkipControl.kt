// Stand-in for BidMachine's skip countdown control (IAB renderer, not part of this build): shows nothing.
package io.bidmachine.iab.view

open class SkipControl {
    open fun setSkipProgress(percent: Int, remainingSeconds: Int) {}
}
