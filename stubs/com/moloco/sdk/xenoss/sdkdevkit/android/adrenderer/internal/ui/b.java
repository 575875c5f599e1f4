// Stand-in for a Moloco SDK class (not part of this build): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.view.View;

public class b {
    public static void a(b p0, String p1, View p2) {
    }
}
