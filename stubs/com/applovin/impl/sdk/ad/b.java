// Stand-in for an AppLovin SDK ad (obfuscated impl.sdk.ad.b): its (obfuscated) touch body.
package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;

import com.applovin.impl.m5_2;

public class b {
    public static Object z(b ad, MotionEvent event, m5_2 scaledEvent) {
        return null;
    }
}
