// Stand-in for a Mintegral SDK class (not part of this build): does nothing.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;
import android.widget.RadioButton;

public class FeedBackLinerLayout {
    public static void b(FeedBackLinerLayout p0, RadioButton p1, View p2) {
    }
}
