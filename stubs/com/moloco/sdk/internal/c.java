// Stand-in for a Moloco SDK class (an attach-state listener, not part of this build): does nothing.
package com.moloco.sdk.internal;

import android.view.View;

public class c implements View.OnAttachStateChangeListener {
    public c(View p0, d p1, View p2) {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
