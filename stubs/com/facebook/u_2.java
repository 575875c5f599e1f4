// Stand-in for a Facebook SDK class (FacebookSdk, not part of this build): no app id; the context is the app's.
package com.facebook;

import android.content.Context;

public class u_2 {
    public static Context context;

    public static String b() {
        return null;
    }

    public static Context a() {
        return context;
    }
}
