// Stand-in for BidMachine's performance measurer (not part of this build): it runs the block and measures nothing.
package io.bidmachine.rendering.internal.meanbackground

class PerformanceMeasurer {
    inline fun <T> measure(name: String, block: () -> T): T = block()
}
