/*
 * Records the resume step and the last result for a suspended ContentRepository.prepareItem call;
 * when resumed it keeps the result, flags the label, and re-enters prepareItem, passing this
 * object as the continuation.
 */
package io.bidmachine.rendering.internal.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ContentRepository.prepareItem.
public final class PrepareItemContinuation extends ContinuationImpl {
    public int label;

    /* synthetic */ public Object result;

    public final ContentRepository this$0;

    public PrepareItemContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR adds the sign bit and nothing else, e.g. label 2 becomes 2 | 0x80000000, keeping
        // the step in the lower bits.
        this.label |= Integer.MIN_VALUE;
        Object prepareItem = this.this$0.prepareItem(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspend marker is returned unchanged; a finished result is wrapped in kotlin.Result.
        return prepareItem == coroutineSingletons ? prepareItem : ContentRepositoryKt.boxResult(prepareItem);
    }
}
