// Stand-in for an AppLovin SDK internal ad presenter (obfuscated impl.r2_2).
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.sdk.AppLovinAd;

public class r2_2 {
    public static void f(r2_2 presenter, Lifecycle lifecycle, AppLovinAd ad, ViewGroup container, Activity activity) {
    }
}
