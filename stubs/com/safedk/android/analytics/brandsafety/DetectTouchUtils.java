// Stand-in for SafeDK's touch detection: keeps the last touch reported (SDK package and view), analyses nothing.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public class DetectTouchUtils {
    public static String lastSdkPackage;
    public static View lastView;

    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
        lastSdkPackage = sdkPackage;
        lastView = view;
    }
}
