/*
 * Wraps, as a suspend block whose only argument is its continuation, a count over one rectangle of
 * a bitmap made by RectAnalyzer's counter, and returns the count as an Integer.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class RectCountCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final RectAnalyzer analyzer;
    public final Bitmap bitmap;
    public final Rect rect;

    public RectCountCoroutine(RectAnalyzer rectAnalyzer, Bitmap bitmap, Rect rect, Continuation continuation) {
        super(1, continuation);
        this.analyzer = rectAnalyzer;
        this.bitmap = bitmap;
        this.rect = rect;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RectCountCoroutine(this.analyzer, this.bitmap, this.rect, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // This is a one-parameter function, unlike BackgroundCountCoroutine, so invoke receives
        // only the continuation.
        return ((RectCountCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Gives the same count as BackgroundCountCoroutine, but reads it from RectAnalyzer's
        // counter field.
        return Integer.valueOf(this.analyzer.counter.countInRect(this.bitmap, this.rect));
    }
}
