/*
 * Runs as a two-argument suspend block that compares two bitmaps through histograms from
 * MultiPurposeState.computeHistogram. It returns the share of histogram buckets that differ, as a
 * Double. invoke builds a fresh instance through create and runs its body at once, so the captured
 * engine and bitmaps pass unchanged to each copy.
 */
package io.bidmachine.rendering.internal.detector.engagedclick;

import app.serialization.MultiPurposeState;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BitmapDifferenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiPurposeState visualDiffEngine;
    public final Bitmap firstBitmap;
    public final Bitmap secondBitmap;

    public BitmapDifferenceCoroutine(MultiPurposeState visualDiffEngine, Bitmap firstBitmap, Bitmap secondBitmap, Continuation continuation) {
        super(2, continuation);
        this.visualDiffEngine = visualDiffEngine;
        this.firstBitmap = firstBitmap;
        this.secondBitmap = secondBitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapDifferenceCoroutine(this.visualDiffEngine, this.firstBitmap, this.secondBitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapDifferenceCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the block was resumed with a failure, before any histogram work starts.
        ResultKt.throwOnFailure($result);
        float[] firstHistogram = MultiPurposeState.computeHistogram(this.firstBitmap);
        float[] secondHistogram = MultiPurposeState.computeHistogram(this.secondBitmap);
        // Counts the 64 buckets whose values differ by more than 4/255.
        float threshold = 0.015686275f;
        int differing = 0;
        // Only the first 64 entries of each histogram are read, so both arrays must hold at least
        // 64 values.
        for (int index = 0; index < 64; index++) {
            if (Math.abs(firstHistogram[index] - secondHistogram[index]) > threshold) {
                differing++;
            }
        }
        // The result is a fraction from 0 to 1; for example, 16 differing buckets give 16 / 64.0 =
        // 0.25.
        return Double.valueOf(differing / 64.0);
    }
}
