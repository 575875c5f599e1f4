// Stand-in for a Moloco SDK renderer (obfuscated internal.M_2): its two state flags.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class M_2 {
    public final MutableStateFlow<Boolean> k = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> i = StateFlowKt.MutableStateFlow(true);
}
