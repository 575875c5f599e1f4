// Stand-in for the Moloco SDK's MRAID ad web view.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.content.Context;
import android.webkit.WebView;

public class MraidAdState extends WebView {
    public MraidAdState(Context context) {
        super(context);
    }
}
