/*
 * Wraps, as a two-argument suspend block, a count over one rectangle of a bitmap made by the
 * analyzer's counter, and returns the count boxed as an Integer.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BackgroundCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundAnalyzer analyzer;
    public final Bitmap bitmap;
    public final Rect rect;

    public BackgroundCountCoroutine(BackgroundAnalyzer backgroundAnalyzer, Bitmap bitmap, Rect rect, Continuation continuation) {
        super(2, continuation);
        this.analyzer = backgroundAnalyzer;
        this.bitmap = bitmap;
        this.rect = rect;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackgroundCountCoroutine(this.analyzer, this.bitmap, this.rect, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; this builds a copy bound to the given continuation and
        // runs its body right away.
        return ((BackgroundCountCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The result depends only on the bitmap and rect captured at construction, because the
        // block's receiver is never used.
        return Integer.valueOf(this.analyzer.counter.countInRect(this.bitmap, this.rect));
    }
}
