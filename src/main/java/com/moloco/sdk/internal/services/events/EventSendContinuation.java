/*
 * Suspension frame for EventsService.sendEvent that holds the event name, the last resumed value
 * and a state label. On resume it re-enters sendEvent on the owning service with this frame.
 */
package com.moloco.sdk.internal.services.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventSendContinuation extends ContinuationImpl {
    public String eventName;
    public Object result;
    public int label;
    public final EventsService this$0;

    public EventSendContinuation(EventsService batch, ContinuationImpl completion) {
        super(completion);
        // The owning service is kept so that resume can call back into it.
        this.this$0 = batch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function to resume with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendEvent(0L, null, null, this);
    }
}
