// Stand-in for a Moloco SDK internal helper (not rebuilt here): holds a default model, gives nothing.
package com.moloco.sdk.internal;

import com.moloco.sdk.internal.ortb.model.h0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class r_2 {
    public static final Lazy a = LazyKt.lazy(h0_2::new);

    public static Object g(h0_2 model) {
        return null;
    }
}
