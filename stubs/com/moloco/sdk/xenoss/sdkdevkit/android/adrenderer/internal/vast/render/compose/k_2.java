// Stand-in for a Moloco SDK class (a composable's view binding, not part of this build): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.view.View;

public class k_2 {
    public static class b {
        public static final b a = new b();

        public void a(View p0, k_2 p1) {
        }
    }
}
