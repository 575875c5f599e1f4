/*
 * Sends one token through a persistent transport from inside a coroutine. The lambda takes two
 * arguments. invoke builds a fresh copy bound to the given continuation and runs its body at once
 * with Unit. The body checks the resume value, hands the captured token to the holder's transport
 * and returns Unit without suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TokenSendContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersistentTransportHolder host;
    public final String token;

    public TokenSendContinuation(
            PersistentTransportHolder host,
            String token,
            Continuation continuation
    ) {
        super(2, continuation);
        this.host = host;
        this.token = token;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new TokenSendContinuation(this.host, this.token, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((TokenSendContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value goes to throwIfFailed before anything is sent. The holder's
        // transport must be a PersistentTransportImpl, or the cast on the next step throws
        // ClassCastException.
        app.convert.CoroutineUtils.throwIfFailed(result);
        ((PersistentTransportImpl) this.host.transport).sendToken(this.token);
        return Unit.INSTANCE;
    }
}
