/*
 * Composes a web view stretched inside a FrameLayout, draws the close button through the render
 * config when one is given, and ties the web view's cleanup to leaving composition.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.CloseButtonContent

@Composable
fun WebViewContent(
    webView: WebView,
    modifier: Modifier,
    adRenderConfig: AdRenderConfig?,
) {
    AndroidView(
        factory = {
            FrameLayout(it).apply {
                webView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                webView.visibility = View.VISIBLE
                // -1 is MATCH_PARENT for both sides. addView throws if webView still has another
                // parent, so it must be detached before this factory runs again.
                addView(webView, ViewGroup.LayoutParams(-1, -1))
            }
        },
        modifier = modifier
    )
    if (adRenderConfig != null) {
        adRenderConfig.Render { CloseButtonContent() }
    }
    DisposableEffect(webView) {
        WebViewDisposer(webView)
    }
}
