package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

/**
 * Composable body of the shared toggle button: draws the toggle icon for the given state, with the
 * click handler and description it is handed.
 */
public final class ToggleButtonLambda implements Function5 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ToggleButtonLambda INSTANCE = new ToggleButtonLambda();

    @Override
    public final Object invoke(Object isActive, Object onClick, Object contentDescription, Object composerArg, Object changed) {
        // The arguments arrive untyped: contentDescription must be a String and onClick a
        // Function0, or the casts fail.
        new ToggleIconComposable((String) contentDescription, (Function0) onClick).invoke(isActive, composerArg, 0);
        return Unit.INSTANCE;
    }
}
