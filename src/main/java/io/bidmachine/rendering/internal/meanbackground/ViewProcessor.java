package io.bidmachine.rendering.internal.meanbackground;

import android.view.View;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Processes a view with the given IO context and may suspend through the supplied continuation.
 */
public interface ViewProcessor {
    Object process(CoroutineContext ioContext, View view, ContinuationImpl continuation);
}
