/*
 * Holds the resume step and the last result for a suspended ContentRepository.resolveContent call;
 * on resumption it stores the result, flags the label, and re-enters resolveContent with itself as
 * the continuation.
 */
package io.bidmachine.rendering.internal.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ContentRepository.resolveContent.
public final class ResolveContentContinuation extends ContinuationImpl {
    public int label;

    /* synthetic */ public Object result;

    public final ContentRepository this$0;

    public ResolveContentContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets just the sign bit, e.g. a label of 1 becomes 1 | 0x80000000, so the lower bits
        // still give the step.
        this.label |= Integer.MIN_VALUE;
        Object resolveContent = this.this$0.resolveContent(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspend marker passes through unchanged; any other result is wrapped in kotlin.Result.
        return resolveContent == coroutineSingletons ? resolveContent : ContentRepositoryKt.boxResult(resolveContent);
    }
}
