package io.bidmachine.util.download;

import app.mraid.loader.MraidAdLoader;

import io.bidmachine.util.o_2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The lazy initialisers of MraidAdLoader's slots. Kind 1 is the loader's coroutine scope, on the
 * dispatcher the loader was given; kind 0 fills the state slot, whose value the loader never reads.
 */
public final class MraidAdLoaderSlotInitializer implements Function0<Object> {
    private final MraidAdLoader owner;
    private final int kind;

    public MraidAdLoaderSlotInitializer(Object owner, int kind) {
        // The cast fails here at construction, not at first use, if owner is not an MraidAdLoader.
        this.owner = (MraidAdLoader) owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 1 yields null.
        if (kind == 1) {
            // Built at first access, so the loader's dispatchers must be set by then.
            return CoroutineScopeKt.CoroutineScope(((o_2) owner.dispatchers).a());
        }
        return null;
    }
}
