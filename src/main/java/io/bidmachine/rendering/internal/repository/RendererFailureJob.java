/*
 * Coroutine body that reports a failed payload to a captured RenderingHost. create clones the host
 * and payload into a new instance for each start, and invoke builds one for the given scope and
 * runs it at once; the body completes without suspending.
 */
package io.bidmachine.rendering.internal.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import io.bidmachine.rendering.RenderingHost;
import io.bidmachine.util.RenderingPayload;
import kotlinx.coroutines.CoroutineScope;

public final class RendererFailureJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final /* synthetic */ RenderingHost renderer;
    public final /* synthetic */ RenderingPayload payload;

    public RendererFailureJob(RenderingHost renderingHost, RenderingPayload renderingPayload, Continuation continuation) {
        super(2, continuation);
        this.renderer = renderingHost;
        this.payload = renderingPayload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RendererFailureJob(renderer, payload, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RendererFailureJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed kotlin.Result received on resumption is rethrown before the host is told, so
        // onFailure is skipped in that case.
        ResultKt.throwOnFailure($result);
        renderer.onFailure(payload);
        return Unit.INSTANCE;
    }
}
