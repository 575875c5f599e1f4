// Stand-in for a Moloco SDK class (not part of this build): does nothing.
package com.moloco.sdk.internal;

import android.widget.FrameLayout;

public class d {
    public static void a(d p0, FrameLayout p1) {
    }
}
