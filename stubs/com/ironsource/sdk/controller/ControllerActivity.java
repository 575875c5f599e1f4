// Stand-in for the ironSource SDK's controller activity (not rebuilt here): its back handler does nothing.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
    public static void b(ControllerActivity activity) {
    }
}
