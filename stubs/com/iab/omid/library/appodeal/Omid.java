// Stand-in for the IAB Open Measurement SDK (Appodeal build): remembers only that it was activated.
package com.iab.omid.library.appodeal;

import android.content.Context;

public final class Omid {
    private static volatile boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void activate(Context context) {
        active = true;
    }

    public static void updateLastActivity() {
    }
}
