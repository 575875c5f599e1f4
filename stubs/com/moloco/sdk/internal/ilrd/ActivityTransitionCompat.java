// Stand-in for the Moloco SDK's activity transition tracker (impression-level revenue data): tracks nothing.
package com.moloco.sdk.internal.ilrd;

import android.content.Context;

public class ActivityTransitionCompat {
    public ActivityTransitionCompat(Context context) {
    }
}
