// Stand-in for the Moloco SDK's web view token factory: a web view's tokens (none).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.webkit.WebView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class WebViewTokenFactory : WebViewTokenSource {
    fun create(webView: WebView): Flow<Any?> = emptyFlow()
}
