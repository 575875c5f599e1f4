// Stand-in for a Moloco SDK renderer (obfuscated internal.r_2): its state flag.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class r_2 {
    public final MutableStateFlow<Boolean> i = StateFlowKt.MutableStateFlow(true);
}
