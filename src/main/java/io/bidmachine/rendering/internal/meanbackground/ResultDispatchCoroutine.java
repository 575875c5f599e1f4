/*
 * Delivers a finished MeanBackgroundTask result as a suspend block: a non-null value goes to the
 * task's onFinished callback, a null value calls onFallback instead, and the block returns Unit in
 * both cases.
 */
package io.bidmachine.rendering.internal.meanbackground;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object value;
    public final MeanBackgroundTask task;

    public ResultDispatchCoroutine(Object value, MeanBackgroundTask meanBackgroundTask, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.task = meanBackgroundTask;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultDispatchCoroutine(this.value, this.task, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultDispatchCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Object value = this.value;
        MeanBackgroundTask meanBackgroundTask = this.task;
        // unit stays null only when value is null, and that is what selects the fallback below.
        Unit unit = null;
        // onFinished and onFallback are cast only when they are called, so a callback of the wrong
        // function type fails here with ClassCastException.
        if (value != null) {
            ((Function1) meanBackgroundTask.onFinished).invoke(value);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ((Function0) meanBackgroundTask.onFallback).invoke();
        }
        return Unit.INSTANCE;
    }
}
