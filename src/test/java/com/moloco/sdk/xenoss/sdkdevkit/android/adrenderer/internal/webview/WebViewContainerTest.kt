package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebViewContainerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun bothContentFactoriesHostTheScreenInAComposeViewUnderTheContainerId() {
        val screen = ComposeContentFactory(0L) { _, _ -> null }
        val canClose = MutableStateFlow(false)
        val plain = WebViewContentFactory(screen, WebView(app), 0, canClose, { _: String -> }, {}, null, {})
        val mraid = WebViewContentFactory(0, MraidAdState(app), screen, null, {}, {}, { _: String -> }, canClose)

        for (view in listOf(plain.invoke(app), mraid.invoke(app))) {
            assertTrue(view is ComposeView)
            assertEquals(R.id.dispatch_web_interest_container, view.id)
        }
    }

    @Test
    fun closeGateRunsTheActionOnlyWhileCloseIsAllowed() {
        val canClose = MutableStateFlow(false)
        var closed = 0
        val gate = ConditionalInvoker(canClose, { closed++ }, 3)

        gate.invoke()
        assertEquals(0, closed)
        canClose.value = true
        gate.invoke()
        assertEquals(1, closed)
    }
}
