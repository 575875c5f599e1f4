/*
 * Builds a new ComposeView on each call and composes WebViewScreenLambda in it. The caller's ten
 * values are passed along with the containerBackground and content fixed at construction, so those
 * two are shared by every view this factory makes.
 */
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

import kotlinx.coroutines.flow.MutableStateFlow

internal class ComposeContentFactory(
    private val containerBackground: Long,
    private val content: (Composer, Int) -> ComposableFunction?,
) : (Context, WebView, Int, MutableStateFlow<Boolean>, (Any) -> Unit, () -> Unit, () -> Unit, AdRenderConfig?, Dp, Boolean) -> View {

    override fun invoke(
        context: Context,
        webView: WebView,
        startCloseTimeMs: Int,
        canClose: MutableStateFlow<Boolean>,
        onButtonRendered: (Any) -> Unit,
        onClose: () -> Unit,
        onCloseOrSkipButtonShown: () -> Unit,
        adRenderConfig: AdRenderConfig?,
        borderPadding: Dp,
        reportBug: Boolean
    ): View {
        return ComposeView(context).apply {
            // Every view from this factory carries the same id, so a lookup by this id cannot tell
            // two such views apart.
            this.id = R.id.dispatch_web_interest_container

            // Each argument is passed through unchanged. The only values this factory adds are
            // containerBackground and the shared composable content.
            setContent {
                // The argument order differs from invoke: canClose comes before startCloseTimeMs,
                // and containerBackground and content sit between the callbacks and
                // adRenderConfig. The lambda is built and invoked inside this setContent block
                // with its current composer.
                WebViewScreenLambda(
                    webView,
                    canClose,
                    startCloseTimeMs,
                    onButtonRendered,
                    onClose,
                    onCloseOrSkipButtonShown,
                    containerBackground,
                    content,
                    adRenderConfig,
                    borderPadding,
                    reportBug,
                    1
                ).invoke(currentComposer, 0)
            }
        }
    }
}
