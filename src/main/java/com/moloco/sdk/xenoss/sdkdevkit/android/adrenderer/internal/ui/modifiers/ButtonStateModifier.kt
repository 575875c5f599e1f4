/*
 * Attaches a layout callback that, after every global positioning pass, recomputes the button's
 * state from its coordinates and the saved radius, and reports it only when it is valid and
 * differs from the saved state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.modifiers

import android.annotation.SuppressLint

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.ButtonStateCalculator
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonState

@SuppressLint("ModifierFactoryExtensionFunction")
internal fun withButtonStateTracking(
    modifier: Modifier,
    savedStateButton: ButtonState,
    updateButtonState: (ButtonState) -> Unit,
): Modifier = modifier.onGloballyPositioned { coordinates ->
    val calculatedButtonState = ButtonStateCalculator.calculate(
        coordinates = coordinates,
        buttonRadius = savedStateButton.radius
    )
    // The inequality check keeps repeated layout passes from reporting a state that has not
    // changed.
    if (ButtonStateCalculator.isValid(calculatedButtonState) && calculatedButtonState != savedStateButton) {
        updateButtonState(calculatedButtonState)
    }
}
