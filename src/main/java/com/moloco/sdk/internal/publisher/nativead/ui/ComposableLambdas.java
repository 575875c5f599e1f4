/*
 * Holds one composable lambda instance, built once when the class loads from
 * ToggleButtonLambda.INSTANCE with a fixed key and tracking off.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl toggleIconLambda =
        (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(1019496058, false, ToggleButtonLambda.INSTANCE);
}
