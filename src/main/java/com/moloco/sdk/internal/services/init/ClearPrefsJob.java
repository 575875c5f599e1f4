/*
 * Coroutine block that empties the SdkInitCache's SharedPreferences in one step. create builds a
 * fresh job bound to the same cache, invoke runs it at once with Unit, and invokeSuspend clears
 * and commits without ever suspending.
 */
package com.moloco.sdk.internal.services.init;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearPrefsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SdkInitCache this$0;

    public ClearPrefsJob(SdkInitCache implementation, Continuation completion) {
        super(2, completion);
        this.this$0 = implementation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; each call yields a new job that shares only the cache.
        return new ClearPrefsJob(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearPrefsJob) create((CoroutineScope) scope, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons =
            CoroutineSingletons.COROUTINE_SUSPENDED;
        app.convert.CoroutineUtils.throwIfFailed(result);

        SharedPreferences prefs = this.this$0.preferences;
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        // commit writes synchronously, so the preferences are already empty on disk when Unit is
        // returned.
        editor.commit();

        return Unit.INSTANCE;
    }
}
