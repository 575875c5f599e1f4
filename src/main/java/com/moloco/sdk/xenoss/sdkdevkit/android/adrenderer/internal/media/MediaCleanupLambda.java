package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.moloco.sdk.internal.CleanupTarget;
import com.moloco.sdk.internal.CleanupTargetImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda taking a coroutine scope and finishing with Unit; create and invoke let the
 * coroutine machinery start a fresh copy bound to the same cleanup target.
 */
public final class MediaCleanupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CleanupTarget target;

    public MediaCleanupLambda(CleanupTarget target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(final Object state, final Continuation continuation) {
        return new MediaCleanupLambda(target, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // Casts the first argument to CoroutineScope, so passing another type fails with
        // ClassCastException before any work runs.
        return ((MediaCleanupLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.convert.CoroutineUtils.throwIfFailed(result);
        ((CleanupTargetImpl) target).getClass();
        // Completes in one step and never returns the suspended marker, so the caller resumes at
        // once.
        return Unit.INSTANCE;
    }
}
