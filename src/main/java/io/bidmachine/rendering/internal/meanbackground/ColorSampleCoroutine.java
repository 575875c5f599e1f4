/*
 * Runs PixelSampler.sampleEdge as a two-argument suspend block for one edge of a rectangle over a
 * pixel array, with no index range, and returns whatever the sampler returns.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Rect;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ColorSampleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PixelSampler sampler;
    public final Edge edge;
    public final Rect rect;
    public final int[] pixels;
    /**
     * The flag is passed through to sampleEdge unchanged, so sampleEdge decides what it skips.
     */
    public final boolean skipTransparent;

    public ColorSampleCoroutine(PixelSampler sampler, Edge edge, Rect rect, int[] pixels, boolean skipTransparent, Continuation continuation) {
        super(2, continuation);
        this.sampler = sampler;
        this.edge = edge;
        this.rect = rect;
        this.pixels = pixels;
        this.skipTransparent = skipTransparent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy shares the same pixel array reference, so a change to the array shows in every
        // copy.
        return new ColorSampleCoroutine(this.sampler, this.edge, this.rect, this.pixels, this.skipTransparent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ColorSampleCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Passes null for the range argument, where ColorSampleRangeCoroutine passes an IntRange
        // built from its bounds.
        return this.sampler.sampleEdge(this.edge, this.rect, this.pixels, this.skipTransparent, null);
    }
}
