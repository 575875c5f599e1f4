// Stand-in for SafeDK's brand-safety hook (the SafeDK SDK is not part of this build): it records nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
    }
}
