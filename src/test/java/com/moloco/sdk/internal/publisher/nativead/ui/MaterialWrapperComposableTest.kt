/*
 * Renders MaterialWrapperComposable in a Robolectric activity and checks that it calls its content
 * with a fill-size modifier. The file suppresses visibility errors so that it can use Compose's
 * internal composableLambdaInstance and ComposableLambdaImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.moloco.sdk.internal.publisher.nativead.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaterialWrapperComposableTest {
    @Test
    fun themesTheContentAndHandsItAFillModifier() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var given: Modifier? = null
        // The lambda takes the modifier, composer and change flags as a composable lambda would,
        // and records the modifier it is given.
        val content = composableLambdaInstance(1, true) { modifier: Modifier, _: Composer, _: Int -> given = modifier }
        activity.setContent { MaterialWrapperComposable(content as ComposableLambdaImpl, 0).invoke(currentComposer, 0) }
        // Idling the main looper lets the composition run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Modifier.fillMaxSize(), given)
    }
}
