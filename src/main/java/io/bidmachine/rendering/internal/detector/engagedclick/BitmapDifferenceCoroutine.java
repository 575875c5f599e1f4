package io.bidmachine.rendering.internal.detector.engagedclick;

import app.serialization.MultiPurposeState;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs as a two-argument suspend lambda and compares the histograms of two bitmaps, returning the
 * fraction of differing buckets as a Double.
 */
public final class BitmapDifferenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiPurposeState httpResponse;
    public final Bitmap firstBitmap;
    public final Bitmap secondBitmap;

    public BitmapDifferenceCoroutine(MultiPurposeState httpResponse, Bitmap bitmap, Bitmap bitmap2, Continuation continuation) {
        super(2, continuation);
        this.httpResponse = httpResponse;
        this.firstBitmap = bitmap;
        this.secondBitmap = bitmap2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BitmapDifferenceCoroutine coroutine = new BitmapDifferenceCoroutine(this.httpResponse, this.firstBitmap, this.secondBitmap, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation, so the captured
        // bitmaps are shared but the state is not.
        return ((BitmapDifferenceCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        float[] histogram = MultiPurposeState.computeHistogram(this.firstBitmap);
        float[] histogram2 = MultiPurposeState.computeHistogram(this.secondBitmap);
        // Counts the 64 buckets whose values differ by more than 4/255.
        float threshold = 0.015686275f;
        int i = 0;
        // The loop assumes both histograms have at least 64 entries; a shorter array throws an
        // index exception.
        for (int index = 0; index < 64; index++) {
            if (Math.abs(histogram[index] - histogram2[index]) > threshold) {
                i++;
            }
        }
        // The result lies between 0.0 and 1.0, for example 16 differing buckets give 16 / 64 =
        // 0.25.
        return new Double(((double) i) / ((double) 64));
    }
}
