/*
 * Carries the resume step and the last result for a suspended ContentRepository.mapContent call;
 * resuming saves the incoming result, marks the label, and calls mapContent again with itself as
 * the continuation.
 */
package io.bidmachine.rendering.internal.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ContentRepository.mapContent.
public final class MapContentContinuation extends ContinuationImpl {
    public int label;

    /* synthetic */ public Object result;

    public final ContentRepository this$0;

    public MapContentContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set, so a label of 1 becomes 1 | 0x80000000 and its step value stays
        // readable.
        this.label |= Integer.MIN_VALUE;
        Object mapContent = this.this$0.mapContent(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Non-suspended results are boxed in kotlin.Result; the marker is returned as is.
        return mapContent == coroutineSingletons ? mapContent : ContentRepositoryKt.boxResult(mapContent);
    }
}
