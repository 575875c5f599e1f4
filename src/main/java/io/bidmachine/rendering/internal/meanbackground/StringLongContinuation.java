package io.bidmachine.rendering.internal.meanbackground;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of TagAnalyzer.analyze, including the saved string and long, between
 * resumptions.
 */
public final class StringLongContinuation extends ContinuationImpl {
    public TagAnalyzer savedAnalyzer;
    public String savedString;
    public long savedLong;
    public Object result;
    public int label;
    public final TagAnalyzer analyzer;

    public StringLongContinuation(TagAnalyzer tagAnalyzer, ContinuationImpl continuation) {
        super(continuation);
        this.analyzer = tagAnalyzer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders; analyze restores its inputs from this continuation.
        return this.analyzer.analyze(null, null, this);
    }
}
