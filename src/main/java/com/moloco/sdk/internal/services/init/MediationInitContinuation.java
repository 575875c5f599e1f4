/*
 * Suspension frame for InitService.initWithMediation that keeps the service, the app key, the
 * MediationInfo, a CountEvent counter, the resumed value and a state label between suspensions.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.recorder.CountEvent;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediationInitContinuation extends ContinuationImpl {
    public InitService service;
    public String appKey;
    public MediationInfo mediationInfo;
    public CountEvent counter;
    public Object result;
    public int label;
    /**
     * The owning InitService; resume calls initWithMediation on it with null arguments and this
     * frame, so the saved inputs come back only through these fields.
     */
    public final InitService this$0;

    public MediationInitContinuation(InitService implementation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = implementation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function to resume with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initWithMediation(null, null, null, this);
    }
}
