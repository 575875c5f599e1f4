// Stand-in for a Moloco SDK class (a pre-draw listener, not part of this build): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.view.ViewTreeObserver;

public class K0_2 implements ViewTreeObserver.OnPreDrawListener {
    @Override
    public boolean onPreDraw() {
        return true;
    }
}
