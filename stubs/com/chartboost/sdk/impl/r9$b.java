// Stand-in for a Chartboost SDK class (a click listener of r9, not part of this build): does nothing.
package com.chartboost.sdk.impl;

import android.view.View;

public class r9$b {
    public static void a(r9 p0, View p1) {
    }
}
