package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.view.View
import android.webkit.WebView

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp

import com.moloco.sdk.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig

import kotlinx.coroutines.flow.MutableStateFlow as g0_2

internal class ComposeContentFactory(
    private val delayMillis: Long,
    private val content: (Composer, Int) -> ComposableFunction?,
) : (Context, WebView, Int, g0_2<Boolean>, (Any) -> Unit, () -> Unit, () -> Unit, AdRenderConfig?, Dp, Boolean) -> View {

    override fun invoke(
        context: Context,
        webView: WebView,
        id: Int,
        canClose: g0_2<Boolean>,
        onButtonRendered: (Any) -> Unit,
        onClose: () -> Unit,
        onCloseOrSkipButtonShown: () -> Unit,
        adRenderConfig: AdRenderConfig?,
        elevation: Dp,
        reportBug: Boolean
    ): View {
        // A new ComposeView is built on each call. Every one gets the same resource id, so a
        // lookup by that id finds just one of them when several exist.
        return ComposeView(context).apply {
            this.id = R.id.dispatch_web_interest_container

            // Each argument is passed through unchanged. The only values this factory adds are
            // delayMillis and the shared composable content.
            setContent {
                WebViewScreenLambda(
                    webView,
                    canClose,
                    id,
                    onButtonRendered,
                    onClose,
                    onCloseOrSkipButtonShown,
                    delayMillis,
                    content,
                    adRenderConfig,
                    elevation,
                    reportBug,
                    1
                ).invoke(currentComposer, 0)
            }
        }
    }
}
