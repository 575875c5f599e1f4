// Stand-in for BidMachine's merged callback runnable (SDK internal, not part of this build): calls the initialization callback.
package io.bidmachine

class CallbackTask(private val callback: InitializationCallback, private val kind: Int) : Runnable {
    override fun run() {
        callback.onInitialized()
    }
}
