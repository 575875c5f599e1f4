/*
 * Stores the resume step and the last result for a suspended ContentRepository.fetchRaw call; on
 * resumption it records the result, flags the label, and calls fetchRaw again, passing itself as
 * the continuation.
 */
package io.bidmachine.rendering.internal.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ContentRepository.fetchRaw.
public final class FetchRawContinuation extends ContinuationImpl {
    public int label;

    /* synthetic */ public Object result;

    public final ContentRepository this$0;

    public FetchRawContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR touches only the sign bit, e.g. label 3 becomes 3 | 0x80000000, and leaves the
        // lower bits intact.
        this.label |= Integer.MIN_VALUE;
        Object fetchRaw = this.this$0.fetchRaw(null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only non-suspended results are wrapped in kotlin.Result; the marker is returned as is.
        return fetchRaw == coroutineSingletons ? fetchRaw : ContentRepositoryKt.boxResult(fetchRaw);
    }
}
