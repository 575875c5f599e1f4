// Stand-in for BidMachine's ad event listener interface (SDK internal, not part of this build).
package io.bidmachine.internal

interface AdEventSink {
    fun onAdEvent(kind: Int)
    fun onVideoStarted(duration: Float, volume: Float)
}
