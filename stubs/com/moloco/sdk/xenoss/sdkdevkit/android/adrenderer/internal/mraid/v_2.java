// Stand-in for a Moloco SDK MRAID controller (obfuscated mraid.v_2): its scope and install handler.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.k_2;
import kotlinx.coroutines.CoroutineScope;

public class v_2 {
    public final CoroutineScope c;
    public k_2 e;
    public v_2(CoroutineScope c) {
        this.c = c;
    }
}
