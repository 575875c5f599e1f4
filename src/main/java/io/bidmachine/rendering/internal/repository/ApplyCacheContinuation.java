/*
 * Holds the resume step and the last result for a suspended ContentRepository.applyCache call;
 * each resumption stores the incoming result, flags the label, and calls applyCache again with
 * this object as its continuation.
 */
package io.bidmachine.rendering.internal.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ContentRepository.applyCache.
public final class ApplyCacheContinuation extends ContinuationImpl {
    public int label;

    /* synthetic */ public Object result;

    public final ContentRepository this$0;

    public ApplyCacheContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits as they are, e.g. a label of 2 becomes 2
        // | 0x80000000.
        this.label |= Integer.MIN_VALUE;
        Object applyCache = this.this$0.applyCache(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The marker passes straight through; a completed value is wrapped in kotlin.Result.
        return applyCache == coroutineSingletons ? applyCache : ContentRepositoryKt.boxResult(applyCache);
    }
}
