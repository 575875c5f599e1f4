// Stand-in for a Moloco SDK ad renderer (obfuscated internal.c): its state flag.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class c {
    public final MutableStateFlow<Boolean> p = StateFlowKt.MutableStateFlow(false);
    public void destroy() { }
}
