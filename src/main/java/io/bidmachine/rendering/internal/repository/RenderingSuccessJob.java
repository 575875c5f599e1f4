/*
 * Coroutine body that passes a message string to the RenderingHost reached through its owner.
 * create copies the owner and message into a new instance, and invoke builds one for a scope and
 * runs it without suspending.
 */
package io.bidmachine.rendering.internal.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import io.bidmachine.rendering.RenderingHost;
import kotlinx.coroutines.CoroutineScope;

public final class RenderingSuccessJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final /* synthetic */ com.google.firebase.messaging.r_2 owner;
    public final /* synthetic */ String message;

    public RenderingSuccessJob(com.google.firebase.messaging.r_2 owner, String message, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenderingSuccessJob(owner, message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenderingSuccessJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed resume result before anything else. The host is then taken from
        // owner.c at run time, not at construction, and the cast fails if c holds anything other
        // than a RenderingHost.
        ResultKt.throwOnFailure($result);
        ((RenderingHost) this.owner.c).onSuccess(this.message);
        return Unit.INSTANCE;
    }
}
