/*
 * Runs PixelSampler.sampleEdge as a two-argument suspend block, like ColorSampleCoroutine, but
 * limits it with an IntRange built from a two-element list of bounds.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Rect;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ColorSampleRangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PixelSampler sampler;
    public final Edge edge;
    public final Rect rect;
    public final int[] pixels;
    public final boolean skipTransparent;
    /**
     * A raw list of bounds: element 0 is the start and element 1 is the end, each of them any
     * Number, and any further elements are ignored.
     */
    public final List rangeBounds;

    public ColorSampleRangeCoroutine(PixelSampler sampler, Edge edge, Rect rect, int[] pixels, boolean skipTransparent, List rangeBounds, Continuation continuation) {
        super(2, continuation);
        this.sampler = sampler;
        this.edge = edge;
        this.rect = rect;
        this.pixels = pixels;
        this.skipTransparent = skipTransparent;
        this.rangeBounds = rangeBounds;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ColorSampleRangeCoroutine(this.sampler, this.edge, this.rect, this.pixels, this.skipTransparent, this.rangeBounds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ColorSampleRangeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Builds the IntRange on each run, so bounds [10, 20] give 10..20 inclusive; a list
        // shorter than two throws IndexOutOfBoundsException, and an element that is not a Number
        // throws ClassCastException.
        return this.sampler.sampleEdge(this.edge, this.rect, this.pixels, this.skipTransparent, new IntRange(((Number) this.rangeBounds.get(0)).intValue(), ((Number) this.rangeBounds.get(1)).intValue()));
    }
}
