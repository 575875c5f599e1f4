/*
 * Holds everything needed to build the ad content and builds it on each invoke through the shared
 * ComposeContentFactory. The constructor that ran sets kind, 0 for a plain WebView and 1 for an
 * MraidAdState, and invoke branches on it. Both branches wrap a close callback with canCloseFlow
 * in a ConditionalInvoker and pass ContainerSpacing as dp. The final flag is false for kind 0 and
 * true for kind 1.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.view.View
import android.webkit.WebView

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdState

import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.MutableStateFlow

internal class WebViewContentFactory : (Context) -> View {
    private val factory: ComposeContentFactory
    private val renderer: WebView
    private val startCloseTimeMs: Int
    private val canCloseFlow: MutableStateFlow<Boolean>
    private val onButtonRendered: Function1<*, Unit>
    private val viewModel: AdViewModel?
    private val kind: Int // 0: non-MRAID, 1: MRAID
    private val onClose: Function0<Unit>
    private val onCloseOrSkipButtonShown: Function0<Unit>

    constructor(
        factory: ComposeContentFactory,
        renderer: WebView,
        startCloseTimeMs: Int,
        canCloseFlow: MutableStateFlow<Boolean>,
        onButtonRendered: Function1<*, Unit>,
        onCloseOrSkipButtonShown: Function0<Unit>,
        viewModel: AdViewModel?,
        onClose: Function0<Unit>,
    ) {
        this.factory = factory
        this.renderer = renderer
        this.startCloseTimeMs = startCloseTimeMs
        this.canCloseFlow = canCloseFlow
        this.onButtonRendered = onButtonRendered
        this.viewModel = viewModel
        // The fields are stored crossed: onClose keeps the onCloseOrSkipButtonShown argument and
        // onCloseOrSkipButtonShown keeps the onClose argument, and invoke reads them in that
        // crossed form.
        this.onClose = onCloseOrSkipButtonShown
        this.onCloseOrSkipButtonShown = onClose
        this.kind = 0
    }

    constructor(
        startCloseTimeMs: Int,
        renderer: MraidAdState,
        factory: ComposeContentFactory,
        viewModel: AdViewModel?,
        onCloseOrSkipButtonShown: Function0<Unit>,
        onClose: Function0<Unit>,
        onButtonRendered: Function1<*, Unit>,
        canCloseFlow: MutableStateFlow<Boolean>,
    ) {
        this.factory = factory
        this.renderer = renderer
        this.startCloseTimeMs = startCloseTimeMs
        this.canCloseFlow = canCloseFlow
        this.onButtonRendered = onButtonRendered
        this.viewModel = viewModel
        this.onClose = onCloseOrSkipButtonShown
        this.onCloseOrSkipButtonShown = onClose
        this.kind = 1
    }

    override fun invoke(
        context: Context,
    ): View {
        // Only the second constructor sets kind to 1, so the MraidAdState cast in the else branch
        // always holds. The unchecked cast of onButtonRendered never fails here, but a callback
        // that expects a narrower type throws when it is called with anything else.
        return when (kind) {
            // Through the crossed fields, the constructor's onClose reaches the factory's onClose
            // slot wrapped with canCloseFlow and 2, and its onCloseOrSkipButtonShown reaches the
            // matching slot unchanged.
            0 -> factory.invoke(
                context,
                renderer,
                startCloseTimeMs,
                canCloseFlow,
                onButtonRendered as (Any?) -> Unit,
                ConditionalInvoker(canCloseFlow, onCloseOrSkipButtonShown, 2),
                onClose,
                viewModel,
                ContainerSpacing.dp,
                false,
            )

            else -> factory.invoke(
                context,
                renderer as MraidAdState,
                startCloseTimeMs,
                canCloseFlow,
                onButtonRendered as (Any?) -> Unit,
                ConditionalInvoker(canCloseFlow, onClose, 3),
                { onCloseOrSkipButtonShown() },
                viewModel,
                ContainerSpacing.dp,
                true,
            )
        }
    }
}
