// Stand-in for the Moloco SDK's user agent holder (not rebuilt here): gives the system's http agent.
package com.moloco.sdk.xenoss.sdkdevkit.android.core;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class b {
    public final Lazy a = LazyKt.lazy(() -> String.valueOf(System.getProperty("http.agent")));
}
