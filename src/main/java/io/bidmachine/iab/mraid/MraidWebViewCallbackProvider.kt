/*
 * Lazily supplies a web-view callback: kind 0 returns MraidAdView.createWebViewCallback(view), and
 * other kinds return the view's current webViewCallback.
 */
package io.bidmachine.iab.mraid

class MraidWebViewCallbackProvider(
    private val view: MraidAdView,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> MraidAdView.createWebViewCallback(view)
        else -> view.webViewCallback
    }
}
