// Stand-in for a Moloco VAST renderer internal (obfuscated name; the SDK is not part of this build): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.n_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d;

public class j_2 {
    public static void a(n_2 linear, d first, c second) {
    }
}
