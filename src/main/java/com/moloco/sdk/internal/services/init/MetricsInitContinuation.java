/*
 * Suspension frame for InitService.initMetrics that keeps a TimerEvent, an EventTag, the resumed
 * value and a state label across suspensions.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.EventTag;
import com.moloco.sdk.acm.recorder.TimerEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetricsInitContinuation extends ContinuationImpl {
    public TimerEvent timer;
    public EventTag tag;
    public Object result;
    public int label;
    public final InitService this$0;

    public MetricsInitContinuation(InitService implementation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = implementation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function to resume with this frame.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on resume, so the timer and tag are reachable only
        // through this frame.
        return this.this$0.initMetrics(null, null, this);
    }
}
