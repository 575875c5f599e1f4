/*
 * Suspension frame for b.i that keeps a prepared native ad model, a VastParser, a timeout, the
 * last resumed value and a state label across suspensions.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastParser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VastParseContinuation extends ContinuationImpl {
    public com.moloco.sdk.internal.publisher.nativead.model.PreparedNativeAdModel model;
    public VastParser parser;
    public long timeout;
    public Object result;
    public int label;

    public VastParseContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function to resume with this frame.
        this.label |= Integer.MIN_VALUE;
        // The other arguments are null, null and 0L, so on resume the saved model, parser and
        // timeout are available only through this frame's fields.
        return com.facebook.applinks.b.i(null, null, 0L, this);
    }
}
