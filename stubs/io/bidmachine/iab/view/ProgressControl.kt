// Stand-in for BidMachine's video progress bar control (IAB renderer, not part of this build): shows nothing.
package io.bidmachine.iab.view

open class ProgressControl {
    open fun setProgress(percent: Float, positionSec: Int, durationSec: Int) {}
}
