/*
 * Suspension frame for EventsService.sendBatch that keeps the service, the payload, several event
 * messages, a timestamp, the resumed value and a state label between suspensions.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.EventMessage;

import events.EventPayload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventsBatchContinuation extends ContinuationImpl {
    public int label;
    public EventsService service;
    public EventPayload payload;
    public EventMessage event;
    public EventMessage builtEvent;
    public EventMessage pendingEvent;
    public long timestamp;
    public Object result;
    public final EventsService this$0;

    public EventsBatchContinuation(EventsService batch, ContinuationImpl completion) {
        super(completion);
        this.this$0 = batch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function to resume with this frame.
        this.label |= Integer.MIN_VALUE;
        // Resume passes 0L and null for the leading arguments, so their values come back only
        // through this frame's fields.
        return this.this$0.sendBatch(0L, null, this);
    }
}
