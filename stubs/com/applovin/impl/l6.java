// Stand-in for an AppLovin SDK internal ad loader (obfuscated impl.l6).
package com.applovin.impl;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;

public class l6 {
    public static void e(l6 loader, String adUnitId, c3_2 listener, Activity activity, MaxAdFormat format) {
    }
}
