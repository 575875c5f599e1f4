/*
 * Holds the suspended state of RectAnalyzer.analyze: a saved object and bitmap, the value it was
 * resumed with, and the label.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RectAnalyzerContinuation extends ContinuationImpl {
    public Object savedObject;
    public Bitmap savedBitmap;
    public Object result;
    public int label;
    public final RectAnalyzer analyzer;

    public RectAnalyzerContinuation(RectAnalyzer rectAnalyzer, ContinuationImpl continuation) {
        super(continuation);
        this.analyzer = rectAnalyzer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters analyze with null arguments and this continuation as the state to
        // resume from.
        return this.analyzer.analyze(null, null, this);
    }
}
