package io.bidmachine.iab.mraid

/**
 * An MRAID ad view; what happens in it is told to its listener.
 */
open class MraidAdView(@JvmField val listener: Listener) {

    interface Listener {
        fun onOpen(view: MraidAdView, url: String)
        fun onPlayVideo(view: MraidAdView, url: String)
    }
}
