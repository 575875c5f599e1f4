/*
 * Coroutine body that hands a finished item to a captured RenderingHost through onSuccess. create
 * copies the host and item into a new instance, and invoke builds one for a scope and runs its
 * body straight away, without suspending.
 */
package io.bidmachine.rendering.internal.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import io.bidmachine.rendering.RenderingHost;
import kotlinx.coroutines.CoroutineScope;

public final class RendererSuccessJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final /* synthetic */ RenderingHost renderer;
    /**
     * Passed to onSuccess as it is, with no type check or conversion.
     */
    public final /* synthetic */ Object item;

    public RendererSuccessJob(RenderingHost renderingHost, Object item, Continuation continuation) {
        super(2, continuation);
        this.renderer = renderingHost;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RendererSuccessJob(renderer, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RendererSuccessJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed resume result, so onSuccess runs only after a normal resumption.
        ResultKt.throwOnFailure($result);
        renderer.onSuccess(item);
        return Unit.INSTANCE;
    }
}
