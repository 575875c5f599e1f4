/*
 * Gives the toggle icon lambda a second name; both fields hold one instance.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NativeAdContentLambdas {
    public static final ComposableLambdaImpl contentLambda = ComposableLambdas.toggleIconLambda;
}
