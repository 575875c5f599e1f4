/*
 * Tracks the resume step and the last result for a suspended ContentRepository.finalizeContent
 * call; each resumption saves the result, flags the label, and re-enters finalizeContent with this
 * object as the continuation.
 */
package io.bidmachine.rendering.internal.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ContentRepository.finalizeContent.
public final class FinalizeContentContinuation extends ContinuationImpl {
    public int label;

    /* synthetic */ public Object result;

    public final ContentRepository this$0;

    public FinalizeContentContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit without disturbing the lower bits, e.g. a label of 2 turns into 2 |
        // 0x80000000.
        this.label |= Integer.MIN_VALUE;
        Object finalizeContent = this.this$0.finalizeContent(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returns the marker unwrapped and boxes other results in kotlin.Result.
        return finalizeContent == coroutineSingletons ? finalizeContent : ContentRepositoryKt.boxResult(finalizeContent);
    }
}
