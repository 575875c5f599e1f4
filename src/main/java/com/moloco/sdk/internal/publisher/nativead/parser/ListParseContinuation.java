/*
 * Suspension frame for b.c that keeps a timeout, the current element, a list of items, the last
 * resumed value and a state label between resumptions. On resume it re-enters b.c with null, null,
 * 0L and this frame.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListParseContinuation extends ContinuationImpl {
    public long timeout;
    public Object current;
    public List items;
    public Object result;
    public int label;

    public ListParseContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function to resume with this frame.
        this.label |= Integer.MIN_VALUE;
        return com.facebook.applinks.b.c(null, null, 0L, this);
    }
}
