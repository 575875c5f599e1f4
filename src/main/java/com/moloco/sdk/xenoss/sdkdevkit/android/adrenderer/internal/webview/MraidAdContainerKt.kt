@file:JvmName("MraidAdContainerKt")

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.app.Activity
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import app.dispatch.CallbackFunction0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.BottomConsumer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CountdownCloseButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.LayoutChangeListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.VastAdOverlay
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d as RemainingTime
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlin.math.max

@Composable
@JvmName("fullscreenWebView")
internal fun Activity.MraidWebViewContainer(
    webView: WebView,
    startCloseTimeMs: Int,
    onButtonRendered: (String) -> Unit,
    onClose: () -> Unit,
    adWebViewRenderer: ComposeContentFactory,
    viewModel: AdViewModel?,
    onCloseOrSkipButtonShown: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape)
    ) {
        val canCloseFlow = remember(startCloseTimeMs) {
            // The flow starts as true only when there is no close delay, so a startCloseTimeMs of
            // 0 allows closing immediately and any other value starts closed-off.
            MutableStateFlow(startCloseTimeMs == 0)
        }
        // Every input is a key, so a change to any of them, including a new lambda instance for a
        // callback, rebuilds the view factory.
        val adContent = remember(
            adWebViewRenderer,
            webView,
            startCloseTimeMs,
            canCloseFlow,
            onButtonRendered,
            onClose,
            onCloseOrSkipButtonShown,
            viewModel
        ) {
            WebViewContentFactory(
                adWebViewRenderer,
                webView,
                startCloseTimeMs,
                canCloseFlow,
                onButtonRendered,
                onCloseOrSkipButtonShown,
                viewModel,
                onClose
            )
        }
        // AndroidView calls the factory once per composition slot, so a rebuilt factory does not
        // by itself replace a view already created.
        AndroidView(factory = adContent)
        // Back closes the ad only once the close gate is open.
        BackHandler(enabled = true, onBack = remember(canCloseFlow, onClose) {
            ConditionalInvoker(canCloseFlow, onClose, 0)
        })
        LayoutChangeListener()
    }
}

@Suppress("OPT_IN_USAGE")
@Composable
@JvmName("fullscreenAd")
internal fun Activity.MraidAdContainerScreen(
    adViewModel: VastAdContent,
    webView: MraidAdState,
    startCloseTimeMs: Int,
    onButtonRendered: (String) -> Unit,
    onClose: () -> Unit,
    adWebViewRenderer: ComposeContentFactory,
    viewModel: AdViewModel?,
    setLastAdProgress: ComposableFunction?,
    onEvent: ComposableFunction?,
    onCloseOrSkipButtonShown: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape)
            .testTag("MraidAdContainerScreen")
    ) {
        // Keyed on startCloseTimeMs alone, so the same flow instance survives recompositions and
        // is shared by the content renderer and the back handler below.
        val canCloseFlow = remember(startCloseTimeMs) {
            MutableStateFlow(startCloseTimeMs == 0)
        }
        // Collecting as state makes each new ad state trigger recomposition, which drives both the
        // crossfade and the overlay from one value.
        val adContentState by adViewModel.adState.collectAsState()
        val contentRenderer = VastAdContentRenderer(
            startCloseTimeMs,
            webView,
            adWebViewRenderer,
            viewModel,
            onClose,
            onCloseOrSkipButtonShown,
            onButtonRendered,
            canCloseFlow
        )
        Crossfade(
            targetState = adContentState,
            content = { contentRenderer.invoke(it, currentComposer, 0) }
        )
        // Drawn after the crossfade so it sits above the ad content inside the Box, and it
        // receives the same collected state the crossfade renders.
        VastAdOverlay(
            viewModel = adViewModel,
            adContentState = adContentState,
            setLastAdProgress = setLastAdProgress,
            onEvent = onEvent,
            closeAd = null
        )
        // Same back handler as in the WebView container, passing 1 where that one passes 0 as the
        // last argument to ConditionalInvoker.
        BackHandler(enabled = true, onBack = remember(canCloseFlow, onClose) {
            ConditionalInvoker(canCloseFlow, onClose, 1)
        })
        LayoutChangeListener()
    }
}

@Composable
@JvmName("webViewContainer")
internal fun AdContentContainer(
    view: WebView,
    startCloseTimeMs: Int,
    isShowCloseIcon: MutableState<Boolean>,
    onEvent: (BaseAdEvent) -> Unit,
    onBack: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerBackground: Color,
    adDetailsComposable: ComposableFunction? = null,
    adRenderConfig: AdRenderConfig?,
    borderPadding: Dp,
    showPrivacyInformationIcon: Boolean,
    footerContent: Flow<*>
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(containerBackground, RectangleShape)
    ) {
        WebViewContent(
            webView = view,
            modifier = Modifier.fillMaxSize(),
            adRenderConfig
        )
        // The countdown close button is shown only when detail content is supplied; without it the
        // container shows the web view and bottom content alone.
        adDetailsComposable?.let { block ->
            CountdownCloseButton(
                remainingTimeType = remember(startCloseTimeMs) {
                    // Negative close delays are clamped to zero before conversion, so a
                    // startCloseTimeMs of -500 yields a countdown of 0 seconds rather than a
                    // negative remaining time.
                    RemainingTime(max(startCloseTimeMs, 0) / 1000)
                },
                displayClose = true,
                showCloseIcon = isShowCloseIcon.value,
                onCloseClicked = remember(isShowCloseIcon, onButtonClick) {
                    CallbackFunction0(16, isShowCloseIcon, onButtonClick)
                },
                onBack = onBack,
                onEvent = onEvent,
                customComposable = block,
                shouldShowFooter = showPrivacyInformationIcon,
                footerContent = footerContent
            )
        }
        // Added last so it is drawn above the web view and close button, pinned to the
        // bottom-start corner inset by borderPadding.
        BottomConsumer(
            Modifier
                .align(alignment = Alignment.BottomStart)
                .padding(borderPadding)
        ).invoke(this, onEvent)
    }
}

const val ContainerSpacing = 12f
