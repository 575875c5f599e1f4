// Stand-in for the Moloco SDK's events service: sends nothing.
package com.moloco.sdk.internal.services.events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class EventsService {
    public Object sendEvent(long timestamp, Object event, Object payload, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }

    public Object sendBatch(long timestamp, Object payload, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
