// Stand-in for a Moloco VAST renderer internal (obfuscated name; the SDK is not part of this build): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g;

public class b {
    public static void a(b self, g first, g second) {
    }
}
