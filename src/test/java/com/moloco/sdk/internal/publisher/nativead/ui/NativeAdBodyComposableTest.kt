/*
 * Composes the native ad body and its content lambda for both toggle states, and passes as long as
 * composing throws nothing. The compose helper provides context, configuration and a resource id
 * cache as composition locals around the content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.res.ResourceIdCache
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.WebViewTokenFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdContent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import styling.ControlStyle

@RunWith(RobolectricTestRunner::class)
class NativeAdBodyComposableTest {
    private val app = RuntimeEnvironment.getApplication()

    // Composes without a window: the ad body and the toggle icons only read their drawables.
    private fun compose(content: @Composable () -> Unit) {
        // The applier discards every node operation, so no tree is built and only the composable
        // code runs.
        val applier = object : AbstractApplier<Any?>(null) {
            override fun insertTopDown(index: Int, instance: Any?) {}
            override fun insertBottomUp(index: Int, instance: Any?) {}
            override fun remove(index: Int, count: Int) {}
            override fun move(from: Int, to: Int, count: Int) {}
            override fun onClear() {}
        }
        val composition = Composition(applier, Recomposer(Dispatchers.Unconfined))
        composition.setContent {
            CompositionLocalProvider(LocalContext provides app, LocalConfiguration provides app.resources.configuration,
                LocalResourceIdCache provides ResourceIdCache()) {
                content()
            }
        }
        // setContent composes right away, so the composition can be disposed as soon as it
        // returns.
        composition.dispose()
    }

    @Test
    fun drawsTheBodyWithItsPlaySkipAndToggleIcons() {
        // Both holders refer to one lambda instance, so invoking contentLambda below composes the
        // toggle icon.
        assertSame(ComposableLambdas.toggleIconLambda, NativeAdContentLambdas.contentLambda)
        val body = NativeAdBodyComposable(NativeAdUiState(VastAdContent()), ControlStyle(), Modifier, WebViewTokenFactory())
        compose {
            body.invoke(currentComposer, 0)
            // The content is composed once with true and once with false, so both toggle states
            // run.
            for (active in listOf(true, false)) {
                NativeAdContentLambdas.contentLambda.invoke(active, {}, "Mute", currentComposer, 0)
            }
        }
    }
}
