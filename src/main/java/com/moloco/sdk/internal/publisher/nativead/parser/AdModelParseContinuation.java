/*
 * Suspension frame for a coroutine call. It keeps a native ad model, the last resumed value and a
 * state label, and on resume it hands itself back to b.h.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdModelParseContinuation extends ContinuationImpl {
    public com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel model;
    public Object result;
    public int label;

    public AdModelParseContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value is stored first because the call below receives only this frame, not the
        // value.
        this.result = result;
        // The sign bit tells the suspend function to resume with this frame.
        this.label |= Integer.MIN_VALUE;
        return com.facebook.applinks.b.h(null, null, this);
    }
}
