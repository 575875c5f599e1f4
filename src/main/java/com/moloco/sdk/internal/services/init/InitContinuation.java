package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.EventTag;
import com.moloco.sdk.acm.recorder.TimerEvent;
import com.moloco.sdk.internal.services.InitListener;
import com.moloco.sdk.internal.services.ServiceInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for initialization. The config, response, timer, tag, service info and init
 * listener live here between suspensions so metrics and listeners stay tied to one init attempt.
 */
public final class InitContinuation extends ContinuationImpl {
    public int label;
    public SdkInitializer service;
    public Object config;
    public Object response;
    public TimerEvent timer;
    public EventTag tag;
    public ServiceInfo serviceInfo;
    public InitListener listener;
    public Object result;
    public final SdkInitializer this$0;

    public InitContinuation(SdkInitializer implementation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = implementation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function to resume with this frame.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are not read on resume. The values come from the fields above.
        return this.this$0.initialize(null, null, null, this);
    }
}
