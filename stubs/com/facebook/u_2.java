// Stand-in for the Facebook SDK's settings holder (the Facebook SDK is not part of this build): has no application context.
package com.facebook;

import android.content.Context;

public class u_2 {
    public static Context a() {
        return null;
    }
}
