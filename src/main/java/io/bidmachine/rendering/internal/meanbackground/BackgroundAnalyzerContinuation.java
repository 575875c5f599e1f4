/*
 * Holds the suspended state of BackgroundAnalyzer.analyze between resumptions: the saved object,
 * coroutine context and bitmap, the value it was resumed with, and the label that marks where to
 * continue.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Bitmap;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackgroundAnalyzerContinuation extends ContinuationImpl {
    public Object savedObject;
    public CoroutineContext savedContext;
    public Bitmap savedBitmap;
    public Object result;
    public int label;
    public final BackgroundAnalyzer analyzer;

    public BackgroundAnalyzerContinuation(BackgroundAnalyzer backgroundAnalyzer, ContinuationImpl continuation) {
        super(continuation);
        this.analyzer = backgroundAnalyzer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters analyze with null for the other arguments and this continuation as the state
        // to resume.
        return this.analyzer.analyze(null, null, this);
    }
}
