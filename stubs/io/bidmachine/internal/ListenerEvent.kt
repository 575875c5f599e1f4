// Stand-in for BidMachine's merged listener runnable (SDK internal, not part of this build): hands the event kind to the listener.
package io.bidmachine.internal

class ListenerEvent(private val listener: Any, private val kind: Int) : Runnable {
    override fun run() {
        (listener as? AdEventSink)?.onAdEvent(kind)
    }
}
