// Stand-in for BidMachine's public initialization callback interface (SDK API, not part of this build).
package io.bidmachine

fun interface InitializationCallback {
    fun onInitialized()
}
