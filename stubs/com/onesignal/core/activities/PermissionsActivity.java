// Stand-in for a OneSignal SDK class (not part of this build): does nothing.
package com.onesignal.core.activities;

public class PermissionsActivity extends android.app.Activity {
    public static void a(com.onesignal.core.activities.PermissionsActivity p0, java.lang.String[] p1, int[] p2) {
    }
}
