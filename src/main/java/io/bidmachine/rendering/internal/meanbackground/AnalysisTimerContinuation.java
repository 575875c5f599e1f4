package io.bidmachine.rendering.internal.meanbackground;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of AnalysisTimer.analyze, including the saved string and long, between
 * resumptions.
 */
public final class AnalysisTimerContinuation extends ContinuationImpl {
    public AnalysisTimer savedAnalyzer;
    public String savedString;
    public long savedLong;
    /**
     * Set to the resumed value or failure just before analyze is re-entered.
     */
    public Object result;
    public int label;
    public final AnalysisTimer analyzer;

    public AnalysisTimerContinuation(AnalysisTimer analysisTimer, ContinuationImpl continuation) {
        // The caller's continuation receives the final result once analyze completes.
        super(continuation);
        this.analyzer = analysisTimer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders; analyze restores its inputs from this continuation.
        return this.analyzer.analyze(null, null, this);
    }
}
