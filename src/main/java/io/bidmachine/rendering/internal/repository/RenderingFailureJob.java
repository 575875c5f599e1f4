/*
 * Coroutine body that reports a failed payload to the RenderingHost reached through its owner.
 * create copies the owner and payload into a fresh instance, and invoke builds one for a scope and
 * runs it directly.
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

public final class RenderingFailureJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final /* synthetic */ com.google.firebase.messaging.r_2 owner;
    public final /* synthetic */ RenderingPayload payload;

    public RenderingFailureJob(com.google.firebase.messaging.r_2 owner, RenderingPayload renderingPayload, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.payload = renderingPayload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenderingFailureJob(owner, payload, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenderingFailureJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown first. Otherwise the host is read from owner.c only
        // when the body runs, so it reflects c at that moment, and a c that is not a RenderingHost
        // fails the cast.
        ResultKt.throwOnFailure($result);
        ((RenderingHost) this.owner.c).onFailure(this.payload);
        return Unit.INSTANCE;
    }
}
