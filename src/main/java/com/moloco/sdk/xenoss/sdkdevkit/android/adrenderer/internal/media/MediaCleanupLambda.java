package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.moloco.sdk.internal.CleanupTarget;
import com.moloco.sdk.internal.CleanupTargetImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaCleanupLambda extends e5.i_2 implements Function2 {
    public final CleanupTarget target;

    public MediaCleanupLambda(CleanupTarget target, c5.d continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final c5.d create(final Object state, final c5.d continuation) {
        // A new instance per coroutine start keeps each run's state separate.
        return new MediaCleanupLambda(target, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((MediaCleanupLambda) create((z5.l_2) o, (c5.d) o2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final d5.a_2 coroutineSuspended = d5.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any work is done.
        b0.i_2.A(o);
        ((CleanupTargetImpl) target).getClass();
        return Unit.a;
    }
}
