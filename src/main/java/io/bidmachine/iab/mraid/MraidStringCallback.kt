/*
 * Forwards a URL string to the ad view's listener: kind 0 as onOpen, any other kind as
 * onPlayVideo.
 */
package io.bidmachine.iab.mraid

class MraidStringCallback(
    private val view: MraidAdView,
    private val kind: Int
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        when (kind) {
            0 -> view.listener.onOpen(view, url)
            else -> view.listener.onPlayVideo(view, url)
        }
    }
}
