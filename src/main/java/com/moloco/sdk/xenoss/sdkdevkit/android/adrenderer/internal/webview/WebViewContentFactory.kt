package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.view.View
import android.webkit.WebView

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdState

import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.MutableStateFlow as g0_2

internal class WebViewContentFactory : (Context) -> View {
    private val factory: ComposeContentFactory
    private val renderer: WebView
    private val uuid: Int
    private val hostService: g0_2<Boolean>
    private val onAttemptToHide: Function1<*, Unit>
    private val canClose: AdViewModel?
    /**
     * Selects which factory call invoke makes: 0 passes the renderer as a plain WebView, 1 casts
     * it to MraidAdState.
     */
    private val kind: Int // 0: non-MRAID, 1: MRAID
    private val onClose: Function0<Unit>
    private val onCloseOrSkipButtonShown: Function0<Unit>

    constructor(
        factory: ComposeContentFactory,
        renderer: WebView,
        uuid: Int,
        hostService: g0_2<Boolean>,
        onAttemptToHide: Function1<*, Unit>,
        onCloseOrSkipButtonShown: Function0<Unit>,
        canClose: AdViewModel?,
        onClose: Function0<Unit>,
    ) {
        this.factory = factory
        this.renderer = renderer
        this.uuid = uuid
        this.hostService = hostService
        this.onAttemptToHide = onAttemptToHide
        this.canClose = canClose
        // Both constructors store the arguments crosswise: onClose holds onCloseOrSkipButtonShown,
        // and onCloseOrSkipButtonShown holds onClose. invoke reads the fields with this swap in
        // mind.
        this.onClose = onCloseOrSkipButtonShown
        this.onCloseOrSkipButtonShown = onClose
        this.kind = 0
    }

    constructor(
        uuid: Int,
        renderer: MraidAdState,
        factory: ComposeContentFactory,
        canClose: AdViewModel?,
        onCloseOrSkipButtonShown: Function0<Unit>,
        onClose: Function0<Unit>,
        onAttemptToHide: Function1<*, Unit>,
        hostService: g0_2<Boolean>,
    ) {
        this.factory = factory
        this.renderer = renderer
        this.uuid = uuid
        this.hostService = hostService
        this.onAttemptToHide = onAttemptToHide
        this.canClose = canClose
        this.onClose = onCloseOrSkipButtonShown
        this.onCloseOrSkipButtonShown = onClose
        this.kind = 1
    }

    override fun invoke(
        context: Context,
    ): View {
        // The non-MRAID branch gates onCloseOrSkipButtonShown with ConditionalInvoker code 2 and
        // passes the report-bug flag false. The MRAID branch gates onClose with code 3 and passes
        // true.
        return when (kind) {
            0 -> factory.invoke(
                context,
                renderer,
                uuid,
                hostService,
                onAttemptToHide as (Any?) -> Unit,
                ConditionalInvoker(hostService, onCloseOrSkipButtonShown, 2),
                onClose,
                canClose,
                ContainerSpacing.dp,
                false,
            )

            else -> factory.invoke(
                context,
                renderer as MraidAdState,
                uuid,
                hostService,
                onAttemptToHide as (Any?) -> Unit,
                ConditionalInvoker(hostService, onClose, 3),
                { onCloseOrSkipButtonShown() },
                canClose,
                ContainerSpacing.dp,
                true,
            )
        }
    }
}
