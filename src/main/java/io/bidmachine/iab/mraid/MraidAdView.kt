package io.bidmachine.iab.mraid

import android.webkit.WebView
import io.bidmachine.rendering.internal.detector.engagedclick.EngagedClickDetector
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An MRAID ad view; what happens in it is told to its listener.
 */
open class MraidAdView(@JvmField val listener: Listener) {

    @JvmField
    val expandInProgress = AtomicBoolean(false)

    @JvmField
    val pageLoaded = AtomicBoolean(false)

    @JvmField
    val readyEventFired = AtomicBoolean(false)

    /**
     * Every view starts in LOADING.
     */
    @JvmField
    var viewState = ViewState.LOADING

    @JvmField
    var screenMetrics: ScreenRects? = null

    @JvmField
    var placementType: String? = null

    @JvmField
    var supportedFeatures: List<String> = emptyList()

    /** The main web view's controller, and the expanded one's while expanded. */
    @JvmField
    var mraidWebViewController = MraidWebViewController()

    @JvmField
    var secondaryMraidWebViewController: MraidWebViewController? = null

    internal var engagedClickDetector: EngagedClickDetector? = null

    /** The main web view's callback, made on first use. */
    val webViewCallback: Any? by lazy(MraidWebViewCallbackProvider(this, 0))

    /** Once the page has loaded, engaged-click detection starts watching the main web view. */
    fun handleLoaded() {
        // If the web view does not exist yet, nothing starts, and this call does not retry later.
        val webView = mraidWebViewController.webView ?: return
        // When no detector is set, there is no engaged-click detection.
        engagedClickDetector?.startAmbientPhase(webView)
    }

    interface Listener {
        fun onOpen(view: MraidAdView, url: String)
        fun onPlayVideo(view: MraidAdView, url: String)
        /**
         * These have empty defaults, so a listener needs to implement only onOpen and onPlayVideo.
         */
        fun onClose(view: MraidAdView) {}
        fun onExpand(view: MraidAdView) {}
        fun onLoaded(view: MraidAdView, url: String, webView: WebView?, isViewable: Boolean) {}
        fun onShown(view: MraidAdView, isViewable: Boolean) {}
    }

    companion object {
        @JvmStatic
        fun createWebViewCallback(view: MraidAdView): Any? = MraidViewEventListener(view, 0)
    }
}
