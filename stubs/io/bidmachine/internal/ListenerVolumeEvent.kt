// Stand-in for BidMachine's video start runnable (SDK internal, not part of this build): hands duration and volume to the listener.
package io.bidmachine.internal

class ListenerVolumeEvent(private val listener: AdEventSink, private val duration: Float, private val volume: Float) : Runnable {
    override fun run() {
        listener.onVideoStarted(duration, volume)
    }
}
