/*
 * Keeps the resume step and the last result for a suspended ContentRepository.storeContent call;
 * resuming records the result, marks the label, and calls storeContent again with this object as
 * the continuation.
 */
package io.bidmachine.rendering.internal.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ContentRepository.storeContent.
public final class StoreContentContinuation extends ContinuationImpl {
    public int label;

    /* synthetic */ public Object result;

    public final ContentRepository this$0;

    public StoreContentContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so label 2 becomes 2 | 0x80000000 and its lower bits stay
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        Object storeContent = this.this$0.storeContent(null, null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returns the suspend marker untouched and wraps any finished result in kotlin.Result.
        return storeContent == coroutineSingletons ? storeContent : ContentRepositoryKt.boxResult(storeContent);
    }
}
