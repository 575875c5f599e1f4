// Stand-in for the Moloco SDK's MRAID controller (not rebuilt here): default properties, no events.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class L_2 {
    public final MutableStateFlow j = StateFlowKt.MutableStateFlow(new J_2());
    public final Flow g = FlowKt.emptyFlow();
}
