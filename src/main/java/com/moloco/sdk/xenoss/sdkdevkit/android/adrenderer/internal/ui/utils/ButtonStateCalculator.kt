package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonState

/**
 * Measures a laid-out button into a [ButtonState].
 */
internal object ButtonStateCalculator {
    /**
     * The position is relative to the composition root; width and height are whole pixels.
     */
    fun calculate(coordinates: LayoutCoordinates, buttonRadius: Float): ButtonState {
        val position = coordinates.positionInRoot()
        return ButtonState(position.x, position.y, coordinates.size.width, coordinates.size.height, buttonRadius)
    }

    // A button that is not laid out yet has no size.
    fun isValid(buttonState: ButtonState): Boolean = buttonState.width > 0 && buttonState.height > 0
}
