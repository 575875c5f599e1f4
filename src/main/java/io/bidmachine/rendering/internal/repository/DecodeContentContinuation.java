/*
 * Keeps the resume step and the last result for a suspended ContentRepository.decodeContent call;
 * when resumed it saves the incoming result, marks the label, and re-enters decodeContent with
 * itself as the continuation.
 */
package io.bidmachine.rendering.internal.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ContentRepository.decodeContent.
public final class DecodeContentContinuation extends ContinuationImpl {
    public int label;

    /* synthetic */ public Object result;

    public final ContentRepository this$0;

    public DecodeContentContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, e.g. a label of 1 becomes 1 | 0x80000000, so the step number
        // in the lower bits survives.
        this.label |= Integer.MIN_VALUE;
        Object decodeContent = this.this$0.decodeContent(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspend marker is returned unwrapped; other values are boxed in kotlin.Result.
        return decodeContent == coroutineSingletons ? decodeContent : ContentRepositoryKt.boxResult(decodeContent);
    }
}
