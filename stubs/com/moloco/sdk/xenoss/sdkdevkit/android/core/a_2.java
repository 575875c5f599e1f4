// Stand-in for the Moloco SDK's service locator (not rebuilt here): holds the user agent holder.
package com.moloco.sdk.xenoss.sdkdevkit.android.core;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class a_2 {
    public static final Lazy a = LazyKt.lazy(b::new);
}
