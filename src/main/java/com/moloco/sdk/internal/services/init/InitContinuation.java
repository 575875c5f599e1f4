package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.EventTag;
import com.moloco.sdk.acm.recorder.TimerEvent;
import com.moloco.sdk.internal.services.LayoutChangeListener;
import com.moloco.sdk.internal.services.ServiceInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for initialization. The config, response, timer, tag, service info and layout
 * listener live here between suspensions so metrics and listeners stay tied to one init attempt.
 */
public final class InitContinuation extends ContinuationImpl {
    public int label;
    public FailureResult service;
    public Object config;
    public Object response;
    public TimerEvent timer;
    public EventTag tag;
    public ServiceInfo serviceInfo;
    public LayoutChangeListener layoutListener;
    public Object result;
    public final FailureResult this$0;

    public InitContinuation(FailureResult implementation, ContinuationImpl completion) {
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
