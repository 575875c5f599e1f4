// Stand-in for the IAB MRAID web view controller (the renderer's bridge to the page's mraid.js, not rebuilt here): pushes nothing to the page.
package io.bidmachine.iab.mraid

import android.webkit.WebView

open class MraidWebViewController {
    open val webView: WebView? get() = null
    open val isViewable: Boolean get() = false

    open fun updateScreenMetrics(screenMetrics: ScreenRects?) {}
    open fun updatePlacementType(placementType: String?) {}
    open fun updateSupportedFeatures(supportedFeatures: List<String>) {}
    open fun updateViewState(viewState: ViewState) {}
    open fun evaluateJs(script: String?) {}
}
