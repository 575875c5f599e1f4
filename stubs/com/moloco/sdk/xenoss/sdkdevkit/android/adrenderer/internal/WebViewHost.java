// Stand-in for the Moloco SDK's web view host: a plain view group.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class WebViewHost extends FrameLayout {
    public WebViewHost(Context context) {
        super(context);
    }
}
